/*
 * A single get returning the value, typed only as Object.
 */
package provide;

/** Provides a value of a binding. */
public interface ValueProvider {
    Object get();
}
