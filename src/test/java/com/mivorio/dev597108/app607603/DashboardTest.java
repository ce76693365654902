/*
 * Robolectric tests for the launcher grid and its icon loader. Each test starts a fresh Dashboard,
 * which gives the grid its four items. Icons come from a loader thread that posts to the main
 * looper, so the tests spin that looper through idleUntil until a condition holds. Recorders
 * capture deliveries so the tests can check what did or did not arrive. idleUntil, Condition and
 * iconsArrived are also used by StartExample.
 */
package com.mivorio.dev597108.app607603;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private Dashboard dashboard;

    private GridView grid;

    @Before
    public void startDashboard() {
        // setup runs create, start and resume, so the grid has been laid out and loads have begun.
        dashboard = Robolectric.buildActivity(Dashboard.class).setup().get();
        grid = (GridView) dashboard.findViewById(R.id.grid);
    }

    /** Runs the main looper, where the loader thread posts its results, until done is true. */
    static void idleUntil(Condition done) throws InterruptedException {
        // Polls for up to ten seconds: each turn runs the queued main-looper work and then sleeps
        // ten milliseconds so the loader thread can post more.
        for (long end = System.currentTimeMillis() + 10000; !done.holds() && System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Checked once more after the loop, so a timeout fails with a message instead of passing.
        assertTrue("timed out", done.holds());
    }

    interface Condition {
        boolean holds();
    }

    static boolean iconsArrived(GridView grid) {
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable() == null) {
                return false;
            }
        }
        // An empty grid counts as not arrived, so the wait cannot end before the cells exist.
        return grid.getChildCount() > 0;
    }

    /** Records what a load delivers. */
    static final class Recorder implements DrawableCallback {
        final List<Drawable> delivered = new ArrayList<Drawable>();

        @Override
        public void onDrawableLoaded(Drawable drawable) {
            delivered.add(drawable);
        }
    }

    @Test
    public void gridShowsTitlesAndIconsAndReloadsFromCache() throws Exception {
        final int[] icons = {R.drawable.icon_website382056, R.drawable.icon_website382058, R.drawable.icon_website382059, R.drawable.icon_website382060};
        // Four cells, one per page, all visible without scrolling.
        assertEquals(4, grid.getChildCount());
        idleUntil(new Condition() {
            public boolean holds() {
                return iconsArrived(grid);
            }
        });
        for (int i = 0; i < 4; i++) {
            assertEquals(dashboard.getResources().getStringArray(R.array.activity_000_titles)[i],
                    ((TextView) grid.getChildAt(i).findViewById(R.id.title)).getText().toString());
            Drawable icon = ((ImageView) grid.getChildAt(i).findViewById(R.id.icon)).getDrawable();
            // The icon for position i must come from the ith resource, which shows that slots map
            // to icons in order.
            assertEquals(icons[i], shadowOf(icon).getCreatedFromResId());
        }

        // With no context and no icon array left, only the cache can deliver slot 2.
        dashboard.iconLoader.contextRef = null;
        dashboard.iconLoader.iconsRef = null;
        final Recorder recorder = new Recorder();
        dashboard.iconLoader.load(2, recorder);
        idleUntil(new Condition() {
            public boolean holds() {
                return recorder.delivered.size() == 1;
            }
        });
        // The same Bitmap object shows that the drawable was built from the cached entry, not
        // decoded again.
        assertSame(((BitmapDrawable) dashboard.iconLoader.cache.getDrawable(2)).getBitmap(),
                ((BitmapDrawable) recorder.delivered.get(0)).getBitmap());
    }

    @Test
    public void loaderDropsSlotsOutsideTheArrayAndStaleTargets() throws Exception {
        Recorder outside = new Recorder();
        // Four is one past the last slot (0 to 3), so nothing may be delivered.
        dashboard.iconLoader.load(4, outside);
        ImageView retagged = new ImageView(dashboard);
        // The tag says 1 while the target is bound to 0, which is what a view recycled to another
        // slot looks like.
        retagged.setTag(1);
        dashboard.iconLoader.load(0, new ImageViewTarget(retagged, 0));
        // Requests are served in order, so once this one arrives the two above are done.
        final Recorder last = new Recorder();
        dashboard.iconLoader.load(3, last);
        idleUntil(new Condition() {
            public boolean holds() {
                return last.delivered.size() == 1;
            }
        });
        assertTrue(outside.delivered.isEmpty());
        assertNull(retagged.getDrawable());
        // The loader must neither set an icon on the stale view nor change its tag.
        assertEquals(1, retagged.getTag());
    }

    @Test
    public void loadAfterRecycleReadsIconsAgain() throws Exception {
        IconLoader loader = new IconLoader(new LruDrawableCache(dashboard), dashboard);
        // Recycling before any load must not stop later loads; the icons are read again when
        // needed.
        loader.recycleIcons();
        final Recorder recorder = new Recorder();
        loader.load(0, recorder);
        idleUntil(new Condition() {
            public boolean holds() {
                return recorder.delivered.size() == 1;
            }
        });
        // Slot 0 maps to the first page's icon resource.
        assertEquals(R.drawable.icon_website382056, shadowOf(recorder.delivered.get(0)).getCreatedFromResId());
    }

    /** A class that is not an activity: the launcher calls its runIntent methods. */
    public static final class IntentRunner {
        static Activity ranWith;

        public void runIntent(Activity activity) {
            ranWith = activity;
        }
    }

    @Test
    public void tapStartsPageByNameAndOtherNamesStartNone() {
        // Position 1 is the second page, Website382058.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent started = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Website382058.class.getName(), started.getComponent().getClassName());
        // The launch must clear any pages above an existing instance.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        // An unknown name starts nothing and throws nothing.
        ActivityLauncher.launchActivityByName(dashboard, "NoSuchPage", "none");
        assertNull(shadowOf(dashboard).getNextStartedActivity());

        // A nested class name with $ resolves inside the package; for this non-activity class the
        // launcher calls runIntent with the activity instead of starting anything.
        ActivityLauncher.launchActivityByName(dashboard, "DashboardTest$IntentRunner", "runner");
        assertSame(dashboard, IntentRunner.ranWith);
        assertNull(shadowOf(dashboard).getNextStartedActivity());
    }
}
