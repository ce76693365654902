/*
 * Decides for a Website382059 WebView whether a link loads in place or leaves the app.
 */
package com.mivorio.dev597108.app607603;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * http, https and file links stay in the WebView. Any other scheme (mailto:, tel:, market: ...)
 * goes to the app that handles it.
 */
final class Website382059ViewClient extends WebViewClient {
    final Website382059 activity;

    private Website382059ViewClient(Website382059 activity) {
        this.activity = activity;
    }

    /**
     * The byte only picks this constructor and is ignored.
     */
    Website382059ViewClient(Website382059 activity, byte marker) {
        this(activity);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        // The prefix test is case-sensitive, so a link starting with HTTP: takes the intent path.
        if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:")) {
            // False lets the WebView load the URL itself.
            return false;
        }
        ActivityLauncher.launchIntent(this.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        // True tells the WebView not to load the URL, since another app now handles it.
        return true;
    }
}
