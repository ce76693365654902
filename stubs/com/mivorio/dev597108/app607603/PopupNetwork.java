// Stand-in: this build has no ad services, so this network is never available and shows nothing.
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.view.View;

public final class PopupNetwork extends AdNetwork {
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
}
