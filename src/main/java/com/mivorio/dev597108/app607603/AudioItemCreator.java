/*
 * Parcelable creator for AudioItem. createFromParcel reads nothing from the parcel and returns a
 * fresh item from the byte constructor.
 */
package com.mivorio.dev597108.app607603;

import android.os.Parcel;
import android.os.Parcelable;

final class AudioItemCreator implements Parcelable.Creator<AudioItem> {
    AudioItemCreator() {
    }

    @Override
    public final AudioItem[] newArray(int size) {
        return new AudioItem[size];
    }

    @Override
    public final AudioItem createFromParcel(Parcel parcel) {
        return new AudioItem((byte) 0);
    }
}
