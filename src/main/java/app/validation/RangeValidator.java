/*
 * Checks a single value or a list against a rule chosen by the integer kind given at construction,
 * with public constants as preset instances. By kind, test applies one of these checks: a
 * non-negative Long (kinds 0, 1, 2, 9, 24), a Long above zero (16), a Long from 1 to 100 inclusive
 * (23), a Double in [0, 1] (12), or a non-empty String for kinds 4, 7, 11, 13, 17, 18, 25, 26 and
 * any unlisted kind. isValid requires a list with at least one element, whatever the kind. Unlike
 * the other two validators here, test's default branch expects a String rather than a Long.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

public final class RangeValidator implements ListValidator, ValueTest {
    /**
     * boundedLongTwentyThree is the only constant with kind 23, the 1 to 100 range.
     * nonEmptyListEight has kind 8, which test does not list, so test on it takes the default
     * String check while isValid checks the list.
     */
    public static final RangeValidator boundedLongTwentyThree = new RangeValidator(23);
    public static final RangeValidator nonEmptyListFifteen = new RangeValidator(15);
    public static final RangeValidator nonEmptyListFive = new RangeValidator(5);
    public static final RangeValidator nonEmptyListFourteen = new RangeValidator(14);
    public static final RangeValidator nonEmptyListNineteen = new RangeValidator(19);
    public static final RangeValidator nonEmptyListSix = new RangeValidator(6);
    public static final RangeValidator nonEmptyListTen = new RangeValidator(10);
    public static final RangeValidator nonEmptyListThree = new RangeValidator(3);
    public static final RangeValidator nonEmptyListTwenty = new RangeValidator(20);
    public static final RangeValidator nonEmptyListTwentyOne = new RangeValidator(21);
    public static final RangeValidator nonEmptyListTwentyTwo = new RangeValidator(22);
    public static final RangeValidator nonEmptyStringFour = new RangeValidator(4);
    public static final RangeValidator nonEmptyStringSeven = new RangeValidator(7);
    public static final RangeValidator nonEmptyStringSeventeen = new RangeValidator(17);
    public static final RangeValidator nonEmptyStringThirteen = new RangeValidator(13);
    public static final RangeValidator nonEmptyStringEighteen = new RangeValidator(18);
    public static final RangeValidator nonEmptyStringTwentySix = new RangeValidator(26);
    public static final RangeValidator nonEmptyListEight = new RangeValidator(8);
    public static final RangeValidator nonNegativeLongNine = new RangeValidator(9);
    public static final RangeValidator nonNegativeLongOne = new RangeValidator(1);
    public static final RangeValidator nonNegativeLongTwo = new RangeValidator(2);
    public static final RangeValidator nonNegativeLongZero = new RangeValidator(0);
    public static final RangeValidator nonNegativeLongTwentyFour = new RangeValidator(24);
    /**
     * Kind 16 rejects zero, unlike the non-negative Long kinds: 0 fails and 1 passes.
     */
    public static final RangeValidator positiveLongSixteen = new RangeValidator(16);

    // Selects which check this instance performs.
    public final int kind;

    /**
     * Starts with valid = true and clears it when the kind's check fails. An argument of the wrong
     * type throws ClassCastException at the cast, and null throws NullPointerException when its
     * value is read.
     */
    @Override
    public final boolean test(Object obj) {
        String text;
        boolean valid = true;
        switch (this.kind) {
            case 0:
                long longValue = ((Long) obj).longValue();
                if (longValue < 0) {
                    valid = false;
                }
                return valid;
            case 1:
                long longValue2 = ((Long) obj).longValue();
                if (longValue2 < 0) {
                    valid = false;
                }
                return valid;
            case 2:
                long longValue3 = ((Long) obj).longValue();
                if (longValue3 < 0) {
                    valid = false;
                }
                return valid;
            case 4:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 7:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 9:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 11:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 12:
                double doubleValue = ((Double) obj).doubleValue();
                // NaN fails both comparisons and is rejected. The bounds are inclusive, so 0.0 and
                // 1.0 pass.
                if (!(doubleValue >= 0.0d) || !(doubleValue <= 1.0d)) {
                    valid = false;
                }
                return valid;
            case 13:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 16:
                if (((Long) obj).longValue() <= 0) {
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
            case 23:
                long longValue4 = ((Long) obj).longValue();
                // An inclusive range: 1 and 100 pass, 0 and 101 fail, and failing either bound
                // clears valid.
                if (1 > longValue4 || longValue4 > 100) {
                    valid = false;
                }
                return valid;
            case 24:
                if (((Long) obj).longValue() < 0) {
                    valid = false;
                }
                return valid;
            case 25:
                if (((String) obj).length() < 1) {
                    valid = false;
                }
                return valid;
            case 26:
                text = (String) obj;
                if (!(text.length() >= 1)) {
                    valid = false;
                }
                return valid;
            // Kinds with no case, such as the list kinds 3, 5, 6, 8, 10, 14, 15, 19, 20, 21 and
            // 22, fall here and are checked as non-empty Strings, so passing them a Long throws
            // ClassCastException.
            default:
                text = (String) obj;
                if (!(text.length() >= 1)) {
                    valid = false;
                }
                return valid;
        }
    }

    /**
     * Returns list.size() >= 1 for every kind: true for a non-empty list and false for an empty
     * one. The valid flag is used only by case 21, which reaches the same result through it. A
     * null list throws NullPointerException.
     */
    @Override
    public final boolean isValid(List list) {
        boolean valid = true;
        switch (this.kind) {
            case 3:
                return list.size() >= 1;
            case 5:
                return list.size() >= 1;
            case 6:
                return list.size() >= 1;
            case 8:
                return list.size() >= 1;
            case 10:
                return list.size() >= 1;
            default:
                return list.size() >= 1;
            case 14:
                return list.size() >= 1;
            case 15:
                return list.size() >= 1;
            case 19:
                return list.size() >= 1;
            case 20:
                return list.size() >= 1;
            case 21:
                if (!(list.size() >= 1)) {
                    valid = false;
                }
                return valid;
        }
    }

    /**
     * Any int is stored as is; a kind with no case falls to each method's default branch.
     */
    public RangeValidator(int i) {
        this.kind = i;
    }
}
