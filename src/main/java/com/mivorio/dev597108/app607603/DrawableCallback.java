/*
 * Receives a loaded drawable; LoadWorker's tasks call it on the main handler.
 */
package com.mivorio.dev597108.app607603;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
