/*
 * Checks single values and lists against one of a few simple rules, chosen by the integer kind
 * fixed at construction. The public constants are preset instances, and callers call test for a
 * single value or isValid for a list. In test, kinds 0, 1, 17, 18, 20, 24 and 25 require a
 * non-empty String, kind 22 requires a Double in [0, 1], and every other kind requires a
 * non-negative Long. isValid gives the same result for every kind: it accepts only a list with at
 * least one element. Instances hold no mutable state.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/**
 * Overrides both test and isValid, so one instance can be passed wherever either is expected, but
 * test casts its argument to the type its kind expects.
 */
public final class NonNegativeValidator implements ListValidator, ValueTest {
    /**
     * A constant's kind decides its behaviour, not its name. For example, nonEmptyListEight has
     * kind 8, which test does not list, so test on it falls to the default non-negative Long
     * check, while isValid checks that the list is non-empty.
     */
    public static final NonNegativeValidator nonEmptyListEight = new NonNegativeValidator(8);
    public static final NonNegativeValidator nonEmptyListEleven = new NonNegativeValidator(11);
    public static final NonNegativeValidator nonEmptyListFour = new NonNegativeValidator(4);
    public static final NonNegativeValidator nonEmptyListFourteen = new NonNegativeValidator(14);
    public static final NonNegativeValidator nonEmptyListNine = new NonNegativeValidator(9);
    public static final NonNegativeValidator nonEmptyListNineteen = new NonNegativeValidator(19);
    public static final NonNegativeValidator nonEmptyListTen = new NonNegativeValidator(10);
    public static final NonNegativeValidator nonEmptyListThirteen = new NonNegativeValidator(13);
    public static final NonNegativeValidator nonEmptyListTwelve = new NonNegativeValidator(12);
    public static final NonNegativeValidator nonEmptyListTwo = new NonNegativeValidator(2);
    public static final NonNegativeValidator nonEmptyListTwentyOne = new NonNegativeValidator(21);
    public static final NonNegativeValidator nonEmptyStringEighteen = new NonNegativeValidator(18);
    public static final NonNegativeValidator nonEmptyStringTwentyFour = new NonNegativeValidator(24);
    /**
     * Kind 0 selects the non-empty String check in test; isValid on this constant still runs the
     * non-empty list check.
     */
    public static final NonNegativeValidator nonEmptyStringZero = new NonNegativeValidator(0);
    public static final NonNegativeValidator nonNegativeLongSeven = new NonNegativeValidator(7);
    public static final NonNegativeValidator nonNegativeLongSix = new NonNegativeValidator(6);
    public static final NonNegativeValidator nonNegativeLongSixteen = new NonNegativeValidator(16);
    public static final NonNegativeValidator nonNegativeLongThree = new NonNegativeValidator(3);
    public static final NonNegativeValidator nonNegativeLongTwentyThree = new NonNegativeValidator(23);
    public static final NonNegativeValidator nonNegativeLongTwentyNine = new NonNegativeValidator(29);
    public static final NonNegativeValidator nonNegativeLongTwentySix = new NonNegativeValidator(26);
    public static final NonNegativeValidator nonNegativeLongTwentySeven = new NonNegativeValidator(27);
    public static final NonNegativeValidator nonNegativeLongTwentyEight = new NonNegativeValidator(28);
    /**
     * Kind 22 is the only kind in this class that test treats as a Double range check.
     */
    public static final NonNegativeValidator unitIntervalTwentyTwo = new NonNegativeValidator(22);

    // Selects which check this instance performs.
    public final int kind;

    /**
     * Returns whether obj passes this kind's check, starting from valid = true and clearing it
     * only on failure. A value of the wrong type makes the cast throw ClassCastException, and null
     * makes the following longValue, length or doubleValue call throw NullPointerException.
     */
    @Override
    public final boolean test(Object obj) {
        boolean valid = true;
        switch (this.kind) {
            case 0:
                // Only the empty string (length 0) is rejected; a single space (length 1) passes.
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 1:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 3:
                // Zero passes and any negative value fails: 0 gives true and -1 gives false.
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 5:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 6:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 7:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 15:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 16:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 17:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 18:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 20:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 22:
                // The comparisons are negated so that NaN is rejected, since both NaN >= 0.0 and
                // NaN <= 1.0 are false. The bounds are inclusive, so 0.0, 0.5 and 1.0 pass and
                // 1.0000001 fails.
                if (!(((Double) obj).doubleValue() >= 0.0d) || !(((Double) obj).doubleValue() <= 1.0d)) {
                    valid = false;
                }
                return valid;
            case 23:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 24:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 25:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 26:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 28:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            // Kinds with no case of their own, such as 2, 4, 8 through 14, 19, 21, 27 and 29, land
            // here and get the non-negative Long check.
            default:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
        }
    }

    /**
     * Returns false only for a list of size 0. Every branch, the default included, runs the same
     * size check, so the kind never changes the result. A null list makes size() throw
     * NullPointerException.
     */
    @Override
    public final boolean isValid(List list) {
        boolean valid = true;
        switch (this.kind) {
            case 2:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 4:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 8:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 9:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 10:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 11:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 12:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 13:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 14:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 19:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            case 21:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
            default:
                if (list.size() < 1) {
                    valid = false;
                }
                return valid;
        }
    }

    /**
     * The kind is stored unchecked; a value with no case label selects the default branches of
     * test and isValid.
     */
    public NonNegativeValidator(int i) {
        this.kind = i;
    }
}
