/*
 * Sets the window background from a colour resource.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;

public final class ThemeHelper {
    /**
     * Gives the window the app's background colour.
     */
    public static void applyTheme(Activity activity) {
        // Dashboard calls this after setContentView; the pages test reads the colour back from the
        // decor view.
        activity.getWindow().setBackgroundDrawableResource(R.color.window_background);
    }
}
