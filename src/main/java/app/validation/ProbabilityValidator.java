/*
 * Checks a single value or a list against one simple rule picked by the integer kind set in the
 * constructor, with public constants as ready-made instances. In test, kinds 0 and 8 require a
 * Double in [0, 1], kind 12 a Long above zero, and kinds 1, 3, 15, 21, 23 and 25 a non-empty
 * String. Every other kind requires a Long of at least zero. isValid runs the same
 * at-least-one-element check for every kind. Each branch returns its result directly rather than
 * through a flag.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

public final class ProbabilityValidator implements ListValidator, ValueTest {
    /**
     * Each name follows the check its kind selects. positiveLongTwelve has kind 12, the only
     * strictly positive Long check here. nonNegativeLongTwentySeven has kind 27, which has no case
     * in test, so it uses the default Long check.
     */
    public static final ProbabilityValidator nonEmptyListEleven = new ProbabilityValidator(11);
    public static final ProbabilityValidator nonEmptyListFive = new ProbabilityValidator(5);
    public static final ProbabilityValidator nonEmptyListFour = new ProbabilityValidator(4);
    public static final ProbabilityValidator nonEmptyListFourteen = new ProbabilityValidator(14);
    public static final ProbabilityValidator nonEmptyListNine = new ProbabilityValidator(9);
    public static final ProbabilityValidator nonEmptyListNineteen = new ProbabilityValidator(19);
    public static final ProbabilityValidator nonEmptyListSix = new ProbabilityValidator(6);
    public static final ProbabilityValidator nonEmptyListTen = new ProbabilityValidator(10);
    public static final ProbabilityValidator nonEmptyStringOne = new ProbabilityValidator(1);
    public static final ProbabilityValidator nonEmptyStringThree = new ProbabilityValidator(3);
    public static final ProbabilityValidator nonEmptyStringTwentyOne = new ProbabilityValidator(21);
    public static final ProbabilityValidator nonEmptyStringTwentyThree = new ProbabilityValidator(23);
    public static final ProbabilityValidator nonNegativeLongEighteen = new ProbabilityValidator(18);
    public static final ProbabilityValidator nonNegativeLongSeven = new ProbabilityValidator(7);
    public static final ProbabilityValidator nonNegativeLongSeventeen = new ProbabilityValidator(17);
    public static final ProbabilityValidator positiveLongTwelve = new ProbabilityValidator(12);
    public static final ProbabilityValidator nonNegativeLongTwenty = new ProbabilityValidator(20);
    public static final ProbabilityValidator nonNegativeLongTwentyEight = new ProbabilityValidator(28);
    public static final ProbabilityValidator nonNegativeLongTwentySeven = new ProbabilityValidator(27);
    public static final ProbabilityValidator nonNegativeLongTwentyTwo = new ProbabilityValidator(22);
    public static final ProbabilityValidator nonNegativeLongTwo = new ProbabilityValidator(2);
    public static final ProbabilityValidator unitIntervalEight = new ProbabilityValidator(8);
    /**
     * Kinds 0 and 8 run the same [0, 1] Double check in test and the same list check in isValid,
     * so unitIntervalZero and unitIntervalEight behave identically.
     */
    public static final ProbabilityValidator unitIntervalZero = new ProbabilityValidator(0);

    // Selects which check this instance performs.
    public final int kind;

    /**
     * Returns true when obj passes this kind's check. The cast in each branch fixes the argument
     * type: a String passed to a Long kind throws ClassCastException, and null throws
     * NullPointerException when its value is read.
     */
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0:
                // NaN fails both comparisons and is rejected. The bounds are inclusive: 0.0 and
                // 1.0 pass, and -0.1 fails.
                if (!(((Double) obj).doubleValue() >= 0.0d) || !(((Double) obj).doubleValue() <= 1.0d)) {
                    return false;
                }
                return true;
            case 1:
                // Passes exactly when the string has at least one character, so "" fails.
                if (((String) obj).length() >= 1) {
                    return true;
                }
                return false;
            case 2:
                // Zero counts as valid: 0 gives true and -5 gives false.
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 3:
                if (((String) obj).length() >= 1) {
                    return true;
                }
                return false;
            case 7:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 8:
                if (!(((Double) obj).doubleValue() >= 0.0d) || !(((Double) obj).doubleValue() <= 1.0d)) {
                    return false;
                }
                return true;
            case 12:
                // Stricter than the other Long branches: 0 is rejected and 1 is the smallest
                // accepted value.
                if (!(((Long) obj).longValue() > 0)) {
                    return false;
                }
                return true;
            case 13:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 15:
                if (((String) obj).length() >= 1) {
                    return true;
                }
                return false;
            case 16:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 17:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 18:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 20:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 21:
                if (((String) obj).length() >= 1) {
                    return true;
                }
                return false;
            case 22:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 23:
                if (((String) obj).length() >= 1) {
                    return true;
                }
                return false;
            case 24:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 25:
                if (((String) obj).length() >= 1) {
                    return true;
                }
                return false;
            case 26:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            // Although the default is written before case 28, it is taken only when no label
            // matches, so kind 28 still reaches its own branch. Unlisted kinds, including 27 and
            // the list kinds 4, 5, 6, 9, 10, 11, 14 and 19, get the non-negative Long check here.
            default:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
            case 28:
                if (((Long) obj).longValue() >= 0) {
                    return true;
                }
                return false;
        }
    }

    /**
     * Accepts a list only when it has at least one element. The default, listed first, and every
     * case run the same check, so the kind never changes the result. A null list throws
     * NullPointerException from size().
     */
    @Override
    public final boolean isValid(List list) {
        switch (this.kind) {
            default:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
            case 4:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
            case 5:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
            case 6:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
            case 9:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
            case 10:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
            case 11:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
            case 14:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
            case 19:
                if (!(list.size() >= 1)) {
                    return false;
                }
                return true;
        }
    }

    /**
     * Any int is accepted as the kind; one with no case falls to each method's default branch.
     */
    public ProbabilityValidator(int i) {
        this.kind = i;
    }
}
