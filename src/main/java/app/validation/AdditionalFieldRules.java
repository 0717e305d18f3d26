/*
 * Checks a single value or a list against one numbered rule, chosen by the int code each instance
 * carries and never changed after construction. Shared instances sit in public constants, and the
 * public constructor builds an instance for any other code. isValid accepts a list only when it
 * has at least one element, whatever the code. test casts its argument to the type the code
 * expects: Double for the inclusive 0.0 to 1.0 range, String for the non-empty check, and Long for
 * the non-negative check, which every code absent from the switch also gets.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/** Validation rules for single values and lists, selected by their code. */
public final class AdditionalFieldRules implements ListValidator, ValueTest {
  /**
   * Shared instances, one per listed code. Codes 10, 18 and 21 have no constant, yet test still
   * has their own Long branches for an instance built through the constructor.
   */
  public static final AdditionalFieldRules RULE_0 = new AdditionalFieldRules(0);

  public static final AdditionalFieldRules RULE_1 = new AdditionalFieldRules(1);

  public static final AdditionalFieldRules RULE_2 = new AdditionalFieldRules(2);

  public static final AdditionalFieldRules RULE_3 = new AdditionalFieldRules(3);

  public static final AdditionalFieldRules RULE_4 = new AdditionalFieldRules(4);

  public static final AdditionalFieldRules RULE_5 = new AdditionalFieldRules(5);

  public static final AdditionalFieldRules RULE_6 = new AdditionalFieldRules(6);

  public static final AdditionalFieldRules RULE_7 = new AdditionalFieldRules(7);

  public static final AdditionalFieldRules RULE_8 = new AdditionalFieldRules(8);

  public static final AdditionalFieldRules RULE_9 = new AdditionalFieldRules(9);

  public static final AdditionalFieldRules RULE_11 = new AdditionalFieldRules(11);

  public static final AdditionalFieldRules RULE_12 = new AdditionalFieldRules(12);

  public static final AdditionalFieldRules RULE_13 = new AdditionalFieldRules(13);

  public static final AdditionalFieldRules RULE_14 = new AdditionalFieldRules(14);

  public static final AdditionalFieldRules RULE_15 = new AdditionalFieldRules(15);

  public static final AdditionalFieldRules RULE_16 = new AdditionalFieldRules(16);

  public static final AdditionalFieldRules RULE_17 = new AdditionalFieldRules(17);

  public static final AdditionalFieldRules RULE_19 = new AdditionalFieldRules(19);

  public static final AdditionalFieldRules RULE_20 = new AdditionalFieldRules(20);

  public static final AdditionalFieldRules RULE_22 = new AdditionalFieldRules(22);

  public static final AdditionalFieldRules RULE_23 = new AdditionalFieldRules(23);

  public static final AdditionalFieldRules RULE_24 = new AdditionalFieldRules(24);

  public static final AdditionalFieldRules RULE_25 = new AdditionalFieldRules(25);

  public static final AdditionalFieldRules RULE_26 = new AdditionalFieldRules(26);

  public static final AdditionalFieldRules RULE_27 = new AdditionalFieldRules(27);

  public static final AdditionalFieldRules RULE_28 = new AdditionalFieldRules(28);

  public static final AdditionalFieldRules RULE_29 = new AdditionalFieldRules(29);

  /**
   * Selects the branch in both isValid and test; being final, it makes one instance apply the same
   * rule on every call.
   */
  public final int code;

  /**
   * Accepts any int, negative or unlisted included; such codes are not rejected but fall to the
   * default branch of each switch.
   */
  public AdditionalFieldRules(final int code) {
    this.code = code;
  }

  /**
   * Every case compares size against 1: an empty list gives false, a two-element list gives 2 >=
   * 1, true, and a null list throws NullPointerException on size().
   */
  @Override
  public boolean isValid(List it) {
    boolean rulePassed;
    switch (code) {
      case 5:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 11:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 13:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 14:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 16:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 17:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 19:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 20:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 24:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 25:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 27:
        rulePassed = it.size() >= 1;
        return rulePassed;

      // Same check as the listed cases, so a code absent from this switch behaves exactly like one
      // that is listed.
      default:
        rulePassed = it.size() >= 1;
        return rulePassed;
    }
  }

  /**
   * Each branch casts before comparing, so a value of the wrong type throws ClassCastException and
   * null throws NullPointerException on unboxing, rather than returning false.
   */
  @Override
  public boolean test(Object it) {
    boolean rulePassed;
    switch (code) {
      // Both ends are included: 0.0 and 1.0 pass, 1.0001 fails, and Double.NaN fails because any
      // comparison with it is false.
      case 0: {
        double value = (Double) it;
        rulePassed = value >= 0.0 && value <= 1.0;
        return rulePassed;
      }

      // Only the length is counted, so a single space passes while an empty string fails.
      case 1:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      // Zero passes and -1 fails; a boxed Integer is not a Long and throws ClassCastException.
      case 2:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      // Same inclusive range as code 0.
      case 3: {
        double value = (Double) it;
        rulePassed = value >= 0.0 && value <= 1.0;
        return rulePassed;
      }

      case 4:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 6:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 7:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 8:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 9:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 10:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 12:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 15:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 18:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 21:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 22:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 23:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 26:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      // Taken by the constants for codes 5, 11, 13, 14, 16, 17, 19, 20, 24, 25, 27, 28 and 29, and
      // by any other unlisted code, so each of these expects a non-negative Long.
      default:
        rulePassed = (Long) it >= 0L;
        return rulePassed;
    }
  }
}
