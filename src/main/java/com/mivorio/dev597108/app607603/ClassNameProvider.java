/*
 * Supplies an array of class names for a given context.
 */
package com.mivorio.dev597108.app607603;

import android.content.Context;

public interface ClassNameProvider {
    String[] getClassNamesArray(Context context);
}
