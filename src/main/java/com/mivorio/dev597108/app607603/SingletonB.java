/*
 * The private constructor is reached only through the package-private byte overload.
 */
package com.mivorio.dev597108.app607603;

public final class SingletonB {
    private SingletonB() {
    }

    SingletonB(byte marker) {
        this();
    }
}
