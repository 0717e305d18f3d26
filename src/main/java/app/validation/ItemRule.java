/*
 * Applies one of several value or list checks, chosen by the int kind held in each instance. test
 * casts its argument to the type the kind expects and accepts non-empty strings, Longs of 0 or
 * more, or Doubles from 0 to 1. No kind here requires a strictly positive number. isValid accepts
 * any list with at least one element. The shared constants differ only in kind, and kind is final,
 * so one constant can serve many callers.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

public final class ItemRule implements ListValidator, ValueTest {
  /**
   * Each constant has one kind. Kinds 4, 8, 10, 13, 22 and 24 have no case in test, so test on
   * those constants takes the default Long check.
   */
  public static final ItemRule variantZero = new ItemRule(0);

  public static final ItemRule variantOne = new ItemRule(1);

  public static final ItemRule variantTwo = new ItemRule(2);

  public static final ItemRule variantThree = new ItemRule(3);

  public static final ItemRule variantFour = new ItemRule(4);

  public static final ItemRule variantFive = new ItemRule(5);

  public static final ItemRule variantSeven = new ItemRule(7);

  public static final ItemRule variantEight = new ItemRule(8);

  public static final ItemRule variantTen = new ItemRule(10);

  public static final ItemRule variantEleven = new ItemRule(11);

  public static final ItemRule variantTwelve = new ItemRule(12);

  public static final ItemRule variantThirteen = new ItemRule(13);

  public static final ItemRule variantFourteen = new ItemRule(14);

  public static final ItemRule variantFifteen = new ItemRule(15);

  public static final ItemRule variantSixteen = new ItemRule(16);

  public static final ItemRule variantSeventeen = new ItemRule(17);

  public static final ItemRule variantNineteen = new ItemRule(19);

  public static final ItemRule variantTwenty = new ItemRule(20);

  public static final ItemRule variantTwentyOne = new ItemRule(21);

  public static final ItemRule variantTwentyTwo = new ItemRule(22);

  public static final ItemRule variantTwentyThree = new ItemRule(23);

  public static final ItemRule variantTwentyFour = new ItemRule(24);

  public static final ItemRule variantTwentyFive = new ItemRule(25);

  public static final ItemRule variantTwentySix = new ItemRule(26);

  public static final ItemRule variantTwentySeven = new ItemRule(27);

  public static final ItemRule variantTwentyNine = new ItemRule(29);

  // Selects which of the merged checks this instance performs.
  public final int kind;

  /**
   * The kind is stored unchecked, and a value outside the cases reaches the default branches.
   */
  public ItemRule(int kind) {
    this.kind = kind;
  }

  /**
   * The cast, not the comparison, fixes the accepted type. A Long handed to a string kind, or an
   * Integer handed to a number kind, throws ClassCastException. A null obj throws
   * NullPointerException, either on unboxing or on length().
   */
  @Override
  public final boolean test(Object obj) {
    switch (kind) {
      // Accepts text of length 1 or more, so "a" gives true and "" gives false.
      case 0: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 1: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 2: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      // Zero counts as valid here, so 0L gives true and -1L gives false.
      case 3: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 5: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 6: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 7: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      // Kinds 9, 18 and 19 share this closed range. 0.5 and 1.0 pass, -0.01 fails, and NaN fails
      // both comparisons.
      case 9: {
          double it = (java.lang.Double) obj;
          return it >= 0.0 && it <= 1.0;
      }
      case 11: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 12: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 14: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 15: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 16: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 17: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 18: {
          double it = (java.lang.Double) obj;
          return it >= 0.0 && it <= 1.0;
      }
      case 19: {
          double it = (java.lang.Double) obj;
          return it >= 0.0 && it <= 1.0;
      }
      case 20: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 21: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 23: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      case 25: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 26: {
          String it = (java.lang.String) obj;
          return it.length() >= 1;
      }
      case 28: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
      // Unlisted kinds, such as 4 or 29, treat the value as a Long that must not be negative.
      default: {
          long it = (java.lang.Long) obj;
          return it >= 0;
      }
    }
  }

  /**
   * Whichever kind is set, this returns true only when the list holds at least one element. An
   * empty list gives false, and a null list throws NullPointerException when size() is called.
   */
  @Override
  public final boolean isValid(List obj) {
    switch (kind) {
      case 4: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 8: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 10: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
      case 13: {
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
      default: {
          List it = (java.util.List) obj;
          return it.size() >= 1;
      }
    }
  }
}
