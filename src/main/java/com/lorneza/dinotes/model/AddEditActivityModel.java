/*
 * Mutable ListItem that holds a name, a title string, an icon link string and a selection flag
 * behind plain getters and setters. The constructor sets every field without checking for null.
 */
package com.lorneza.dinotes.model;

import app.ui.activity.edit.ListItem;

public final class AddEditActivityModel implements ListItem {

    private String name;
    private String nameTitle;
    private String linkIcon;
    private boolean isSelected;

    public AddEditActivityModel(String name, String nameTitle, String linkIcon, boolean isSelected) {
        this.name = name;
        this.nameTitle = nameTitle;
        this.linkIcon = linkIcon;
        this.isSelected = isSelected;
    }

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final String getNameTitle() {
        return this.nameTitle;
    }

    public final void setNameTitle(String value) {
        this.nameTitle = value;
    }

    public final String getLinkIcon() {
        return this.linkIcon;
    }

    public final void setLinkIcon(String value) {
        this.linkIcon = value;
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    public final void setSelected(boolean value) {
        this.isSelected = value;
    }

    /**
     * Returns false for every instance, so any code that checks isSection treats these items as
     * entries, not sections.
     */
    public boolean isSection() {
        return false;
    }
}
