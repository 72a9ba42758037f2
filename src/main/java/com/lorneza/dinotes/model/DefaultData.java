/*
 * Mutable pair of an icon string and a name string. Both are set by the only constructor and can
 * be replaced through setters, with no null checks.
 */
package com.lorneza.dinotes.model;

public final class DefaultData {
    private String icon;
    private String name;

    public final String getIcon() {
        return this.icon;
    }

    public final void setIcon(String icon) {
        this.icon = icon;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public DefaultData(String icon, String name) {
        this.icon = icon;
        this.name = name;
    }
}
