/*
 * Checks single values and lists with one class, where the int kind picks the rule each time a
 * method is called. test casts its argument to String, Long or Double, based on kind, and accepts
 * non-empty text, a non-negative or strictly positive whole number, or a fraction from 0 to 1.
 * isValid accepts a list with at least one element. The static constants are built once and hold
 * only the final kind, so callers can share them. A value of the wrong boxed type makes the cast
 * throw ClassCastException instead of returning false.
 */
package app.validation;

import ib.ValueTest;
import ib.ListValidator;
import java.util.List;

public final class GuardRule implements ValueTest, ListValidator {
  /**
   * Each constant fixes one kind for both methods. A kind with no case in test, such as 0 or 4,
   * takes the default branch there, which expects a Long.
   */
  public static final GuardRule variantZero = new GuardRule(0);

  public static final GuardRule variantTwo = new GuardRule(2);

  public static final GuardRule variantThree = new GuardRule(3);

  public static final GuardRule variantFour = new GuardRule(4);

  public static final GuardRule variantFive = new GuardRule(5);

  public static final GuardRule variantSix = new GuardRule(6);

  public static final GuardRule variantEight = new GuardRule(8);

  public static final GuardRule variantNine = new GuardRule(9);

  public static final GuardRule variantTen = new GuardRule(10);

  public static final GuardRule variantEleven = new GuardRule(11);

  public static final GuardRule variantTwelve = new GuardRule(12);

  public static final GuardRule variantFourteen = new GuardRule(14);

  public static final GuardRule variantFifteen = new GuardRule(15);

  public static final GuardRule variantSixteen = new GuardRule(16);

  public static final GuardRule variantEighteen = new GuardRule(18);

  public static final GuardRule variantNineteen = new GuardRule(19);

  public static final GuardRule variantTwenty = new GuardRule(20);

  public static final GuardRule variantTwentyOne = new GuardRule(21);

  public static final GuardRule variantTwentyTwo = new GuardRule(22);

  public static final GuardRule variantTwentyFour = new GuardRule(24);

  public static final GuardRule variantTwentyFive = new GuardRule(25);

  public static final GuardRule variantTwentySix = new GuardRule(26);

  public static final GuardRule variantTwentySeven = new GuardRule(27);

  public static final GuardRule variantTwentyEight = new GuardRule(28);

  public static final GuardRule variantTwentyNine = new GuardRule(29);

  // Selects which of the merged checks this instance performs.
  public final int kind;

  /**
   * Any int is accepted. An unknown kind is not rejected here; it falls through to the default
   * branch of each method.
   */
  public GuardRule(int kind) {
    this.kind = kind;
  }

  /**
   * Exactly one branch runs. If obj is null, unboxing the cast Long or Double throws
   * NullPointerException. An Integer passed where a Long is expected fails the cast, so whole
   * numbers must arrive boxed as Long.
   */
  @Override
  public final boolean test(Object obj) {
    switch (this.kind) {
      // This text rule accepts any string of one or more characters, so " " passes and "" fails.
      case 1: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 2: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 3: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 7: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      // Only this kind requires a strictly positive number. 0L fails here but passes the
      // non-negative kinds such as 7.
      case 12: {
          long it = (java.lang.Long) obj;
          return it > 0;
      }
      // Both bounds are inclusive, so 0.0 and 1.0 pass and 1.0000001 fails. NaN fails because
      // every comparison with it is false.
      case 13: {
          double it = (java.lang.Double) obj;
          return it >= 0.0 && it <= 1.0;
      }
      case 16: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 17: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 18: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 21: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 22: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 23: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 24: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      // Kinds without a case check that a Long is at least 0. Long.MIN_VALUE fails and
      // Long.MAX_VALUE passes.
      default: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
    }
  }

  /**
   * Every branch applies the same size check, so the result depends only on the list. An empty
   * list gives false, a one-element list gives true, and a null list throws NullPointerException
   * from size().
   */
  @Override
  public final boolean isValid(List obj) {
    switch (this.kind) {
      case 0: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 4: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 5: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 6: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 8: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 9: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 10: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 11: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 14: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 15: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 19: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 20: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 25: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 26: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 27: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      default: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
    }
  }
}
