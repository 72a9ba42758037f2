/*
 * Declares MONTH, WEEK and DAY as plain constants with no data.
 */
package com.lorneza.dinotes.model.enums;

public enum EnumTypeDate {
    MONTH, WEEK, DAY
}
