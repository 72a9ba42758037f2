/*
 * Mutable record of one color theme: three color ints, a type that defaults to the BLUE enum name,
 * and selected and premium flags.
 */
package com.lorneza.dinotes.model

import com.lorneza.dinotes.model.enums.ThemeColor

data class Theme(
    var id: Long = 0,
    var type: String? = ThemeColor.BLUE.name,
    var name: String? = "",
    var colorPrimary: Int = 0,
    var colorPrimaryDark: Int = 0,
    var colorPrimaryLight: Int = 0,
    var isSelected: Boolean = false,
    var isPremium: Boolean = false
)
