/*
 * Provides shared rule constants, each fixed to one int kind, that check a single value through
 * test or a list through isValid. test casts obj by kind and requires a non-negative Long for most
 * kinds, a Double from 0.0 through 1.0 for kinds 6 and 23, or a non-empty String for kind 26.
 * isValid requires at least one element, except for kind 5, which requires two. Both methods read
 * only the final kind field, so no state carries between calls and they may run in any order.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/**
 * Here the fallback in test is the non-negative Long test, unlike the String fallback in
 * TextAndRangeRule. So unlisted kinds such as 29 expect a Long.
 */
public final class NumberAndListRule implements ValueTest, ListValidator {

  public static final NumberAndListRule listRule1 = new NumberAndListRule(1);

  public static final NumberAndListRule listRule2 = new NumberAndListRule(2);

  public static final NumberAndListRule listRule3 = new NumberAndListRule(3);

  public static final NumberAndListRule numberRule4 = new NumberAndListRule(4);

  public static final NumberAndListRule listRule5 = new NumberAndListRule(5);

  public static final NumberAndListRule numberRule7 = new NumberAndListRule(7);

  public static final NumberAndListRule numberRule8 = new NumberAndListRule(8);

  public static final NumberAndListRule numberRule9 = new NumberAndListRule(9);

  public static final NumberAndListRule listRule10 = new NumberAndListRule(10);

  public static final NumberAndListRule listRule11 = new NumberAndListRule(11);

  public static final NumberAndListRule numberRule12 = new NumberAndListRule(12);

  public static final NumberAndListRule listRule13 = new NumberAndListRule(13);

  public static final NumberAndListRule listRule14 = new NumberAndListRule(14);

  public static final NumberAndListRule listRule15 = new NumberAndListRule(15);

  public static final NumberAndListRule listRule16 = new NumberAndListRule(16);

  public static final NumberAndListRule numberRule17 = new NumberAndListRule(17);

  public static final NumberAndListRule listRule19 = new NumberAndListRule(19);

  public static final NumberAndListRule listRule20 = new NumberAndListRule(20);

  public static final NumberAndListRule listRule21 = new NumberAndListRule(21);

  public static final NumberAndListRule listRule22 = new NumberAndListRule(22);

  /**
   * test for kind 23 takes a Double in the closed range 0.0 to 1.0: 0.0 and 1.0 pass, 1.5 and -0.1
   * fail, and a Long argument throws ClassCastException.
   */
  public static final NumberAndListRule unitRangeRule23 = new NumberAndListRule(23);

  public static final NumberAndListRule numberRule25 = new NumberAndListRule(25);

  public static final NumberAndListRule textRule26 = new NumberAndListRule(26);

  public static final NumberAndListRule numberRule27 = new NumberAndListRule(27);

  public static final NumberAndListRule numberRule28 = new NumberAndListRule(28);

  public static final NumberAndListRule numberRule29 = new NumberAndListRule(29);

  // Selects which check this instance performs.
  public final int kind;

  @Override
  public final boolean test(Object obj) {
    switch (kind) {
      case 0:
        return ((Long) obj) >= 0L;
      case 4:
        return ((Long) obj) >= 0L;
      case 6:
        // Kind 6 uses the same inclusive unit-range check as kind 23, unboxing obj once for each
        // bound.
        return ((Double) obj) >= 0.0D && ((Double) obj) <= 1.0D;
      case 7:
        return ((Long) obj) >= 0L;
      case 8:
        return ((Long) obj) >= 0L;
      case 9:
        return ((Long) obj) >= 0L;
      case 12:
        return ((Long) obj) >= 0L;
      case 18:
        return ((Long) obj) >= 0L;
      case 23:
        return ((Double) obj) >= 0.0D && ((Double) obj) <= 1.0D;
      case 24:
        return ((Long) obj) >= 0L;
      case 25:
        return ((Long) obj) >= 0L;
      case 26:
        // Kind 26 is the only String check in this method; every other case and the default cast
        // obj to Long or Double.
        return ((String) obj).length() >= 1;
      case 27:
        return ((Long) obj) >= 0L;
    }
    return ((Long) obj) >= 0L;
  }

  @Override
  public final boolean isValid(List list) {
    switch (kind) {
      case 1:
        return list.size() >= 1;
      case 2:
        return list.size() >= 1;
      case 3:
        return list.size() >= 1;
      // Kind 5 is the only case that needs two elements: a one-element list fails here but passes
      // for any other kind.
      case 5:
        return list.size() >= 2;
      case 10:
        return list.size() >= 1;
      case 11:
        return list.size() >= 1;
      case 13:
        return list.size() >= 1;
      case 14:
        return list.size() >= 1;
      case 15:
        return list.size() >= 1;
      case 16:
        return list.size() >= 1;
      case 17:
        return list.size() >= 1;
      case 19:
        return list.size() >= 1;
      case 20:
        return list.size() >= 1;
      case 21:
        return list.size() >= 1;
      case 22:
        return list.size() >= 1;
    }
    return list.size() >= 1;
  }

  /**
   * kind is stored without a range check, so a kind with no case in a method falls to that
   * method's default branch.
   */
  public NumberAndListRule(int kind) {
    this.kind = kind;
  }
}
