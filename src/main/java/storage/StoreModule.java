/*
 * Holds one Store in a public final field set at construction.
 */
package storage;

/** A module around a store. */
public final class StoreModule {
    public final Store store;

    public StoreModule(Store store) {
        this.store = store;
    }
}
