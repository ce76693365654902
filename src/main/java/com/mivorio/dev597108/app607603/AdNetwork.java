/*
 * Base for ad networks. show inflates the subclass's layout, lets tryShowIn fill it and attaches
 * it to the given container. In DOWN or UP mode, and only with a connection, it also schedules a
 * slide-out. Subclasses supply availability, the layout id and the fill step, and override the
 * lifecycle hooks only as needed. FallbackManager sets listener and active on the network it
 * picks.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
    private boolean pending = false;

    boolean active = false;

    AdLifecycleListener listener;

    /**
     * Does nothing by default, so FallbackManager can forward lifecycle calls to every network
     * alike.
     */
    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    protected abstract boolean isAvailable();

    protected abstract boolean tryShowIn(Activity activity, View view);

    protected abstract int getLayoutResId();

    /**
     * Returns true only when a view was inflated and added to vg. A null activity or vg returns
     * false before anything else runs. The view is added whatever tryShowIn returns.
     */
    public boolean show(Activity activity, ViewGroup vg, LayoutMode layoutMode) {
        if (activity == null || vg == null) {
            return false;
        }
        int layoutId;
        View adView = null;
        LayoutInflater inflater = activity.getLayoutInflater();
        layoutId = getLayoutResId();
        if (isAvailable() && inflater != null) {
            adView = inflater.inflate(layoutId, null);
            if (adView != null) {
                tryShowIn(activity, adView);
            }
        }
        if (adView != null) {
            vg.addView(adView);
            Handler showHandler;
            TranslateAnimation animation;
            // Slide the ad view out after 20 seconds when connected.
            switch (layoutMode) {
                case DOWN:
                    if (!ConnectivityChecker.isConnected(activity)) {
                        break;
                    }
                    // new Handler() binds to the calling thread's Looper, so show must run on a
                    // Looper thread such as the main one.
                    showHandler = new Handler();
                    // Y moves from 0 to 1.0 of the view's own height, which carries it down off
                    // its position over 500 ms.
                    animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                    animation.setDuration(500);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new ViewAnimationListener(adView));
                    showHandler.postDelayed(new StartAnimationTask(adView, animation), 20000);
                    break;
                case UP:
                    if (!ConnectivityChecker.isConnected(activity)) {
                        break;
                    }
                    showHandler = new Handler();
                    // Same as DOWN, but ending at -1.0, so the view slides up by its own height.
                    animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                    animation.setDuration(500);
                    animation.setInterpolator(new AccelerateInterpolator(1.0f));
                    animation.setAnimationListener(new ViewAnimationListener(adView));
                    showHandler.postDelayed(new StartAnimationTask(adView, animation), 20000);
                    break;
                default:
                    break;
            }
        }
        return adView != null;
    }
}
