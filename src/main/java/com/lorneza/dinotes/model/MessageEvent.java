/*
 * An event object that carries one of the int codes below plus an optional long, string, two flags
 * and a list of TagView choices, letting one class serve every message kind.
 */
package com.lorneza.dinotes.model;

import java.util.ArrayList;

public class MessageEvent {

    /**
     * Codes are plain ints and setMessageCode accepts any value; nothing checks that it is one of
     * these constants.
     */
    public static final int SAVE_DIARY = 0;
    public static final int CHOOSE_ITEM_MOOD = 1;
    public static final int CHOOSE_ITEM_ACTIVITY = 2;
    public static final int REFRESH_ADAPTER = 3;
    public static final int SAVE_SUCCESS = 4;
    public static final int UPDATE = 5;
    public static final int UPDATE_ADD_NEW_ACTIVITY = 6;
    public static final int UPDATE_LOGIN = 7;
    public static final int DELETE_SUCCESS = 8;
    public static final int UPDATE_DETAIL = 9;
    public static final int REFRESH_LIST_DIARY = 10;
    public static final int LIST_SEARCH = 11;
    public static final int ON_BACK_PRESSED = 12;
    public static final int DELETE_ACTIVITY = 13;
    public static final int UPDATE_ACTIVITY = 14;
    public static final int LOGOUT_SUCCESS = 15;
    public static final int LOGOUT_FAIL = 16;
    public static final int LOAD_SUCCESS = 17;
    public static final int REMOVE_ADS_SUCCESS = 18;

    private int messageCode;
    private long longVal;
    private String stringVal;
    /**
     * No constructor sets these two flags, so they stay false until their setters are called.
     */
    private boolean isFavorite;
    private boolean isNote;
    private ArrayList<TagView> listChoiceTagView;

    /**
     * The default code 0 is the same value as SAVE_DIARY.
     */
    public MessageEvent() {
        this(0, 0, "");
    }


    public MessageEvent(int messageCode) {
        this(messageCode, 0, "");
    }

    public MessageEvent(int messageCode, long longVal) {
        this(messageCode, longVal, "");
    }

    /**
     * Every constructor ends here, so the tag list always starts as a new empty list.
     */
    public MessageEvent(int messageCode, long longVal, String stringVal) {
        this.messageCode = messageCode;
        this.longVal = longVal;
        this.stringVal = stringVal;
        listChoiceTagView = new ArrayList<>();
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public MessageEvent(int messageCode, long longVal, String stringVal, int mask, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // For example, (5, 99, "x", mask 2, null) yields code 5, long 0 and string "x"; the marker
        // argument is not used.
        this((mask & 1) != 0 ? 0 : messageCode, (mask & 2) != 0 ? 0L : longVal, (mask & 4) != 0 ? "" : stringVal);
    }

    public boolean isNote() {
        return isNote;
    }

    public void setNote(boolean note) {
        isNote = note;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public String getStringVal() {
        return stringVal;
    }

    public void setStringVal(String stringVal) {
        this.stringVal = stringVal;
    }

    public long getLongVal() {
        return longVal;
    }

    public void setLongVal(long longVal) {
        this.longVal = longVal;
    }

    public int getMessageCode() {
        return messageCode;
    }

    public void setMessageCode(int messageCode) {
        this.messageCode = messageCode;
    }


    /**
     * Returns the stored list itself, so changes made by the caller show up in this event.
     */
    public ArrayList<TagView> getListChoiceTagView() {
        return listChoiceTagView;
    }

    public void setListChoiceTagView(ArrayList<TagView> listChoiceTagView) {
        this.listChoiceTagView = listChoiceTagView;
    }
}
