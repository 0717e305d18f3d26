/*
 * Applies one rule chosen by a fixed int code: isValid checks a list and test checks a single
 * value. Shared instances sit in public constants, and other codes can be built through the public
 * constructor. Every isValid branch requires at least one element. In test most codes check either
 * a non-empty String or a non-negative Long, and codes 20 and 27 check a Double in the inclusive
 * range 0.0 to 1.0, each after a cast that throws on a value of the wrong type.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/** Validation rules for single values and lists, selected by their code. */
public final class ExtendedFieldRules implements ListValidator, ValueTest {
  /**
   * Codes 0, 13, 19, 21 and 27 have no constant; their test branches are reached only by an
   * instance built through the constructor.
   */
  public static final ExtendedFieldRules RULE_1 = new ExtendedFieldRules(1);

  public static final ExtendedFieldRules RULE_2 = new ExtendedFieldRules(2);

  public static final ExtendedFieldRules RULE_3 = new ExtendedFieldRules(3);

  public static final ExtendedFieldRules RULE_4 = new ExtendedFieldRules(4);

  public static final ExtendedFieldRules RULE_5 = new ExtendedFieldRules(5);

  public static final ExtendedFieldRules RULE_6 = new ExtendedFieldRules(6);

  public static final ExtendedFieldRules RULE_7 = new ExtendedFieldRules(7);

  public static final ExtendedFieldRules RULE_8 = new ExtendedFieldRules(8);

  public static final ExtendedFieldRules RULE_9 = new ExtendedFieldRules(9);

  public static final ExtendedFieldRules RULE_10 = new ExtendedFieldRules(10);

  public static final ExtendedFieldRules RULE_11 = new ExtendedFieldRules(11);

  public static final ExtendedFieldRules RULE_12 = new ExtendedFieldRules(12);

  public static final ExtendedFieldRules RULE_14 = new ExtendedFieldRules(14);

  public static final ExtendedFieldRules RULE_15 = new ExtendedFieldRules(15);

  public static final ExtendedFieldRules RULE_16 = new ExtendedFieldRules(16);

  public static final ExtendedFieldRules RULE_17 = new ExtendedFieldRules(17);

  public static final ExtendedFieldRules RULE_18 = new ExtendedFieldRules(18);

  public static final ExtendedFieldRules RULE_20 = new ExtendedFieldRules(20);

  public static final ExtendedFieldRules RULE_22 = new ExtendedFieldRules(22);

  public static final ExtendedFieldRules RULE_23 = new ExtendedFieldRules(23);

  public static final ExtendedFieldRules RULE_24 = new ExtendedFieldRules(24);

  public static final ExtendedFieldRules RULE_25 = new ExtendedFieldRules(25);

  public static final ExtendedFieldRules RULE_26 = new ExtendedFieldRules(26);

  public static final ExtendedFieldRules RULE_28 = new ExtendedFieldRules(28);

  public static final ExtendedFieldRules RULE_29 = new ExtendedFieldRules(29);

  /**
   * Read by both switches and fixed at construction, so each instance always applies the same
   * rule.
   */
  public final int code;

  /**
   * No range check on the code; unlisted values go to the default branch of each switch.
   */
  public ExtendedFieldRules(final int code) {
    this.code = code;
  }

  /**
   * An empty list fails and a list of one or more elements passes, whichever case is taken; a null
   * list throws NullPointerException on size().
   */
  @Override
  public boolean isValid(List it) {
    boolean rulePassed;
    switch (code) {
      case 8:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 12:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 16:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 17:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 24:
        rulePassed = it.size() >= 1;
        return rulePassed;

      case 26:
        rulePassed = it.size() >= 1;
        return rulePassed;

      // Identical to the listed cases, so the outcome never depends on whether the code appears in
      // this switch.
      default:
        rulePassed = it.size() >= 1;
        return rulePassed;
    }
  }

  /**
   * A value of the wrong type throws ClassCastException and null throws NullPointerException from
   * the cast or unboxing, rather than yielding false.
   */
  @Override
  public boolean test(Object it) {
    boolean rulePassed;
    switch (code) {
      // String rules count characters only: an empty string fails and a single space passes.
      case 0:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      // Zero passes and -1 fails; a boxed Integer throws ClassCastException because it is not a
      // Long.
      case 1:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 2:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 3:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 4:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 5:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 6:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 7:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 9:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 10:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 11:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 13:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 14:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 15:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 18:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 19:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      // Both ends included: 0.0 and 1.0 pass, 1.5 fails, and NaN fails since any comparison with
      // it is false.
      case 20: {
        double value = (Double) it;
        rulePassed = value >= 0.0 && value <= 1.0;
        return rulePassed;
      }

      case 21:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 22:
        rulePassed = ((String) it).length() >= 1;
        return rulePassed;

      case 23:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      case 25:
        rulePassed = (Long) it >= 0L;
        return rulePassed;

      // Same inclusive range as code 20.
      case 27: {
        double value = (Double) it;
        rulePassed = value >= 0.0 && value <= 1.0;
        return rulePassed;
      }

      // Taken by the constants for codes 8, 12, 16, 17, 24, 26, 28 and 29 and by any unlisted
      // code, each then expecting a non-negative Long.
      default:
        rulePassed = (Long) it >= 0L;
        return rulePassed;
    }
  }
}
