/*
 * Holds a set of shared rule constants whose integer kind decides what test and isValid check.
 * test casts the value to Long, Double or String according to the kind and checks a sign, a [0, 1]
 * range or a non-empty length; isValid accepts any list with at least one element. The kind is
 * final and the methods keep no other state, so a constant gives the same answer on every call. A
 * value must already have the boxed type that its kind's branch casts to.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/**
 * Predefined value and list rules, selected by kind.
 */
public final class ParameterRule implements ValueTest, ListValidator {

    /**
     * The suffix of each constant name is its kind. Kinds 6 and 18 are handled by test but have no
     * constant here, and kind 29 has no case of its own, so it reaches the default String check.
     */
    public static final ParameterRule NON_EMPTY_LIST_0 = new ParameterRule(0);

    public static final ParameterRule NON_EMPTY_LIST_1 = new ParameterRule(1);

    public static final ParameterRule UNIT_INTERVAL_2 = new ParameterRule(2);

    public static final ParameterRule NON_EMPTY_LIST_3 = new ParameterRule(3);

    public static final ParameterRule NON_NEGATIVE_4 = new ParameterRule(4);

    public static final ParameterRule NON_EMPTY_LIST_5 = new ParameterRule(5);

    public static final ParameterRule NON_EMPTY_LIST_7 = new ParameterRule(7);

    public static final ParameterRule NON_EMPTY_STRING_8 = new ParameterRule(8);

    public static final ParameterRule NON_NEGATIVE_9 = new ParameterRule(9);

    public static final ParameterRule NON_EMPTY_LIST_10 = new ParameterRule(10);

    public static final ParameterRule NON_NEGATIVE_11 = new ParameterRule(11);

    public static final ParameterRule POSITIVE_DOUBLE_12 = new ParameterRule(12);

    public static final ParameterRule POSITIVE_DOUBLE_13 = new ParameterRule(13);

    public static final ParameterRule NON_EMPTY_LIST_14 = new ParameterRule(14);

    public static final ParameterRule POSITIVE_DOUBLE_15 = new ParameterRule(15);

    public static final ParameterRule NON_EMPTY_LIST_16 = new ParameterRule(16);

    public static final ParameterRule UNIT_INTERVAL_17 = new ParameterRule(17);

    public static final ParameterRule POSITIVE_LONG_19 = new ParameterRule(19);

    public static final ParameterRule NON_EMPTY_LIST_20 = new ParameterRule(20);

    public static final ParameterRule NON_EMPTY_LIST_21 = new ParameterRule(21);

    public static final ParameterRule NON_NEGATIVE_22 = new ParameterRule(22);

    public static final ParameterRule POSITIVE_LONG_23 = new ParameterRule(23);

    public static final ParameterRule NON_EMPTY_STRING_24 = new ParameterRule(24);

    public static final ParameterRule NON_EMPTY_LIST_25 = new ParameterRule(25);

    public static final ParameterRule NON_EMPTY_LIST_26 = new ParameterRule(26);

    public static final ParameterRule NON_EMPTY_STRING_27 = new ParameterRule(27);

    public static final ParameterRule NON_EMPTY_STRING_28 = new ParameterRule(28);

    public static final ParameterRule NON_EMPTY_STRING_29 = new ParameterRule(29);

    /** The rule kind; selects the check performed. */
    public final int kind;

    /** The ParameterRule constructor. */
    public ParameterRule(int kindValue) {
        // No range check is made on the kind. An unknown kind behaves like a string rule in test
        // and a non-empty rule in isValid.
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
        // Kinds 2, 6, 17 and 18 need a Double in [0, 1]; 4, 9, 11 and 22 a Long of at least 0; 12,
        // 13 and 15 a Double above 0; 19 and 23 a Long above 0; 8, 24, 27 and 28 a non-empty
        // String. A mismatched type raises ClassCastException, and null raises
        // NullPointerException, instead of returning false.
        switch (kind) {
            case 2: {
                double doubleValue = (Double) value;
                // The range is inclusive at both ends: 0.0 and 1.0 pass, 1.01 and -0.01 fail, and
                // NaN fails because its comparisons are all false.
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 4: {
                long longValue = (Long) value;
                // Zero is allowed here, unlike kinds 19 and 23. For example 0L gives true and -5L
                // gives false.
                return longValue >= 0L;
            }
            case 6: {
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 8: {
                String text = (String) value;
                return text.length() >= 1;
            }
            case 9: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 11: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 12: {
                double doubleValue = (Double) value;
                // Zero is excluded, so 0.0 and -0.0 give false and 0.5 gives true. NaN also gives
                // false.
                return doubleValue > 0.0;
            }
            case 13: {
                double doubleValue = (Double) value;
                return doubleValue > 0.0;
            }
            case 15: {
                double doubleValue = (Double) value;
                return doubleValue > 0.0;
            }
            case 17: {
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 18: {
                double doubleValue = (Double) value;
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 19: {
                long longValue = (Long) value;
                // The comparison is strict, so 0L gives false and 1L gives true. Use kind 4, 9, 11
                // or 22 where zero should pass.
                return longValue > 0L;
            }
            case 22: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 23: {
                long longValue = (Long) value;
                return longValue > 0L;
            }
            case 24: {
                String text = (String) value;
                return text.length() >= 1;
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
                // List kinds such as 0 or 25, kind 29 and every unlisted kind land here, so test
                // on them expects a String: "" gives false and "x" gives true.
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
        // Every listed case and the default return the same comparison, so any kind accepts a list
        // of size 1 or more and rejects an empty one. A null list raises NullPointerException, and
        // element types are never checked.
        switch (kind) {
            case 0:
                return list.size() >= 1;
            case 1:
                return list.size() >= 1;
            case 3:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 16:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 21:
                return list.size() >= 1;
            case 25:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
