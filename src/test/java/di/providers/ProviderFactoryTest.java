/*
 * Checks that ProviderFactory builds a new module on each get and picks the module by its kind
 * number. Kind 0 wraps a provided list, kind 1 a provided config source, and any other kind the
 * store reached through a parent component. Each test also checks that the wrapped value is the
 * very instance that was supplied.
 */
package di.providers;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import java.util.Collections;
import java.util.List;

import org.junit.Test;

import components.AppComponent;
import modules.ConfigModule;
import provide.ValueProvider;
import sources.ConfigSource;
import storage.Store;
import storage.StoreModule;

public class ProviderFactoryTest {
    @Test
    public void kindZeroWrapsTheProvidedListInANewModule() {
        List<String> list = Collections.singletonList("a");
        // The cast gives the lambda the ValueProvider type, since the constructor also accepts a
        // component.
        ProviderFactory factory = new ProviderFactory((ValueProvider) () -> list, 0);
        ListModule module = (ListModule) factory.get();
        assertSame(list, module.list);
        // Two gets must give two different modules, so the factory does not cache them.
        assertNotSame(module, factory.get());
    }

    @Test
    public void kindOneWrapsTheProvidedConfigSource() {
        ConfigSource source = new ConfigSource() { };
        ProviderFactory factory = new ProviderFactory((ValueProvider) () -> source, 1);
        ConfigModule module = (ConfigModule) factory.get();
        assertSame(source, module.source);
        assertNotSame(module, factory.get());
    }

    @Test
    public void otherKindsWrapTheParentComponentsStore() {
        Store store = new Store() { };
        // Three nested lambdas lead to the store, and kind 2 has to reach through all of them to
        // return this same instance.
        AppComponent component = new AppComponent(() -> () -> () -> store);
        ProviderFactory factory = new ProviderFactory(component, 2);
        StoreModule module = (StoreModule) factory.get();
        assertSame(store, module.store);
        assertNotSame(module, factory.get());
    }
}
