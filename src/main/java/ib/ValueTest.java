package ib;

/** A rule over one value; rules name it test or accepts, and each name answers as the other. */
public interface ValueTest {
    default boolean test(Object value) {
        return accepts(value);
    }

    default boolean accepts(Object value) {
        return test(value);
    }
}
