/*
 * Wraps one string so it can travel in a Parcel. writeToParcel and CREATOR must keep the same
 * single field, written and read as one string.
 */
package com.gardenor.ccgsocle.utils.parcelables;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A text item of a list, such as a section title.
 */
public class StringParcelable implements Parcelable {

    private final String mString;

    public StringParcelable(String string) {
        mString = string;
    }

    public String getString() {
        return mString;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mString);
    }

    public static final Creator<StringParcelable> CREATOR = new Creator<StringParcelable>() {
        @Override
        public StringParcelable createFromParcel(Parcel source) {
            // Reads back the string that writeToParcel wrote, a null one included.
            return new StringParcelable(source.readString());
        }

        @Override
        public StringParcelable[] newArray(int size) {
            return new StringParcelable[size];
        }
    };
}
