/*
 * Parcelable record that pairs an id, an icon string and a name string with an int count. CREATOR
 * rebuilds instances through the Parcel constructor.
 */
package com.lorneza.dinotes.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CountData implements Parcelable {
    private long id;
    private String icon;
    private String name;
    private int count;

    /**
     * newArray returns an array of the given size filled with nulls.
     */
    public static final Creator<CountData> CREATOR = new Creator<CountData>() {

        public CountData createFromParcel(Parcel source) {
            return new CountData(source);
        }


        public CountData[] newArray(int size) {
            return new CountData[size];
        }

    };

    public final long getId() {
        return this.id;
    }

    public final void setId(long id) {
        this.id = id;
    }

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

    public final int getCount() {
        return this.count;
    }

    public final void setCount(int count) {
        this.count = count;
    }

    // Bits 2 and 4 of the mask replace icon and name with an empty string.
    public CountData(long id, String icon, String name, int count, int mask) {
        // Only bits 2 and 4 are read. Example: mask 6 blanks both strings, while mask 1 changes
        // nothing. id and count are always taken as given.
        if ((mask & 2) != 0) {
            icon = "";
        }

        if ((mask & 4) != 0) {
            name = "";
        }

        this.id = id;
        this.icon = icon;
        this.name = name;
        this.count = count;
    }

    public CountData(long id, String icon, String name, int count) {
        this.id = id;
        this.icon = icon;
        this.name = name;
        this.count = count;
    }

    public CountData(Parcel parcel) {
        // The reads run in writeToParcel's order: long, string, string, int. Adding, removing or
        // reordering a field must change both methods together, or fields will be read from the
        // wrong positions.
        this(parcel.readLong(), parcel.readString(), parcel.readString(), parcel.readInt());
    }

    public int describeContents() {
        // Returns 0 because the written contents hold only primitives and strings, with no file
        // descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(this.id);
        dest.writeString(this.icon);
        dest.writeString(this.name);
        dest.writeInt(this.count);
    }
}
