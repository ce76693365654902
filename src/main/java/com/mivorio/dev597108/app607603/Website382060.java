/*
 * Shows web content in a WebView that onCreate sets up with JavaScript, storage, zoom, client
 * callbacks and a download listener. It then loads an asset page named by an intent extra, else
 * restores saved WebView state, else loads a default URL from a string resource. Lifecycle
 * callbacks forward to AdDisplayController and pause or resume the WebView and cookie syncing. The
 * refresh menu item is captured when the menu is built, so showProgress and hideProgress can swap
 * its action view. Back presses walk the WebView history before the activity handles them.
 */
package com.mivorio.dev597108.app607603;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Website382060 extends SherlockActivity {
	/**
	 * Static, so every instance of this activity shares one loader; onCreate uses it to fetch the
	 * action bar icon.
	 */
	private static IconLoader iconLoader = new IconLoader();
	WebView webView;
    /**
     * -1 means no style chosen yet, so onCreate asks ActionBarHelper; onStart reapplies whatever
     * value is held here.
     */
    int navigationStyle = -1;
    /**
     * Null until onCreateOptionsMenu runs, so showProgress and hideProgress do nothing before the
     * menu exists.
     */
    private MenuItem refreshItem;
	private int pendingStyle = -1;
	boolean disabled = false;
	/**
	 * When true, onCreateOptionsMenu calls showProgress as soon as the refresh item exists.
	 */
	boolean showProgressOnMenu = false;
    /**
     * Read once in onCreate; with the false set here, geolocation is not switched on.
     */
    boolean geolocationEnabled = false;
	/**
	 * One flag drives all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;
	
	// Calls a no-argument WebView method by name; ignored where the method is missing.
	private void invokeWebViewMethod(String method)
	{
		if (webView != null)
		{
			try {
				// getMethod only finds public methods. An exception thrown inside the called
				// method arrives wrapped in InvocationTargetException and is dropped like the
				// others.
				Method m = WebView.class.getMethod(method);
				m.invoke(webView);
			} catch (NoSuchMethodException nsme)
			{
			} catch (IllegalAccessException iae)
			{
			} catch (InvocationTargetException ite)
			{
			}			
		}
	}
	
    protected final void showProgress() {
        if (refreshItem != null) refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
    }
    
    protected final void hideProgress() {
        if (refreshItem != null) refreshItem.setActionView(null);
    }
	
	@Override
	public void onBackPressed()
	{
		// The ad controller is told before the default handling, which may finish the activity.
		AdDisplayController.onActivityBackPressed(this);
		super.onBackPressed();
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must come before the findViewById calls below, which look up views in this layout.
		setContentView(R.layout.website382060);
		
		if (navigationStyle == -1) {
			navigationStyle = ActionBarHelper.getNavigationStyle(this);
		}

		ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.configureActionBar(actionBar, false, iconLoader.load(this, "button_grid"));
			ActionBarHelper.applyNavigationStyle(this, actionBar, navigationStyle);
		}

		// Creates the instance that onResume and onPause fetch with getInstance, so it has to
		// exist before they run.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new Website382060ChromeClient(this, (byte) 0));

        if (geolocationEnabled) {
            webView.getSettings().setGeolocationEnabled(true);
        }

        webView.setWebViewClient(new Website382060ViewClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setLightTouchEnabled(true);

		webView.getSettings().setDatabaseEnabled(true);
		// For a package named com.example.app this gives /data/data/com.example.app/databases/.
		String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
		webView.getSettings().setDatabasePath(databasePath);
		
		// Enable HTML5 storage
		webView.getSettings().setDomStorageEnabled(true);

		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ECLAIR_MR1) webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Website382060DownloadListener(this));

		String urlFile = "";
		Intent intent = this.getIntent();
		// getStringExtra returns null when the extra is absent, and urlFile starts empty, so a
		// missing intent falls through the same way.
		if (intent != null) urlFile = intent.getStringExtra("com.mivorio.dev597108.app607603.NAVIGATION_PAGE");
		if (urlFile != null && !urlFile.equals(""))
		{
			String url = "file:///android_asset/Website382060" + urlFile;
			
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			// Reached only when the extra is null or empty; restores the history that
			// onSaveInstanceState wrote into this bundle.
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Website382060_webview_content));
		}
		LinearLayout layout = (LinearLayout)findViewById(R.id.contentLayout);
		AdDisplayController.setupLayout(this, layout, LayoutMode.NONE);
		
		ThemeHelper.applyTheme(this);		
	}

    @Override
    protected Dialog onCreateDialog(int id) {
    	// Only dialog id 0 is built here; every other id goes to the default handler.
    	switch (id) {
    	case 0:
    		return DialogFactory.createDialog(this);
    	}
    	return super.onCreateDialog(id);
    }

    @Override
    protected void onDestroy() {
    	AdDisplayController.onActivityDestroy(this);
    	super.onDestroy();
    }

    @Override
    protected void onPrepareDialog(int id, Dialog dialog) {
    	super.onPrepareDialog(id, dialog);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
    	// Back steps through the WebView history first, and returning true consumes the key. With
    	// no history left, the key goes to the default handling.
    	if (keyCode == KeyEvent.KEYCODE_BACK)
    	{
    		if (webView.canGoBack())
    		{
    			webView.goBack();
    			return true;
    		}
    	}
    	return super.onKeyDown(keyCode, event);
    }


	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.addMenuItems(inflater, menu);
        this.refreshItem = menu.findItem(R.id.refresh);
        if (this.showProgressOnMenu) this.showProgress();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case R.id.refresh:
			if (webView != null) webView.reload();
			break;
		default:
			// Items other than refresh go to ActionBarHelper first, then to the superclass; false
			// is returned only when neither handles the item.
			if (!ActionBarHelper.handleMenuItem(this, item)) {
				if (!super.onOptionsItemSelected(item)) return false;
			}
		}
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
    	// Resumes the WebView after the activity resumes, through reflection, so a WebView without
    	// a public onResume is skipped.
    	invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		AdDisplayController.onActivityResume(this);
	}

	@Override
	protected void onPause()
	{
		// Ads are paused first here but resumed last in onResume.
		AdDisplayController.onActivityPause(this);
		super.onPause();
    	invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// Adds the WebView history to the bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}
	
	@Override 
	protected void onStart()
	{
		super.onStart();
		AdDisplayController.onActivityStart(this);

		// Runs on every start, so the action bar matches navigationStyle again whenever the
		// activity becomes visible.
		ActionBarHelper.refreshNavigationStyle(getSupportActionBar(), navigationStyle);
	}
	
	@Override 
	protected void onStop()
	{
		super.onStop();
		AdDisplayController.onActivityStop(this);
	}

}
