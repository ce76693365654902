/*
 * One queued icon load; IconLoader.load fills in slotIndex and target.
 */
package com.mivorio.dev597108.app607603;

final class LoadRequest {
    public DrawableCallback target;
    public int slotIndex;

    final IconLoader owner;

    private LoadRequest(IconLoader owner) {
        this.owner = owner;
    }

    LoadRequest(IconLoader owner, byte marker) {
        this(owner);
    }
}
