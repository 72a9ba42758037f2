/*
 * Carries a tag's id, name, icon and EnumTagView kind as plain mutable fields and moves them
 * across Android Parcels. writeToParcel writes id, name, icon and then the enum's name.
 * CREATOR.createFromParcel calls the Parcel constructor, which reads the four values back in that
 * order and passes them to the masked constructor with mask 0, so no defaults replace them.
 */
package com.lorneza.dinotes.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorneza.dinotes.model.enums.EnumTagView;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TagView implements Parcelable {

    private long id;
    private String icon;
    private String name;
    private EnumTagView anEnum;

    public TagView() {
        // Mask 15 sets bits 1, 2, 4 and 8, giving id 0, an empty name and icon, and the kind MOOD.
        this(0, null, null, null, 15, null);
    }


    public TagView(long id, String name, String icon, EnumTagView anEnum) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.anEnum = anEnum;
    }

    // Each set bit of mask replaces the matching argument with its default value.
    public TagView(long id, String name, String icon, EnumTagView anEnum, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : id, (mask & 2) != 0 ? "" : name, (mask & 4) != 0 ? "" : icon,
                (mask & 8) != 0 ? EnumTagView.MOOD : anEnum);
    }

    public final EnumTagView getAnEnum() {
        return anEnum;
    }

    public final String getIcon() {
        return icon;
    }

    public final long getId() {
        return id;
    }

    public final String getName() {
        return name;
    }


    public final void setAnEnum(EnumTagView enumTagView) {
        anEnum = enumTagView;
    }

    public final void setIcon(String string) {
        icon = string;
    }

    public final void setId(long newId) {
        id = newId;
    }

    public final void setName(String string) {
        name = string;
    }

    // =========== TagView -> Parcelable =============================

    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    public TagView(Parcel inp) {
        // Reads in the write order id, name, icon, anEnum.
        this(inp.readLong(), ktlNullCheck(inp.readString()), ktlNullCheck(inp.readString()), readEnum(inp.readString()), 0, null);
    }

    private static EnumTagView readEnum(String string) {
        // A null string maps back to a null kind. An unknown name makes valueOf throw
        // IllegalArgumentException.
        return string == null ? null : EnumTagView.valueOf(string);
    }

    private static String ktlNullCheck(String string) {
        if (string == null) {
            // Throwing null raises a NullPointerException, so unpacking fails whenever the parcel
            // holds a null name or icon.
            throw null;
        } else {
            return string;
        }
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(icon);
        // The kind is written as its constant name, or as null when unset, and readEnum turns it
        // back into a value.
        dest.writeString(anEnum == null ? null : anEnum.name());
    }

    /**
     * Android looks up the creator through a public static field named CREATOR, so this name must
     * stay as it is.
     */
    public static final CREATOR CREATOR = new CREATOR(null);

    public static final class CREATOR implements Parcelable.Creator<TagView> {
        private CREATOR() {

        }

        @Override
        public TagView createFromParcel(Parcel source) {

            return new TagView(source);

        }

        @Override
        public TagView[] newArray(int size) {

            return new TagView[size];

        }

        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }
    }
}
