/*
 * Starts screens of this app through AdDisplayController, either from a given Intent or from a
 * class named relative to the app's package. A name that resolves to an Activity is turned into an
 * Intent and follows the same prepare-then-display steps as launchIntent. Any other class is
 * instantiated, and its runIntent methods are called with the activity.
 */
package com.mivorio.dev597108.app607603;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ActivityLauncher {
    public static void launchIntent(Activity activity, Intent intent) {
        AdDisplayController.prepare();
        AdDisplayController.display(activity, new IntentRequest(activity, intent));
    }

    public static void launchActivityByName(Activity activity, String activityName, String info) {
        // Example: package com.example and name Menu give com.example.Menu, so activityName needs
        // no leading dot.
        String fullClassName = activity.getPackageName() + "." + activityName;
        try {
            Class<?> clazz = Class.forName(fullClassName);
            if (Activity.class.isAssignableFrom(clazz)) {
                Intent intent = new Intent(activity, clazz);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                AdDisplayController.prepare();
                AdDisplayController.display(activity, new IntentRequest(activity, intent));
                return;
            }
            // Not an activity: instantiate it and call every method named "runIntent".
            Object obj = clazz.newInstance();
            // Each runIntent must accept one Activity argument. An exception thrown inside one of
            // them is dropped, and the loop goes on to the next.
            for (Method method : clazz.getDeclaredMethods()) {
                if (method.getName().equals("runIntent")) {
                    try {
                        method.invoke(obj, new Object[]{activity});
                    } catch (InvocationTargetException e) {
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            String message = "Unknown class '" + fullClassName + "' for '" + info + "' activity.";
            Log.w("ActivityLauncher", message);
        } catch (InstantiationException | IllegalAccessException e) {
        }
    }
}
