/*
 * Checks one value of any type; true means it passes.
 */
package ib;

/** A rule over one value. */
public interface ValueTest {
    boolean test(Object value);
}
