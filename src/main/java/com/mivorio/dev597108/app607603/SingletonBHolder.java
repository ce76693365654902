/*
 * Its instance is created once, when the JVM initializes this class.
 */
package com.mivorio.dev597108.app607603;

final class SingletonBHolder {
    public static final SingletonB instance = new SingletonB((byte) 0);

    SingletonBHolder() {
    }
}
