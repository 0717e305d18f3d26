/*
 * Provides shared rule constants whose kind number chooses the check made by test and isValid.
 * Most value kinds cast to Long and require zero or more; kind 1 needs a Double above 0, kind 17 a
 * Double in [0, 1], and kinds 14 and 27 a non-empty String. isValid requires at least one list
 * element for every kind. Unlike the other rule sets, the default value branch casts to Long, so
 * string input is only accepted for the two string kinds.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/**
 * Predefined value and list rules, selected by kind.
 */
public final class SizeRule implements ValueTest, ListValidator {

    /**
     * Constant names end in their kind. Kinds 1, 3, 16 and 25 appear in test but have no constant
     * here and need the constructor.
     */
    public static final SizeRule NON_EMPTY_LIST_0 = new SizeRule(0);

    public static final SizeRule NON_NEGATIVE_2 = new SizeRule(2);

    public static final SizeRule NON_EMPTY_LIST_4 = new SizeRule(4);

    public static final SizeRule NON_NEGATIVE_5 = new SizeRule(5);

    public static final SizeRule NON_EMPTY_LIST_6 = new SizeRule(6);

    public static final SizeRule NON_EMPTY_LIST_7 = new SizeRule(7);

    public static final SizeRule NON_EMPTY_LIST_8 = new SizeRule(8);

    public static final SizeRule NON_EMPTY_LIST_9 = new SizeRule(9);

    public static final SizeRule NON_EMPTY_LIST_10 = new SizeRule(10);

    public static final SizeRule NON_EMPTY_LIST_11 = new SizeRule(11);

    public static final SizeRule NON_NEGATIVE_12 = new SizeRule(12);

    public static final SizeRule NON_NEGATIVE_13 = new SizeRule(13);

    public static final SizeRule NON_EMPTY_STRING_14 = new SizeRule(14);

    public static final SizeRule NON_NEGATIVE_15 = new SizeRule(15);

    public static final SizeRule UNIT_INTERVAL_17 = new SizeRule(17);

    public static final SizeRule NON_EMPTY_LIST_18 = new SizeRule(18);

    public static final SizeRule NON_EMPTY_LIST_19 = new SizeRule(19);

    public static final SizeRule NON_EMPTY_LIST_20 = new SizeRule(20);

    public static final SizeRule NON_EMPTY_LIST_21 = new SizeRule(21);

    public static final SizeRule NON_NEGATIVE_22 = new SizeRule(22);

    public static final SizeRule NON_NEGATIVE_23 = new SizeRule(23);

    public static final SizeRule NON_EMPTY_LIST_24 = new SizeRule(24);

    public static final SizeRule NON_NEGATIVE_26 = new SizeRule(26);

    public static final SizeRule NON_EMPTY_STRING_27 = new SizeRule(27);

    public static final SizeRule NON_NEGATIVE_28 = new SizeRule(28);

    /** The rule kind; selects the check performed. */
    public final int kind;

    /** The SizeRule constructor. */
    public SizeRule(int kindValue) {
        // The kind is stored without checking. An unmatched kind falls to the Long check in test
        // and the non-empty check in isValid.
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
        // A value whose type differs from its branch's cast raises ClassCastException, and null
        // raises NullPointerException on unboxing or length(); neither case returns false.
        switch (kind) {
            case 1: {
                double doubleValue = (Double) value;
                // The comparison is strict: 0.0 gives false and 0.25 gives true, while NaN gives
                // false.
                return doubleValue > 0.0;
            }
            case 2: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 3: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 5: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 12: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 13: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 14: {
                String text = (String) value;
                return text.length() >= 1;
            }
            case 15: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 16: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 17: {
                double doubleValue = (Double) value;
                // Both ends are inclusive: 0.0 and 1.0 pass and 2.0 fails.
                return doubleValue >= 0.0 && doubleValue <= 1.0;
            }
            case 22: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 23: {
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            case 25: {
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
                long longValue = (Long) value;
                return longValue >= 0L;
            }
            default:
                // List kinds such as 0 or 24 and all unlisted kinds land here, so test on them
                // needs a Long: 0L gives true and -1L gives false, while a String raises
                // ClassCastException.
                return ((Long) value).longValue() >= 0L;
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
        // All branches share one check, so the kind never changes the outcome. A list of size 1 or
        // more passes, an empty list fails, and a null list raises NullPointerException.
        switch (kind) {
            case 0:
                return list.size() >= 1;
            case 4:
                return list.size() >= 1;
            case 6:
                return list.size() >= 1;
            case 7:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 9:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            case 11:
                return list.size() >= 1;
            case 18:
                return list.size() >= 1;
            case 19:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 21:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
        }
    }
}
