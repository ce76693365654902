/*
 * AdNetwork.show posts this Runnable with a delay to start an animation on a view. The weak
 * reference lets the view be collected in the meantime. A collected view, a GONE view or a null
 * animation is skipped.
 */
package com.mivorio.dev597108.app607603;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class StartAnimationTask implements Runnable {
    private final WeakReference<View> viewRef;

    private final Animation animation;

    public StartAnimationTask(View view, Animation animation) {
        this.viewRef = new WeakReference<View>(view);
        this.animation = animation;
    }

    @Override
    public final void run() {
        View view = this.viewRef.get();
        if (view != null && this.animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(this.animation);
        }
    }
}
