/*
 * Parcelable with no state, kept so that it can go through a Parcel and back.
 */
package com.mivorio.dev597108.app607603;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries no fields, so nothing is written to the parcel and AudioItemCreator reads nothing back.
 */
public final class AudioItem implements Parcelable {
    /**
     * The framework finds this field by name when it reads the class from a parcel.
     */
    public static final Parcelable.Creator<AudioItem> CREATOR = new AudioItemCreator();

    private AudioItem() {
    }

    /**
     * The byte is ignored; it only gives the package a way to construct the type.
     */
    AudioItem(byte marker) {
        this();
    }

    @Override
    public final int describeContents() {
        // Zero: no file descriptors are written.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
    }
}
