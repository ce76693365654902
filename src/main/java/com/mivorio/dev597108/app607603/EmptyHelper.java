/*
 * Has no members and, being final, cannot be subclassed.
 */
package com.mivorio.dev597108.app607603;

public final class EmptyHelper {
}
