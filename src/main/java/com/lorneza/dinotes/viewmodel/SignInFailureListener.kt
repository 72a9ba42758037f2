package com.lorneza.dinotes.viewmodel

import android.util.Log
import com.google.android.gms.tasks.OnFailureListener

/**
 * Logs a failed Google sign-in or sign-out task.
 */
object SignInFailureListener : OnFailureListener {
    override fun onFailure(e: Exception) {
        Log.w("SignIn", "Google sign-in task failed", e)
    }
}
