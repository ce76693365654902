/*
 * Thin wrapper over View.findViewById.
 */
package com.mivorio.dev597108.app607603;

import android.view.View;

public final class ViewFinder {
    /**
     * The view with that id inside root (root itself when it has the id), or null.
     */
    public static View findView(View root, int id) {
        return root.findViewById(id);
    }
}
