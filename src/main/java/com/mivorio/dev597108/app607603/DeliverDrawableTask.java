/*
 * LoadWorker posts this to the main handler after a fresh load, so onDrawableLoaded runs on that
 * handler's thread with the drawable captured here.
 */
package com.mivorio.dev597108.app607603;

import android.graphics.drawable.Drawable;

final class DeliverDrawableTask implements Runnable {
    final Drawable drawable;

    final LoadRequest request;

    final LoadWorker worker;

    DeliverDrawableTask(LoadWorker worker, LoadRequest request, Drawable drawable) {
        this.worker = worker;
        this.request = request;
        this.drawable = drawable;
    }

    @Override
    public final void run() {
        if (this.request.target != null) {
            this.request.target.onDrawableLoaded(this.drawable);
        }
    }
}
