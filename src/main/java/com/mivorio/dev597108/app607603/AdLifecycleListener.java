/*
 * Callbacks through which an ad network restarts or advances the fallback search.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.view.View;

/**
 * Set as AdNetwork.listener, so that a network can send the fallback search on.
 */
public interface AdLifecycleListener {
    void resetFallbackIndex();

    void showNextFallback(Activity activity, View root);
}
