/*
 * Robolectric tests run once for each of the four web pages, chosen by class name. build creates
 * an ActivityController for the page and points the given intent at it. Each test then drives the
 * page through its lifecycle, menu, WebView clients or key events and checks the result on the
 * Robolectric shadows. Because the pages share one code path, the expected values are the same for
 * every page and differ only in the page name.
 */
package com.mivorio.dev597108.app607603;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.Window;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.Arrays;
import java.util.Collection;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/**
 * The four pages share one path, so each test runs on every page.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class WebsitePagesTest {
    /**
     * The name pattern puts the page's class name into each test's name, so a failure shows which
     * page it was.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> pages() {
        // One row per page; adding a page means adding its name here.
        return Arrays.asList(new Object[][] {{"Website382056"}, {"Website382058"}, {"Website382059"}, {"Website382060"}});
    }

    private final String page;

    public WebsitePagesTest(String page) {
        this.page = page;
    }

    private ActivityController<? extends Activity> build(Intent intent) throws Exception {
        // The page is found in the test's own package, which is also the app's package.
        Class<? extends Activity> cls = Class.forName(getClass().getPackage().getName() + "." + page).asSubclass(Activity.class);
        // setClassName points the intent at the page class; a null intent is passed on unchanged.
        return Robolectric.buildActivity(cls, intent == null ? null : intent.setClassName("com.mivorio.dev597108.app607603", cls.getName()));
    }

    private static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.webView1);
    }

    private static Menu createMenu(Activity activity) {
        Menu menu = new RoboMenu(activity);
        // Passing the options panel feature makes the activity create its menu the same way it
        // does on a device, including any progress request stored earlier.
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        return menu;
    }

    @Test
    public void showsContentPageOrRestoredState() throws Exception {
        Activity plain = build(new Intent()).setup().get();
        // With no extra, the page loads index.html from the asset folder named after it.
        assertEquals("file:///android_asset/" + page + "/index.html", shadowOf(webView(plain)).getLastLoadedUrl());

        // The extra is added to the asset folder path, fragment included.
        Intent navigation = new Intent().putExtra("com.mivorio.dev597108.app607603.NAVIGATION_PAGE", "/index.html#top");
        ActivityController<? extends Activity> first = build(navigation).setup();
        assertEquals("file:///android_asset/" + page + "/index.html#top", shadowOf(webView(first.get())).getLastLoadedUrl());

        // The pushed entry becomes the current URL, so after the restore it shows that state, not
        // the intent, was used.
        shadowOf(webView(first.get())).pushEntryToHistory("file:///android_asset/" + page + "/saved.html");
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        // The activity's own state, the views' among it, is saved beside the web history.
        assertTrue(state.containsKey("android:viewHierarchyState"));
        // A plain intent is used here, so saved.html can only come from the bundle.
        Activity restored = build(new Intent()).setup(state).get();
        assertEquals("file:///android_asset/" + page + "/saved.html", webView(restored).getUrl());
    }

    @Test
    public void refreshReloadsAndProgressShowsOnRefreshItem() throws Exception {
        Activity activity = build(new Intent()).setup().get();
        ShadowWebView shadowWebView = shadowOf(webView(activity));
        // Progress reported before the menu exists is shown once the menu is made.
        shadowWebView.getWebChromeClient().onProgressChanged(webView(activity), 10);
        Menu menu = createMenu(activity);
        assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

        // 100 means finished: the refresh item loses its progress view.
        shadowWebView.getWebChromeClient().onProgressChanged(webView(activity), 100);
        assertNull(menu.findItem(R.id.refresh).getActionView());
        // A later value under 100 shows the progress view again on the same menu.
        shadowWebView.getWebChromeClient().onProgressChanged(webView(activity), 50);
        assertTrue(menu.findItem(R.id.refresh).getActionView() instanceof ProgressBar);

        // Selecting refresh must reload the WebView exactly once.
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.refresh));
        assertEquals(1, shadowWebView.getReloadInvocations());
    }

    @Test
    public void backWalksHistoryThenFinishes() throws Exception {
        Activity activity = build(new Intent()).setup().get();
        // Two history entries give the first back press something to go back to.
        shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/" + page + "/index.html");
        shadowOf(webView(activity)).pushEntryToHistory("file:///android_asset/" + page + "/next.html");

        pressBack(activity);
        assertEquals(1, shadowOf(webView(activity)).getGoBackInvocations());
        // While history remains, back moves through it and the activity stays open.
        assertFalse(activity.isFinishing());

        pressBack(activity);
        // With no history left, back finishes the activity.
        assertTrue(activity.isFinishing());
    }

    private static void pressBack(Activity activity) {
        // Both halves are sent because the back press completes on the key up.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void otherSchemesAndDownloadsGoToViewIntents() throws Exception {
        Activity activity = build(new Intent()).setup().get();
        WebView webView = webView(activity);
        ShadowWebView shadowWebView = shadowOf(webView);

        // An http link loads in place and starts no other app.
        assertFalse(shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "http://localhost/page.html"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A mailto link is taken from the WebView and handed to a view intent.
        assertTrue(shadowWebView.getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:someone@localhost"));
        Intent mail = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, mail.getAction());
        assertEquals("mailto:someone@localhost", mail.getDataString());

        // Only the URL needs to reach the intent; the other arguments are placeholders.
        shadowWebView.getDownloadListener().onDownloadStart("http://localhost/file.zip", "agent", "attachment", "application/zip", 10);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://localhost/file.zip", download.getDataString());
    }

    @Test
    public void actionBarMenuAndTheme() throws Exception {
        Activity activity = build(new Intent()).setup().get();
        ImageView home = activity.getWindow().getDecorView().findViewById(android.R.id.home);
        // The home icon is the grid button set during bar setup.
        assertEquals(R.drawable.button_grid, shadowOf(home.getDrawable()).getCreatedFromResId());
        // The window background must be the app's colour resource, set by ThemeHelper.
        assertEquals(activity.getResources().getColor(R.color.window_background),
                ((ColorDrawable) activity.getWindow().getDecorView().getBackground()).getColor());

        Menu menu = createMenu(activity);
        // True shows the shared handler took the about item.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(R.id.about)));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.about_text), shadowOf(dialog).getMessage().toString());

        // A home item with no menu behind it still opens the launcher.
        assertTrue(activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, new RoboMenuItem(android.R.id.home)));
        Intent dashboard = shadowOf(activity).getNextStartedActivity();
        assertEquals(Dashboard.class.getName(), dashboard.getComponent().getClassName());
        assertTrue((dashboard.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void lifecycleAddsNoAdView() throws Exception {
        ActivityController<? extends Activity> controller = build(new Intent()).setup();
        LinearLayout content = (LinearLayout) controller.get().findViewById(R.id.contentLayout);
        // A full pause, resume, pause, stop and destroy cycle drives every lifecycle hook of the
        // ad framework.
        controller.pause().resume().pause().stop().destroy();
        // The content layout still holds only the WebView, since no ad view is ever added in this
        // build.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof WebView);
    }
}
