/*
 * Launcher activity showing the pages as a grid. The grid's adapter puts each title from a string
 * array in its own cell and asks an IconLoader for the icon of that position. The loader delivers
 * the icon through an ImageViewTarget bound to that position. Tapping an item turns its position
 * into a class name from a parallel array and launches that page. The loader's icons are freed
 * when the activity is destroyed.
 */
package com.mivorio.dev597108.app607603;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.actionbarsherlock.app.SherlockActivity;

/**
 * Activity "000", the launcher: a grid of the pages, a title and an icon each. Icons load in the
 * background, and a tapped item starts its page by name.
 */
public class Dashboard extends SherlockActivity implements ClassNameProvider, AdapterView.OnItemClickListener {
    /**
     * Package-private so that the tests can reach its cache and clear its references.
     */
    IconLoader iconLoader;

    /**
     * Indexed the same way as the class names array; item i has title i and class i.
     */
    private String[] titles;

    @Override
    public String[] getClassNamesArray(Context context) {
        return context.getResources().getStringArray(R.array.activity_000_classes);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard);
        // Each activity gets its own cache and loader, so nothing is shared across instances.
        iconLoader = new IconLoader(new LruDrawableCache(this), this);
        titles = getResources().getStringArray(R.array.activity_000_titles);

        GridView grid = (GridView) findViewById(R.id.grid);
        grid.setAdapter(new ArrayAdapter<String>(this, R.layout.dashboard_item, R.id.title, titles) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View item = super.getView(position, convertView, parent);
                // The tag ties the view to this slot, so a recycled view ignores a stale icon.
                ImageView icon = item.findViewById(R.id.icon);
                // Clearing first stops a reused view from showing the previous slot's icon while
                // the new one loads.
                icon.setImageDrawable(null);
                icon.setTag(position);
                // The target holds the position too, so it can compare it with the tag when the
                // icon arrives.
                iconLoader.load(position, new ImageViewTarget(icon, position));
                return item;
            }
        });
        grid.setOnItemClickListener(this);

        ThemeHelper.applyTheme(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Both arrays are read at the same index, so they must have the same length and order;
        // position 1 opens Website382058.
        ActivityLauncher.launchActivityByName(this, getClassNamesArray(this)[position], titles[position]);
    }

    @Override
    protected void onDestroy() {
        // Icons are released before the framework tears the activity down.
        iconLoader.recycleIcons();
        super.onDestroy();
    }
}
