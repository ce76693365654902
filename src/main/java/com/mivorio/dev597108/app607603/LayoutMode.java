/*
 * Directions a shown ad can slide.
 */
package com.mivorio.dev597108.app607603;

/**
 * Where a shown ad slides to after a while. NONE leaves it in place.
 */
public enum LayoutMode {
    NONE,
    UP,
    DOWN
}
