/*
 * Forwards WebView load progress to a Website382056 page as a flag plus a show or hide call.
 */
package com.mivorio.dev597108.app607603;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the progress view on the refresh item while a page loads. The request is also kept in
 * showProgressOnMenu, so a menu created later still shows it.
 */
final class Website382056ChromeClient extends WebChromeClient {
    final Website382056 activity;

    private Website382056ChromeClient(Website382056 activity) {
        this.activity = activity;
    }

    /**
     * The byte only picks this constructor and is ignored.
     */
    Website382056ChromeClient(Website382056 activity, byte marker) {
        this(activity);
    }

    @Override
    public final void onProgressChanged(WebView view, int newProgress) {
        // A progress of 10 sets the flag true and shows the view, 100 sets it false and hides it,
        // and a later 50 shows it again.
        this.activity.showProgressOnMenu = newProgress < 100;
        if (this.activity.showProgressOnMenu) {
            this.activity.showProgress();
        } else {
            this.activity.hideProgress();
        }
    }
}
