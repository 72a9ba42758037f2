/*
 * Shows an update prompt whose message is rendered from HTML and whose views are sized from a
 * width value and the display height. The update action passes updateUrl to onUpdateListener.
 * forceUpdate makes the dialog non-cancelable, hides the binding.title view and keeps the dialog
 * open after the update action.
 */
package app.dialog

import android.app.Activity
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import android.text.Html
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.ads.TouchListener
import app.databinding.DialogEditBaseBinding
import app.ui.dialog.FullScreenDialog
import com.firemobile.writediary.dinotes.R

class UpdateDialog(
    val activity: Activity,
    var title: String= "",
    var message: String= "",
    var forceUpdate: Boolean=false,
    var updateUrl: String = ""
) : FullScreenDialog(activity), TouchListener {

    var binding: DialogEditBaseBinding
    var onUpdateListener: OnUpdateListener? = null

    init {
        binding = DataBindingUtil.inflate<DialogEditBaseBinding>(LayoutInflater.from(context), R.layout.dialog_check_update, null, false, null)
        setContentView(binding.getRoot())

        var width = MediaSessionCompat.L().widthPixels
        // Integer scaling against a base of 1080: a width of 720 gives 720*160/1080 = 106 pixels,
        // used for both sides of the square container.
        width = width * 160 / 1080
        var params = binding.container.getLayoutParams()
        params.width = width
        params.height = width

        width = MediaSessionCompat.L().widthPixels
        width = width * 130 / 1080
        params = binding.icon.getLayoutParams()
        params.width = width
        params.height = width

        var paramsContain = binding.root.getLayoutParams() as ConstraintLayout.LayoutParams
        // The root's top margin is half the container height, for example 53 for a 106-pixel
        // container.
        paramsContain.topMargin = binding.container.getLayoutParams().height / 2

        val displayMetrics = DisplayMetrics()
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics)
        // Limits the message view to half the display height in pixels.
        val scaledWidth = displayMetrics.heightPixels / 2
        binding.input.setMaxHeight(scaledWidth)
        MediaSessionCompat.A0(binding.row, this)
        MediaSessionCompat.A0(binding.title, this)
        if (forceUpdate) {
            setCancelable(false)
            binding.title.setVisibility(View.GONE)
        } else {
            setCancelable(true)
            binding.title.setVisibility(View.VISIBLE)
        }
        if (!MediaSessionCompat.Y(message)) {
            // API 24 and above use FROM_HTML_MODE_LEGACY; older releases only have the
            // one-argument fromHtml.
            binding.input.setText(
                if (Build.VERSION.SDK_INT >= 24)  Html.fromHtml(
                    message,
                    Html.FROM_HTML_MODE_LEGACY
                )
                else  Html.fromHtml(message)
            )
        }
        if (!MediaSessionCompat.Y(title)) {
            binding.body.setText(title)
        }
    }

    override fun onTouch(view: View, event: MotionEvent) {
        when (view.id) {
            R.id.lnUpdate -> {
                // A forced update keeps the dialog on screen, and the listener gets updateUrl in
                // both cases.
                if (!forceUpdate)
                    dismiss()
                if (onUpdateListener != null) onUpdateListener!!.onUpdate(updateUrl)
            }
            R.id.txt_later -> {
                dismiss()

            }
        }
    }

    /**
     * This is an abstract class, not an interface, so callers implement it with an object
     * expression instead of a lambda.
     */
    abstract class OnUpdateListener {
        abstract fun onUpdate(updateUrl: String)
    }

}
