/*
 * Holds a raw List passed in at construction; the list is kept, not copied.
 */
package di.providers;

import java.util.List;

/** A module around a list. */
public final class ListModule {
    public final List list;

    public ListModule(List list) {
        this.list = list;
    }
}
