/*
 * Its instance is created once, when the JVM initializes this class.
 */
package com.mivorio.dev597108.app607603;

final class SingletonAHolder {
    public static final SingletonA instance = new SingletonA((byte) 0);

    SingletonAHolder() {
    }
}
