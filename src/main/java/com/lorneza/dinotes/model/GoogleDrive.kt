/*
 * Mutable holder for an id, name, size and creation and modification DateTimes.
 */
package com.lorneza.dinotes.model

import com.google.api.client.util.DateTime

data class GoogleDrive(
    var id: String = "",
    var name: String = "",
    var modifiedTime: DateTime? = null,
    var size: Long = 0,
    var createdTime: DateTime? = null
)
