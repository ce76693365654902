/*
 * Static methods that pass page lifecycle events to one FallbackManager and run page launches.
 * Pages call setupLayout for their ad slot, and every launch goes through display(), so a page
 * never starts another directly.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * Entry point of the ad framework for the pages: lifecycle calls go to FallbackManager, and
 * launches go through display(). This build creates no network, so no ad is ever shown.
 */
public final class AdDisplayController {
    /**
     * A single instance is shared by every activity, so the fallback position is global state that
     * setupLayout resets.
     */
    private static final FallbackManager fallbackManager = new FallbackManager();

    public static void prepare() {
        FallbackManager.initNetworks();
    }

    /**
     * No interstitial network exists in this build, so the request runs at once.
     */
    public static void display(Activity activity, IntentRequest request) {
        // The request runs on the caller's thread before display returns.
        request.run();
    }

    public static void setupLayout(Activity activity, LinearLayout layout, LayoutMode layoutMode) {
        // The reset comes first, so each new layout starts its search at the first fallback rather
        // than where the last page stopped.
        fallbackManager.resetFallbackIndex();
        fallbackManager.showNextFallback(activity, layout);
    }

    public static void onActivityStart(Activity activity) {
        FallbackManager.checkNetworks();
    }

    public static void onActivityStop(Activity activity) {
        FallbackManager.verifyNetworks();
    }

    public static void onActivityResume(Activity activity) {
        FallbackManager.resumeNetworks(activity);
    }

    public static void onActivityPause(Activity activity) {
        FallbackManager.pauseNetworks(activity);
    }

    public static void onActivityDestroy(Activity activity) {
        FallbackManager.destroyNetworks(activity);
    }

    /**
     * Nothing is shown on back in this build.
     */
    public static void onActivityBackPressed(Activity activity) {
    }
}
