/*
 * An AdNetwork that reports itself unavailable, has layout id 0 and never fills or shows a view.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullAdNetworkC extends AdNetwork {
    @Override
    protected final boolean isAvailable() {
        return false;
    }

    @Override
    protected final int getLayoutResId() {
        return 0;
    }

    @Override
    protected final boolean tryShowIn(Activity activity, View view) {
        return false;
    }

    /**
     * Overrides the base show, so no layout is inflated or attached.
     */
    @Override
    public final boolean show(Activity activity, ViewGroup vg, LayoutMode layoutMode) {
        return false;
    }
}
