/*
 * Mutable holder for a user's optional name, email and image Uri, all null by default.
 */
package com.lorneza.dinotes.model

import android.net.Uri

data class User(
    var name: String? = null,
    var email: String? = null,
    var image: Uri? = null
)
