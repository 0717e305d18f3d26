/*
 * Defines shared, unchanging rule constants that each carry an int kind and check either one value
 * or a whole list. test switches on kind to cast obj and require a non-negative Long, a strictly
 * positive Long for kind 25, or a non-empty String for kinds 5, 14 and 24. isValid gives the same
 * answer for every kind: the list must hold at least one element. Both methods only read the final
 * kind field, so calls need no order and one constant can be used from many callers.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/**
 * In test, unlisted kinds fall to the non-negative Long test. So kinds 15 and 17, which appear
 * only in isValid, take a Long there.
 */
public final class ListAndTextRule implements ListValidator, ValueTest {

  public static final ListAndTextRule listRule0 = new ListAndTextRule(0);

  public static final ListAndTextRule listRule1 = new ListAndTextRule(1);

  public static final ListAndTextRule numberRule2 = new ListAndTextRule(2);

  public static final ListAndTextRule listRule3 = new ListAndTextRule(3);

  public static final ListAndTextRule listRule4 = new ListAndTextRule(4);

  /**
   * test for kind 5 casts obj to String and passes when the length is at least 1, so "" fails and
   * "a" passes.
   */
  public static final ListAndTextRule textRule5 = new ListAndTextRule(5);

  public static final ListAndTextRule listRule6 = new ListAndTextRule(6);

  public static final ListAndTextRule listRule7 = new ListAndTextRule(7);

  public static final ListAndTextRule listRule8 = new ListAndTextRule(8);

  public static final ListAndTextRule listRule10 = new ListAndTextRule(10);

  public static final ListAndTextRule listRule11 = new ListAndTextRule(11);

  public static final ListAndTextRule listRule12 = new ListAndTextRule(12);

  public static final ListAndTextRule textRule14 = new ListAndTextRule(14);

  public static final ListAndTextRule listRule15 = new ListAndTextRule(15);

  public static final ListAndTextRule listRule16 = new ListAndTextRule(16);

  public static final ListAndTextRule listRule17 = new ListAndTextRule(17);

  public static final ListAndTextRule numberRule18 = new ListAndTextRule(18);

  public static final ListAndTextRule numberRule19 = new ListAndTextRule(19);

  public static final ListAndTextRule listRule21 = new ListAndTextRule(21);

  public static final ListAndTextRule listRule22 = new ListAndTextRule(22);

  public static final ListAndTextRule listRule23 = new ListAndTextRule(23);

  /**
   * Kind 25 is the only check in test that needs a strictly positive Long: 0L fails and 1L passes,
   * while kind 2 accepts 0L.
   */
  public static final ListAndTextRule numberRule25 = new ListAndTextRule(25);

  public static final ListAndTextRule listRule27 = new ListAndTextRule(27);

  public static final ListAndTextRule listRule28 = new ListAndTextRule(28);

  public static final ListAndTextRule listRule29 = new ListAndTextRule(29);

  // Selects which check this instance performs.
  public final int kind;

  @Override
  public final boolean test(Object obj) {
    // Each case casts obj to the type its check needs without an instanceof test, so a value of
    // another boxed type throws ClassCastException and null throws NullPointerException.
    switch (kind) {
      case 2:
        return ((Long) obj) >= 0L;
      case 5:
        return ((String) obj).length() >= 1;
      case 9:
        return ((Long) obj) >= 0L;
      case 13:
        return ((Long) obj) >= 0L;
      case 14:
        return ((String) obj).length() >= 1;
      case 18:
        return ((Long) obj) >= 0L;
      case 19:
        return ((Long) obj) >= 0L;
      case 20:
        return ((Long) obj) >= 0L;
      case 21:
        return ((Long) obj) >= 0L;
      case 24:
        return ((String) obj).length() >= 1;
      case 25:
        return ((Long) obj) > 0L;
      case 26:
        return ((Long) obj) >= 0L;
    }
    return ((Long) obj) >= 0L;
  }

  @Override
  public final boolean isValid(List list) {
    // Every case and the default return the same size >= 1 test, so the result depends only on the
    // list: an empty list gives false, one element gives true, and a null list throws
    // NullPointerException on size().
    switch (kind) {
      case 0:
        return list.size() >= 1;
      case 1:
        return list.size() >= 1;
      case 3:
        return list.size() >= 1;
      case 4:
        return list.size() >= 1;
      case 6:
        return list.size() >= 1;
      case 7:
        return list.size() >= 1;
      case 8:
        return list.size() >= 1;
      case 10:
        return list.size() >= 1;
      case 11:
        return list.size() >= 1;
      case 12:
        return list.size() >= 1;
      case 15:
        return list.size() >= 1;
      case 16:
        return list.size() >= 1;
      case 17:
        return list.size() >= 1;
      case 22:
        return list.size() >= 1;
      case 23:
        return list.size() >= 1;
      case 27:
        return list.size() >= 1;
    }
    return list.size() >= 1;
  }

  /**
   * kind is not range-checked; any int is accepted, and a kind with no case in a method takes that
   * method's default branch.
   */
  public ListAndTextRule(int kind) {
    this.kind = kind;
  }
}
