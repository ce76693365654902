/*
 * Stores drawables as bitmaps in Picasso's LruCache, keyed by the decimal string of the key, so
 * slot 3 is stored under "3". Reads wrap the bitmap in a new BitmapDrawable built with the
 * context's resources.
 */
package com.mivorio.dev597108.app607603;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {
    private final LruCache lru;

    /**
     * The reference is weak, so the cache does not keep the context alive. Once the context is
     * collected, getDrawable returns null even for stored keys.
     */
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context context) {
        this.lru = new LruCache(context);
        this.contextRef = new WeakReference<Context>(context);
    }

    @Override
    public final Drawable getDrawable(int key) {
        Bitmap bitmap = this.lru.get(Integer.toString(key));
        Resources resources = null;
        Context context;
        if (this.contextRef != null && (context = this.contextRef.get()) != null) {
            resources = context.getResources();
        }
        if (bitmap != null && resources != null) {
            // Each call makes a new BitmapDrawable around the same shared bitmap.
            return new BitmapDrawable(resources, bitmap);
        }
        return null;
    }

    @Override
    public final void putDrawable(int key, Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable instanceof BitmapDrawable) {
            // getBitmap may return null, and then nothing is stored.
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Render non-bitmap drawables into a bitmap of at least 1x1.
            int w = drawable.getIntrinsicWidth();
            if (w <= 0) {
                w = 1;
            }
            int h = drawable.getIntrinsicHeight();
            if (h <= 0) {
                h = 1;
            }
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // This resizes the caller's drawable bounds to the bitmap size.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            this.lru.set(Integer.toString(key), bitmap);
        }
    }

    @Override
    public final boolean containsDrawable(int key) {
        // The lookup is the same one getDrawable makes, so a hit also counts as a use in the LRU
        // order.
        return this.lru.get(Integer.toString(key)) != null;
    }
}
