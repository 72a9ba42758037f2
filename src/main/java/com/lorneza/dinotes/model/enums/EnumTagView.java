/*
 * Declares five kinds; MOOD is the default anEnum value for TagView.
 */
package com.lorneza.dinotes.model.enums;

public enum EnumTagView {
    MOOD,
    ACTIVITY,
    HISTORY,
    FAVORITE, NOTE
}
