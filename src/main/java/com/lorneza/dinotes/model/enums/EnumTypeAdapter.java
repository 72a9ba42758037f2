/*
 * Declares three plain constants; their ordinals follow the declaration order.
 */
package com.lorneza.dinotes.model.enums;

public enum EnumTypeAdapter {
    ADAPTER_WITH_SPAN, ADAPTER_WITHOUT_SPAN, ADAPTER_IN_SEARCH
}
