/*
 * Shared action bar and menu code for the pages. Each page sets up its bar with configureActionBar
 * and sets the navigation mode from getNavigationStyle, then sets it again through
 * refreshNavigationStyle once started. Its options menu comes from addMenuItems, and a selected
 * item first goes through handleMenuItem.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

public final class ActionBarHelper {
    /**
     * An ActionBar navigation mode; the app ships NAVIGATION_MODE_STANDARD.
     */
    public static int getNavigationStyle(Activity activity) {
        // The mode comes from an integer resource, so it can differ by resource configuration
        // without a code change.
        return activity.getResources().getInteger(R.integer.navigation_style);
    }

    public static void configureActionBar(ActionBar actionBar, boolean displayHomeAsUp, Drawable icon) {
        actionBar.setDisplayHomeAsUpEnabled(displayHomeAsUp);
        // The home button is always enabled, even without the up arrow, so a tap on the icon still
        // arrives as android.R.id.home.
        actionBar.setHomeButtonEnabled(true);
        actionBar.setIcon(icon);
    }

    public static void applyNavigationStyle(Activity activity, ActionBar actionBar, int navigationStyle) {
        actionBar.setNavigationMode(navigationStyle);
    }

    /**
     * Called from onStart, where the bar may be missing; a null bar is left alone.
     */
    public static void refreshNavigationStyle(ActionBar actionBar, int navigationStyle) {
        if (actionBar != null) {
            actionBar.setNavigationMode(navigationStyle);
        }
    }

    public static void addMenuItems(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.common_menu, menu);
    }

    /**
     * Handles the items that every page shares. Returns false for any other item.
     */
    public static boolean handleMenuItem(Activity activity, MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            // Home always leads back to the launcher grid, found by class name and titled with the
            // app name; the pages test expects the launch to carry FLAG_ACTIVITY_CLEAR_TOP.
            ActivityLauncher.launchActivityByName(activity, "Dashboard", activity.getString(R.string.app_name));
            return true;
        case R.id.about:
            // Id 0 is the about dialog that DialogFactory.createDialog builds; showDialog has the
            // activity create it on first use and reuses it after that.
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
