/*
 * Forwards a Website382059 WebView download to another app.
 */
package com.mivorio.dev597108.app607603;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * A download is handed to the app that views its URL.
 */
final class Website382059DownloadListener implements DownloadListener {
    final Website382059 activity;

    Website382059DownloadListener(Website382059 activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is passed on; the user agent, disposition, type and length are dropped.
        ActivityLauncher.launchIntent(this.activity, new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
