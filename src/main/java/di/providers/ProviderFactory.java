/*
 * Builds one of three modules on demand, chosen by kind. Kind 0 wraps a list taken from a value
 * provider, and kind 1 wraps a config source taken from a value provider. Any other kind reads a
 * store from an AppComponent's parent provider.
 */
package di.providers;

import storage.Store;
import storage.StoreModule;

import modules.ConfigModule;

import java.util.List;

import components.AppComponent;

public final class ProviderFactory implements inject.InstanceFactory {
    public final int kind;
    public final Object provider;

    public ProviderFactory(Object provider, int kind) {
        this.kind = kind;
        this.provider = provider;
    }

    @Override
    public Object get() {
        // The provider is cast according to kind, so pairing a kind with the wrong provider type
        // throws ClassCastException when get runs.
        switch (kind) {
            case 0:
                List list = (List) ((provide.ValueProvider) this.provider).get();
                return new ListModule(list);
            case 1:
                sources.ConfigSource source = (sources.ConfigSource) ((provide.ValueProvider) this.provider).get();
                return new ConfigModule(source);
            default:
                AppComponent component = (AppComponent) this.provider;
                return new StoreModule((Store) component.parentProvider.get().storeProvider().get());
        }
    }
}
