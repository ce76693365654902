/*
 * Runnable example that starts the app as the system would and prints the launcher grid and the
 * page opened from its first item. The launcher class is read from the manifest's launch intent
 * rather than named in code. It reuses DashboardTest's looper polling to wait for icons, taps the
 * first cell, builds the activity from the intent that the tap started, and prints the URL its
 * WebView loaded.
 */
package com.mivorio.dev597108.app607603;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: does the launcher's part under Robolectric and prints what the screen shows.
 * Run with: mvn test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest, so a change of launcher activity is picked up
        // here.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass makes the run fail at once if the launcher is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // The launch intent is passed along, so the activity sees the same intent as on a device.
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        final GridView grid = (GridView) activity.findViewById(R.id.grid);
        // Without this wait the printout could show cells still marked no icon.
        DashboardTest.idleUntil(new DashboardTest.Condition() {
            public boolean holds() {
                return DashboardTest.iconsArrived(grid);
            }
        });
        System.out.println("Started " + launcher.getSimpleName() + ":");
        for (int i = 0; i < grid.getChildCount(); i++) {
            boolean icon = ((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable() != null;
            System.out.println("  " + ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText() + (icon ? "  [icon]" : "  [no icon]"));
        }
        // The click goes through the grid's item listener exactly as a tap would.
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        Intent page = shadowOf(activity).getNextStartedActivity();
        // Robolectric records the started intent but runs nothing, so the page is built by hand
        // from that intent.
        Activity opened = Robolectric.buildActivity(Class.forName(page.getComponent().getClassName()).asSubclass(Activity.class), page).setup().get();
        // For the first page this prints its asset index URL, the same form the pages test checks.
        System.out.println("Tapped the first item: " + opened.getClass().getSimpleName() + " shows "
                + shadowOf((WebView) opened.findViewById(R.id.webView1)).getLastLoadedUrl());
    }
}
