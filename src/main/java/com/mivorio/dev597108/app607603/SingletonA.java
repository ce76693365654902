/*
 * The private constructor is reached only through the package-private byte overload.
 */
package com.mivorio.dev597108.app607603;

public final class SingletonA {
    private SingletonA() {
    }

    SingletonA(byte marker) {
        this();
    }
}
