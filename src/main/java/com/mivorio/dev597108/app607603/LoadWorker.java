/*
 * Drains IconLoader's queue on the loader thread. Each request is served from the cache or by
 * reading its slot from the icon array, and the result is posted to the main handler. The worker
 * locks itself, the same object IconLoader.load locks, so adding and removing requests never
 * overlap.
 */
package com.mivorio.dev597108.app607603;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoadWorker implements Runnable {
    final IconLoader loader;

    private LoadWorker(IconLoader loader) {
        this.loader = loader;
    }

    LoadWorker(IconLoader loader, byte marker) {
        this(loader);
    }

    @Override
    public final void run() {
        synchronized (this) {
            // A request that fails, through a collected context, a bad index or a missing
            // resource, is dropped with no callback.
            while (this.loader.queue.size() > 0) {
                LoadRequest currentItem = this.loader.queue.remove(0);
                if (currentItem != null) {
                    // A cached slot skips the icon array. The cache is then read twice: once here
                    // and once in DeliverCachedTask.
                    if (!this.loader.cache.containsDrawable(currentItem.slotIndex) || this.loader.cache.getDrawable(currentItem.slotIndex) == null) {
                        Context context = null;
                        if (this.loader.contextRef != null) {
                            context = this.loader.contextRef.get();
                        }
                        TypedArray icons = null;
                        if (this.loader.iconsRef != null) {
                            icons = this.loader.iconsRef.get();
                        }
                        if (icons == null && context != null) {
                            // The weakly held array may already be gone, and obtaining it again
                            // needs the context's resources.
                            this.loader.reloadIcons(context.getResources());
                            if (this.loader.iconsRef != null) {
                                icons = this.loader.iconsRef.get();
                            }
                        }
                        // slotIndex must be in [0, icons.length()) and below 16777215.
                        if (!(context == null || icons == null || currentItem == null || currentItem.slotIndex < 0 || currentItem.slotIndex >= 16777215 || currentItem.slotIndex >= icons.length())) {
                            try {
                                Drawable d = icons.getDrawable(currentItem.slotIndex);
                                if (d != null) {
                                    // The drawable is cached before delivery, so a later request
                                    // for this slot takes the cached path.
                                    this.loader.cache.putDrawable(currentItem.slotIndex, d);
                                    this.loader.mainHandler.post(new DeliverDrawableTask(this, currentItem, d));
                                }
                            } catch (Resources.NotFoundException e) {
                            }
                        }
                    } else {
                        this.loader.mainHandler.post(new DeliverCachedTask(this, currentItem));
                    }
                }
            }
        }
    }
}
