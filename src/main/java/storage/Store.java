package storage;

/** The app's store. */
public interface Store {
}
