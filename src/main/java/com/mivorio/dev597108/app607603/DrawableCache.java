/*
 * Holds drawables keyed by an int, which here is the icon slot index.
 */
package com.mivorio.dev597108.app607603;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable getDrawable(int key);

    void putDrawable(int key, Drawable drawable);

    boolean containsDrawable(int key);
}
