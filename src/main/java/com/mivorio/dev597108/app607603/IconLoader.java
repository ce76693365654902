package com.mivorio.dev597108.app607603;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class IconLoader {
    private int iconsResId = 0;

    final DrawableCache cache;

    Thread loaderThread;

    final Handler mainHandler = new Handler();

    final LoadWorker loadRunnable = new LoadWorker(this, (byte) 0);

    final ArrayList<LoadRequest> queue;

    WeakReference<Context> contextRef = null;

    WeakReference<TypedArray> iconsRef = null;

    /**
     * Recycles the array only if it is still reachable, then drops the reference so that a later
     * load obtains the array again. When the weak reference is already cleared, nothing is
     * recycled.
     */
    public final void recycleIcons() {
        if (this.iconsRef != null) {
            TypedArray icons = this.iconsRef.get();
            if (icons != null) {
                icons.recycle();
            }
            this.iconsRef = null;
        }
    }

    public final void reloadIcons(Resources resources) {
        // The old array is recycled before a new one is obtained.
        recycleIcons();
        if (resources != null) {
            this.iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(this.iconsResId));
        }
    }

    /**
     * For load(Context, String) alone: no cache and no icon array.
     */
    IconLoader() {
        this.cache = null;
        this.queue = new ArrayList<LoadRequest>();
    }

    /**
     * The drawable resource of that name, or null when the app has none.
     */
    public final Drawable load(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "drawable", context.getPackageName());
        return id != 0 ? resources.getDrawable(id) : null;
    }

    /**
     * Queues slot slotIndex of the icon array for target. A worker that is still alive while this
     * holds its lock may already be past its loop, so a new thread is started unless one waits for
     * the lock.
     */
    public final void load(int slotIndex, DrawableCallback target) {
        LoadRequest request = new LoadRequest(this, (byte) 0);
        request.slotIndex = slotIndex;
        request.target = target;
        synchronized (this.loadRunnable) {
            this.queue.add(request);
            Thread.State state = this.loaderThread.getState();
            if (state != Thread.State.BLOCKED) {
                if (state != Thread.State.NEW) {
                    this.loaderThread = new Thread(this.loadRunnable);
                }
                this.loaderThread.start();
            }
        }
    }

    IconLoader(DrawableCache cache, Context context) {
        // The thread is created here but not started.
        this.loaderThread = new Thread(this.loadRunnable);
        this.cache = cache;
        this.queue = new ArrayList<LoadRequest>();
        this.iconsResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<Context>(context);
        Resources resources = context.getResources();
        if (resources != null) {
            this.iconsRef = new WeakReference<TypedArray>(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }
}
