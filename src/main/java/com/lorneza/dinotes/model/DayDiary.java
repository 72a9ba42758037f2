/*
 * Plain mutable holder for a name, a hasDiary flag and an int total. The only constructor sets all
 * three fields, and the setters replace them without any checks.
 */
package com.lorneza.dinotes.model;

public class DayDiary {

    private String name;
    private boolean hasDiary;
    private int total;

    public final String getName() {
        return this.name;
    }

    public final void setName(String value) {
        this.name = value;
    }

    public final boolean getHasDiary() {
        return this.hasDiary;
    }

    public final void setHasDiary(boolean value) {
        this.hasDiary = value;
    }

    public final int getTotal() {
        return this.total;
    }

    public final void setTotal(int value) {
        this.total = value;
    }

    public DayDiary(String name, boolean hasDiary, int total) {
        this.name = name;
        this.hasDiary = hasDiary;
        this.total = total;
    }
}
