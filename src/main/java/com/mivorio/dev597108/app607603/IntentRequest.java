/*
 * Activity launch deferred as a Runnable, so it can be held until an ad finishes.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.content.Intent;

/**
 * An intent that AdDisplayController starts once any ad before it is done.
 */
final class IntentRequest implements Runnable {
    final Activity activity;

    final Intent intent;

    IntentRequest(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // Starts the intent from the activity captured at construction.
        this.activity.startActivity(this.intent);
    }
}
