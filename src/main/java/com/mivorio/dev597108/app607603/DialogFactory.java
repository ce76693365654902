/*
 * Builds the about dialog for the pages.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogFactory {
    /**
     * Dialog 0 of the pages: the about text under the app's name.
     */
    public static Dialog createDialog(Activity activity) {
        return new AlertDialog.Builder(activity)
                .setTitle(R.string.app_name)
                .setMessage(R.string.about_text)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
