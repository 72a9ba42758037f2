/*
 * Declares three plain constants, NORMAL, FAVORITE and NOTE, with no fields.
 */
package com.lorneza.dinotes.model.enums;

public enum EnumDiary {
    NORMAL,
    FAVORITE, NOTE
}
