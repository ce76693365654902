/*
 * LoadWorker posts this to the main handler when the slot is already cached, and it reads the
 * cache again when it runs.
 */
package com.mivorio.dev597108.app607603;

import android.graphics.drawable.Drawable;

final class DeliverCachedTask implements Runnable {
    final LoadRequest request;

    final LoadWorker worker;

    DeliverCachedTask(LoadWorker worker, LoadRequest request) {
        this.worker = worker;
        this.request = request;
    }

    @Override
    public final void run() {
        if (this.request.target != null) {
            // A null result, for example after eviction, means no callback is made.
            Drawable cached = this.worker.loader.cache.getDrawable(this.request.slotIndex);
            if (cached != null) {
                this.request.target.onDrawableLoaded(cached);
            }
        }
    }
}
