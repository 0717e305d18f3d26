/*
 * Bundles shared rule instances, each fixed to an integer kind that picks which check test or
 * isValid runs. test unboxes the value to the type its kind expects and compares it: Long for
 * non-negative or positive whole numbers, Double for the unit range or positive reals, and String
 * for non-empty text. isValid only checks that a list has at least one element. The single field
 * is final, so each constant behaves the same wherever it is shared. Callers must pair each rule
 * with values of the type its kind casts to.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/**
 * Predefined value and list rules, selected by kind.
 */
public final class OptionRule implements ValueTest, ListValidator {

    /**
     * The number at the end of each constant name is its kind. Kinds 4, 12, 19 and 27 are handled
     * by test but have no constant here, so they are reachable only through the public
     * constructor.
     */
    public static final OptionRule NON_EMPTY_LIST_0 = new OptionRule(0);

    public static final OptionRule NON_EMPTY_LIST_1 = new OptionRule(1);

    public static final OptionRule NON_EMPTY_LIST_2 = new OptionRule(2);

    public static final OptionRule NON_NEGATIVE_3 = new OptionRule(3);

    public static final OptionRule UNIT_INTERVAL_5 = new OptionRule(5);

    public static final OptionRule NON_EMPTY_LIST_6 = new OptionRule(6);

    public static final OptionRule NON_EMPTY_LIST_7 = new OptionRule(7);

    public static final OptionRule NON_EMPTY_LIST_8 = new OptionRule(8);

    public static final OptionRule NON_EMPTY_STRING_9 = new OptionRule(9);

    public static final OptionRule NON_EMPTY_LIST_10 = new OptionRule(10);

    public static final OptionRule NON_EMPTY_LIST_11 = new OptionRule(11);

    public static final OptionRule NON_EMPTY_LIST_13 = new OptionRule(13);

    public static final OptionRule NON_EMPTY_LIST_14 = new OptionRule(14);

    public static final OptionRule NON_EMPTY_STRING_15 = new OptionRule(15);

    public static final OptionRule POSITIVE_DOUBLE_16 = new OptionRule(16);

    public static final OptionRule UNIT_INTERVAL_17 = new OptionRule(17);

    public static final OptionRule NON_EMPTY_LIST_18 = new OptionRule(18);

    public static final OptionRule NON_EMPTY_STRING_20 = new OptionRule(20);

    public static final OptionRule NON_NEGATIVE_21 = new OptionRule(21);

    public static final OptionRule NON_NEGATIVE_22 = new OptionRule(22);

    public static final OptionRule NON_NEGATIVE_23 = new OptionRule(23);

    public static final OptionRule NON_EMPTY_LIST_24 = new OptionRule(24);

    public static final OptionRule NON_EMPTY_LIST_25 = new OptionRule(25);

    public static final OptionRule NON_NEGATIVE_26 = new OptionRule(26);

    public static final OptionRule NON_EMPTY_STRING_28 = new OptionRule(28);

    /** The rule kind; selects the check performed. */
    public final int kind;

    /** The OptionRule constructor. */
    public OptionRule(int kindValue) {
        // Any int is accepted. A kind that matches no case falls to the default branches, which
        // treat the value as a String in test and require a non-empty list in isValid.
        this.kind = kindValue;
    }

    /**
     * Validate a single value.
     *
     * @param value - the value to validate
     * @return true if the value is accepted by this rule's kind
     */
    @Override
    public final boolean test(Object value) {
        // Kinds group by type: 3, 4, 21, 22, 23 and 26 need a Long of at least 0; 19 a Long above
        // 0; 5 and 17 a Double in [0, 1]; 12 and 16 a Double above 0; 9, 15, 20, 27 and 28 a
        // String of length 1 or more. A value of another type raises ClassCastException, and null
        // raises NullPointerException on unboxing or length(), instead of returning false.
        switch (kind) {
            case 3: {
                long longValue = (Long) value;
                // Zero passes, while -1L and Long.MIN_VALUE give false.
                return longValue >= 0L;
            }
            case 4: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 5: {
                double doubleValue = (Double) value;
                // Both ends are inclusive, so 0.0 and 1.0 pass and 1.5 fails. NaN fails because
                // every comparison with NaN is false.
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 9: {
                String text = (String) value;
                return text.length() >= 1;
            }
            case 12: {
                double doubleValue = (Double) value;
                // The comparison is strict, so 0.0 fails and 1e-9 passes. -0.0 also fails, since
                // it compares equal to 0.0.
                return doubleValue > 0.0;
            }
            case 15: {
                String text = (String) value;
                return text.length() >= 1;
            }
            case 16: {
                double doubleValue = (Double) value;
                return doubleValue > 0.0;
            }
            case 17: {
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 19: {
                long longValue = (Long) value;
                // Unlike kind 3, zero is rejected here: 0L gives false and 1L gives true.
                return longValue > 0L;
            }
            case 20: {
                String text = (String) value;
                return text.length() >= 1;
            }
            case 21: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 22: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 23: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 26: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 27: {
                String text = (String) value;
                return text.length() >= 1;
            }
            case 28: {
                String text = (String) value;
                return text.length() >= 1;
            }
            default: {
                String text = (String) value;
                // List kinds such as 0 or 24 and all unlisted kinds land here, so calling test on
                // them expects a String: "" gives false and "a" gives true.
                return text.length() >= 1;
            }
        }
    }

    /**
     * Validate a list of values.
     *
     * @param list - the list to validate
     * @return true if the list holds at least one element
     */
    @Override
    public final boolean isValid(List list) {
        // Every branch, default included, returns the same check, so the result never depends on
        // kind. An empty list gives false, a one-element list gives true, and a null list raises
        // NullPointerException. Element types and contents are never examined.
        switch (kind) {
            case 0:
                return list.size() >= 1;
            case 1:
                return list.size() >= 1;
            case 2:
                return list.size() >= 1;
            case 6:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 13:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            case 24:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
