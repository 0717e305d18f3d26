/*
 * Chooses a validation rule from the int kind given at construction and applies it through either
 * interface method. test treats the value as a String, Long or Double according to kind and
 * returns whether it is non-empty, non-negative, positive or in the range 0 to 1. In this class,
 * the default for test is the text check, not a number check. isValid returns whether a list has
 * at least one element. The constants share instances per kind and carry no mutable state.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

public final class ValueRule2 implements ListValidator, ValueTest {
  /**
   * The constants cover kinds 0 to 29 except 3, 8, 14 and 21. Those kinds still have cases in test
   * and can be reached only by calling the constructor.
   */
  public static final ValueRule2 variantZero = new ValueRule2(0);

  public static final ValueRule2 variantOne = new ValueRule2(1);

  public static final ValueRule2 variantTwo = new ValueRule2(2);

  public static final ValueRule2 variantFour = new ValueRule2(4);

  public static final ValueRule2 variantFive = new ValueRule2(5);

  public static final ValueRule2 variantSix = new ValueRule2(6);

  public static final ValueRule2 variantSeven = new ValueRule2(7);

  public static final ValueRule2 variantNine = new ValueRule2(9);

  public static final ValueRule2 variantTen = new ValueRule2(10);

  public static final ValueRule2 variantEleven = new ValueRule2(11);

  public static final ValueRule2 variantTwelve = new ValueRule2(12);

  public static final ValueRule2 variantThirteen = new ValueRule2(13);

  public static final ValueRule2 variantFifteen = new ValueRule2(15);

  public static final ValueRule2 variantSixteen = new ValueRule2(16);

  public static final ValueRule2 variantSeventeen = new ValueRule2(17);

  public static final ValueRule2 variantEighteen = new ValueRule2(18);

  public static final ValueRule2 variantNineteen = new ValueRule2(19);

  public static final ValueRule2 variantTwenty = new ValueRule2(20);

  public static final ValueRule2 variantTwentyTwo = new ValueRule2(22);

  public static final ValueRule2 variantTwentyThree = new ValueRule2(23);

  public static final ValueRule2 variantTwentyFour = new ValueRule2(24);

  public static final ValueRule2 variantTwentyFive = new ValueRule2(25);

  public static final ValueRule2 variantTwentySix = new ValueRule2(26);

  public static final ValueRule2 variantTwentySeven = new ValueRule2(27);

  public static final ValueRule2 variantTwentyEight = new ValueRule2(28);

  public static final ValueRule2 variantTwentyNine = new ValueRule2(29);

  // Selects which of the merged checks this instance performs.
  public final int kind;

  /**
   * No range check is done. Any kind without a matching case uses the default branch in both
   * methods.
   */
  public ValueRule2(int kind) {
    this.kind = kind;
  }

  /**
   * The branch decides the expected type. A mismatched argument, such as a Long for a string kind,
   * throws ClassCastException. A null obj throws NullPointerException rather than returning false.
   */
  @Override
  public final boolean test(Object obj) {
    switch (kind) {
      case 0: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 1: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 2: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 3: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 5: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 7: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      // Kind 8 alone requires a value above zero, so 1L passes and 0L fails.
      case 8: {
          long it = (java.lang.Long) obj;
          return it > 0;
      }
      // Both ends are inclusive, so 0.0 and 1.0 pass. Values such as 1.5, negative fractions and
      // NaN return false.
      case 9: {
          double it = (java.lang.Double) obj;
          return it >= 0.0 && it <= 1.0;
      }
      case 10: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 11: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 13: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 14: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 21: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 23: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 28: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      // Kinds with no case, including 4, 6, 12 and 15 to 29 apart from 21, 23 and 28, expect a
      // String here. Calling test on those constants with a Long throws ClassCastException.
      default: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
    }
  }

  /**
   * All branches apply one rule, so kind does not change the result. [] gives false, [x] gives
   * true, and null throws NullPointerException from size().
   */
  @Override
  public final boolean isValid(List obj) {
    switch (kind) {
      case 4: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 6: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 12: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 15: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 16: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 17: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 18: {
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
      case 22: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 24: {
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
      default: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
    }
  }
}
