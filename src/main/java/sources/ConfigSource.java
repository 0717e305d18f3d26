package sources;

/** Where a configuration comes from. */
public interface ConfigSource {
}
