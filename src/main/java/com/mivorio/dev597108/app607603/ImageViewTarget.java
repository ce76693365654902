/*
 * Applies a loaded drawable to an ImageView only while the view's tag is this target's Integer.
 */
package com.mivorio.dev597108.app607603;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {
    private final int tag;

    private final SoftReference<ImageView> viewRef;

    public ImageViewTarget(ImageView view, int tag) {
        this.viewRef = new SoftReference<ImageView>(view);
        this.tag = tag;
    }

    @Override
    public final void onDrawableLoaded(Drawable d) {
        ImageView view = this.viewRef.get();
        if (view != null) {
            Object idx = view.getTag();
            if (idx != null && (idx instanceof Integer) && ((Integer) idx).intValue() == this.tag) {
                // Clearing the tag makes any later delivery for the same tag, such as 5 again, do
                // nothing.
                view.setTag(null);
                view.setImageDrawable(d);
            }
        }
    }
}
