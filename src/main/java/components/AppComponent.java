/*
 * Holds the provider of its parent component. The parent, reached through parentProvider.get(),
 * gives the store's ValueProvider through storeProvider.
 */
package components;

import provide.ValueProvider;

/** A component whose parent component provides the store. */
public final class AppComponent {
    public final ParentProvider parentProvider;

    public AppComponent(ParentProvider parentProvider) {
        this.parentProvider = parentProvider;
    }

    /** Provides the parent component. */
    public interface ParentProvider {
        Parent get();
    }

    /** The parent component. */
    public interface Parent {
        ValueProvider storeProvider();
    }
}
