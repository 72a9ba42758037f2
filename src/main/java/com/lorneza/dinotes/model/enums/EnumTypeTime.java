/*
 * Declares three plain constants with no fields or methods.
 */
package com.lorneza.dinotes.model.enums;

public enum EnumTypeTime {
    WITHOUT_MILLI_SECOND, WITHOUT_SECOND, WITHOUT_MINUTES
}
