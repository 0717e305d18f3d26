/*
 * Checks a whole raw List at once; true means it passes.
 */
package ib;

import java.util.List;

/** A rule over a whole list. */
public interface ListValidator {
    boolean isValid(List list);
}
