/*
 * Holds one fixed int code per instance and uses it to pick the rule that isValid applies to a
 * list and test applies to a single value. Public constants hold shared instances for most codes,
 * and the constructor accepts any other. isValid requires a non-empty list for every code. test
 * unboxes its argument as Double, Long or String according to the code, checking a strictly
 * positive double, two inclusive 0.0 to 1.0 ranges, one bounded long range and non-empty strings,
 * with a non-negative Long check as the default.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/** Validation rules for single values and lists, selected by their code. */
public final class CoreFieldRules implements ValueTest, ListValidator {
  /**
   * Codes 2, 6, 12 and 22 have no constant here; test still has branches for them, reached only
   * through the constructor.
   */
  public static final CoreFieldRules RULE_0 = new CoreFieldRules(0);

  public static final CoreFieldRules RULE_1 = new CoreFieldRules(1);

  public static final CoreFieldRules RULE_3 = new CoreFieldRules(3);

  public static final CoreFieldRules RULE_4 = new CoreFieldRules(4);

  public static final CoreFieldRules RULE_5 = new CoreFieldRules(5);

  public static final CoreFieldRules RULE_7 = new CoreFieldRules(7);

  public static final CoreFieldRules RULE_8 = new CoreFieldRules(8);

  public static final CoreFieldRules RULE_9 = new CoreFieldRules(9);

  public static final CoreFieldRules RULE_10 = new CoreFieldRules(10);

  public static final CoreFieldRules RULE_11 = new CoreFieldRules(11);

  public static final CoreFieldRules RULE_13 = new CoreFieldRules(13);

  public static final CoreFieldRules RULE_14 = new CoreFieldRules(14);

  public static final CoreFieldRules RULE_15 = new CoreFieldRules(15);

  public static final CoreFieldRules RULE_16 = new CoreFieldRules(16);

  public static final CoreFieldRules RULE_17 = new CoreFieldRules(17);

  public static final CoreFieldRules RULE_18 = new CoreFieldRules(18);

  public static final CoreFieldRules RULE_19 = new CoreFieldRules(19);

  public static final CoreFieldRules RULE_20 = new CoreFieldRules(20);

  public static final CoreFieldRules RULE_21 = new CoreFieldRules(21);

  public static final CoreFieldRules RULE_23 = new CoreFieldRules(23);

  public static final CoreFieldRules RULE_24 = new CoreFieldRules(24);

  public static final CoreFieldRules RULE_25 = new CoreFieldRules(25);

  public static final CoreFieldRules RULE_26 = new CoreFieldRules(26);

  public static final CoreFieldRules RULE_27 = new CoreFieldRules(27);

  public static final CoreFieldRules RULE_28 = new CoreFieldRules(28);

  public static final CoreFieldRules RULE_29 = new CoreFieldRules(29);

  /**
   * Read by both switches; being final, it fixes the rule for the lifetime of the instance.
   */
  public final int code;

  /**
   * Any int is accepted; a code missing from a switch takes that switch's default branch.
   */
  public CoreFieldRules(final int code) {
    this.code = code;
  }

  /**
   * Every case, the default too, compares size against 1: an empty list fails, a one-element list
   * passes, and a null list throws NullPointerException.
   */
  @Override
  public boolean isValid(List it) {
    boolean rulePassed;
    switch (code) {
      case 0:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 4:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 5:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 7:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 8:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 9:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 11:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 15:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 18:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 19:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 20:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 21:
        rulePassed = it.size() >= 1;
        return rulePassed;

      default:
        rulePassed = it.size() >= 1;
        return rulePassed;
    }
  }

  /**
   * The casts mean a value of the wrong type throws ClassCastException and null throws
   * NullPointerException rather than returning false.
   */
  @Override
  public boolean test(Object it) {
    boolean rulePassed;
    switch (code) {
      // Strictly greater than zero, unlike the inclusive ranges of codes 10 and 28: 0.0 fails,
      // 0.001 passes, and NaN fails.
      case 1:
        rulePassed = (Double) it > 0.0;
        return rulePassed;

      case 2:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 3:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 6:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      // Both ends included: 0.0 and 1.0 pass, 1.01 fails.
      case 10: {
        double value = (Double) it;
        rulePassed = value >= 0.0 && value <= 1.0;
        return rulePassed;
      }

      case 12:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 13:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      // Only emptiness is checked, so a string of one space passes.
      case 14:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 16:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 17:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      // Half-open range: 0 and 99 pass, while 100 and -1 fail.
      case 22: {
        long value = (Long) it;
        rulePassed = value >= 0L && value < 100L;
        return rulePassed;
      }

      case 23:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 25:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 26:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 27:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      // Same inclusive range as code 10.
      case 28: {
        double value = (Double) it;
        rulePassed = value >= 0.0 && value <= 1.0;
        return rulePassed;
      }

      // Taken by the constants for codes 0, 4, 5, 7, 8, 9, 11, 15, 18, 19, 20, 21, 24 and 29 and
      // by any unlisted code, each then expecting a non-negative Long.
      default:
        rulePassed = (Long) it >= 0L;
        return rulePassed;
    }
  }
}
