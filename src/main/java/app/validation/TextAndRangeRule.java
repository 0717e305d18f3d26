/*
 * Supplies shared rule constants keyed by an int kind that check one value with test or a list
 * with isValid. test picks per kind among a non-empty String, a non-negative Long and a Double in
 * the closed range 0.0 to 1.0. isValid requires a non-empty list for every kind. Neither method
 * changes any state, so the checks can run in any order and give the same answer when repeated.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/**
 * Each constant fixes one kind, and test and isValid each switch on that same kind on their
 * own. Constants are shared and kind is final, so one instance always applies the same checks.
 */
public final class TextAndRangeRule implements ValueTest, ListValidator {

  public static final TextAndRangeRule textRule0 = new TextAndRangeRule(0);

  public static final TextAndRangeRule textRule1 = new TextAndRangeRule(1);

  public static final TextAndRangeRule numberRule2 = new TextAndRangeRule(2);

  public static final TextAndRangeRule listRule3 = new TextAndRangeRule(3);

  public static final TextAndRangeRule numberRule4 = new TextAndRangeRule(4);

  public static final TextAndRangeRule numberRule5 = new TextAndRangeRule(5);

  public static final TextAndRangeRule listRule6 = new TextAndRangeRule(6);

  /**
   * test for kind 8 accepts a Double from 0.0 through 1.0 inclusive: 0.5 and 1.0 pass, while 1.01
   * and -0.5 fail.
   */
  public static final TextAndRangeRule unitRangeRule8 = new TextAndRangeRule(8);

  public static final TextAndRangeRule textRule10 = new TextAndRangeRule(10);

  public static final TextAndRangeRule numberRule11 = new TextAndRangeRule(11);

  public static final TextAndRangeRule listRule12 = new TextAndRangeRule(12);

  public static final TextAndRangeRule numberRule13 = new TextAndRangeRule(13);

  public static final TextAndRangeRule numberRule15 = new TextAndRangeRule(15);

  public static final TextAndRangeRule listRule18 = new TextAndRangeRule(18);

  public static final TextAndRangeRule listRule19 = new TextAndRangeRule(19);

  public static final TextAndRangeRule numberRule20 = new TextAndRangeRule(20);

  public static final TextAndRangeRule listRule21 = new TextAndRangeRule(21);

  public static final TextAndRangeRule listRule22 = new TextAndRangeRule(22);

  public static final TextAndRangeRule listRule23 = new TextAndRangeRule(23);

  public static final TextAndRangeRule textRule25 = new TextAndRangeRule(25);

  public static final TextAndRangeRule textRule26 = new TextAndRangeRule(26);

  public static final TextAndRangeRule numberRule27 = new TextAndRangeRule(27);

  public static final TextAndRangeRule numberRule28 = new TextAndRangeRule(28);

  public static final TextAndRangeRule numberRule29 = new TextAndRangeRule(29);

  // Selects which check this instance performs.
  public final int kind;

  /**
   * Casts obj by kind without checking its type first. A value of another boxed type throws
   * ClassCastException, and null throws NullPointerException on unboxing or on length(). Kinds not
   * listed, such as 26, fall to the non-empty String test at the end.
   */
  @Override
  public final boolean test(Object obj) {
    switch (kind) {
      case 0:
        return ((String) obj).length() >= 1;
      case 1:
        return ((String) obj).length() >= 1;
      case 2:
        // The unboxed long is compared with the int 0 after widening, so this is the same
        // non-negative check as 0L: -1L fails and 0L passes.
        return (((Long) obj) >= 0);
      case 4:
        return (((Long) obj) >= 0);
      case 5:
        return (((Long) obj) >= 0);
      case 7:
        return (((Long) obj) >= 0);
      case 8:
        return (((Double) obj) >= 0.0D && ((Double) obj) <= 1.0D);
      case 9:
        return ((String) obj).length() >= 1;
      case 10:
        return ((String) obj).length() >= 1;
      case 11:
        return (((Long) obj) >= 0);
      case 13:
        return (((Long) obj) >= 0);
      case 14:
        return (((Long) obj) >= 0);
      case 15:
        return (((Long) obj) >= 0);
      case 16:
        return ((String) obj).length() >= 1;
      case 17:
        return (((Long) obj) >= 0);
      case 20:
        return (((Long) obj) >= 0);
      case 24:
        return (((Long) obj) >= 0);
      case 25:
        return ((String) obj).length() >= 1;
      case 27:
        return (((Long) obj) >= 0);
      // Case 28 has no return of its own and falls through to the Long check it shares with 29.
      case 28:
      case 29:
        return ((Long) obj) >= 0;
    }
    // Besides 26, this default serves kinds 3, 6, 12, 18, 19, 21, 22 and 23, so test on the
    // listRule constants expects a non-empty String, not a Long.
    return ((String) obj).length() >= 1;
  }

  @Override
  public final boolean isValid(List list) {
    // Every listed kind and the default return size >= 1, so any kind rejects only an empty list;
    // a null list throws NullPointerException on size().
    switch (kind) {
      case 3:
        return list.size() >= 1;
      case 6:
        return list.size() >= 1;
      case 12:
        return list.size() >= 1;
      case 18:
        return list.size() >= 1;
      case 19:
        return list.size() >= 1;
      case 21:
        return list.size() >= 1;
      case 22:
        return list.size() >= 1;
      case 23:
        return list.size() >= 1;
    }
    return list.size() >= 1;
  }

  /**
   * Any int is accepted as kind; an unlisted kind takes the String default in test and the size >=
   * 1 default in isValid.
   */
  public TextAndRangeRule(int kind) {
    this.kind = kind;
  }
}
