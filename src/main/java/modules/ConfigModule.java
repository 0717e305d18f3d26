/*
 * Wraps one ConfigSource in a public final field set at construction.
 */
package modules;

import sources.ConfigSource;

/** A module around a configuration source. */
public final class ConfigModule {
    public final ConfigSource source;

    public ConfigModule(ConfigSource source) {
        this.source = source;
    }
}
