package io.slices;

/**
 * Forwards to a delegate supplier that is set later.
 */
public final class DelegatingSupplier implements ValueSupplier {
    public ValueSupplier delegate;

    @Override
    public Object get() {
        // Calling get before delegate is assigned throws IllegalStateException.
        if (delegate == null) {
            throw new IllegalStateException();
        }
        return delegate.get();
    }
}
