/*
 * Animation listener used to remove a view when its animation ends.
 */
package com.mivorio.dev597108.app607603;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the animated view once its slide has ended.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
    private final View view;

    ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        // GONE, not INVISIBLE, so the view stops taking space and the layout closes the gap.
        this.view.setVisibility(View.GONE);
    }
}
