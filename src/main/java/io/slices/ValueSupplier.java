package io.slices;

/**
 * Supplies a value.
 */
public interface ValueSupplier {
    /**
     * Returns the value as Object; its type is up to the implementation.
     */
    Object get();
}
