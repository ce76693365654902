package com.mivorio.dev597108.app607603;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator {
    AudioItemCreator() {
    }

    @Override
    public final Object[] newArray(int size) {
        return new AudioItem[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Nothing is read from the parcel, so every unparceled item is a fresh default AudioItem.
        return new AudioItem((byte) 0);
    }
}
