/*
 * Four playback states; ordinals follow declaration order, with Stopped as 0.
 */
package com.mivorio.dev597108.app607603;

enum PlaybackState {
    Stopped,
    Preparing,
    Playing,
    Paused
}
