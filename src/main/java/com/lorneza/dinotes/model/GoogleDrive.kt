package com.lorneza.dinotes.model

import d.l.c.a.d.i

/**
 * Every field has a default, so an empty instance can be built; both times stay null until set.
 */
data class GoogleDrive(
    var id: String = "",
    var name: String = "",
    var modifiedTime: i? = null,
    var size: Long = 0,
    var createdTime: i? = null
)
