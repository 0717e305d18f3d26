/*
 * Checks values against numbered rules, where the kind given to the constructor fixes the rule,
 * and the RULE_n constants hold ready-made instances. isValid checks a list and test checks a
 * single value. Neither method reads anything but kind and its argument. test chooses the expected
 * type from kind: some kinds need a non-empty String, some a non-negative or positive Long, and
 * some a Double between 0 and 1.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

// Each instance is one rule; kind selects which check it runs.
public final class NonNegativeValidator2 implements ListValidator, ValueTest {

	/**
	 * Set once in the constructor, and any int is accepted. A kind with no case of its own takes
	 * the default branch of each switch.
	 */
	public final int kind;

	public NonNegativeValidator2(int kind) {
		this.kind = kind;
	}

	/**
	 * Returns true for a list with one or more elements under every kind, since every branch,
	 * default included, compares size() with 1. An empty list gives false, and a null list throws
	 * NullPointerException.
	 */
	@Override public final boolean isValid(List value) {
		switch (kind) {
			case 2: return value.size() >= 1;
			case 4: return value.size() >= 1;
			case 6: return value.size() >= 1;
			case 8: return value.size() >= 1;
			case 9: return value.size() >= 1;
			case 10: return value.size() >= 1;
			case 12: return value.size() >= 1;
			case 13: return value.size() >= 1;
			case 14: return value.size() >= 1;
			case 15: return value.size() >= 1;
			case 17: return value.size() >= 1;
			case 18: return value.size() >= 1;
			case 19: return value.size() >= 1;
			case 20: return value.size() >= 1;
			case 22: return value.size() >= 1;
			default: return value.size() >= 1;
		}
	}

	/**
	 * The cast is chosen by kind, so the argument must match it: (long) needs a Long and (double)
	 * needs a Double, or a ClassCastException is thrown. A null argument throws
	 * NullPointerException in every branch.
	 */
	@Override public final boolean test(Object value) {
		switch (kind) {
			// String kinds reject only the empty string, so a string of three spaces passes.
			case 0: return ((String) value).length() >= 1;
			case 1: return ((String) value).length() >= 1;
			case 3: return ((String) value).length() >= 1;
			case 5: return (long) value >= 0L;
			case 7: return (long) value >= 0L;
			// Kind 11 is the only strict check here: 0 fails and 1 passes, while the other long
			// kinds accept 0.
			case 11: return (long) value > 0L;
			case 16: return ((String) value).length() >= 1;
			case 21: return (long) value >= 0L;
			case 23: return ((String) value).length() >= 1;
			case 24: return (long) value >= 0L;
			// Both ends are inclusive, so 0.0 and 1.0 pass and 1.0001 fails. NaN fails because
			// both comparisons are false.
			case 25: return (double) value >= 0.0 && (double) value <= 1.0;
			case 26: return (long) value >= 0L;
			case 27: return ((String) value).length() >= 1;
			// Kind 29, used by RULE_29, lands here, so its test expects a Double in [0, 1].
			default: return (double) value >= 0.0 && (double) value <= 1.0;
		}
	}
	/**
	 * Shared instances, one per kind, where the number in each name equals the kind passed to the
	 * constructor.
	 */
	public static final app.validation.NonNegativeValidator2 RULE_1 = new app.validation.NonNegativeValidator2(1);
	public static final app.validation.NonNegativeValidator2 RULE_2 = new app.validation.NonNegativeValidator2(2);
	public static final app.validation.NonNegativeValidator2 RULE_3 = new app.validation.NonNegativeValidator2(3);
	public static final app.validation.NonNegativeValidator2 RULE_4 = new app.validation.NonNegativeValidator2(4);
	public static final app.validation.NonNegativeValidator2 RULE_6 = new app.validation.NonNegativeValidator2(6);
	public static final app.validation.NonNegativeValidator2 RULE_8 = new app.validation.NonNegativeValidator2(8);
	public static final app.validation.NonNegativeValidator2 RULE_9 = new app.validation.NonNegativeValidator2(9);
	public static final app.validation.NonNegativeValidator2 RULE_10 = new app.validation.NonNegativeValidator2(10);
	public static final app.validation.NonNegativeValidator2 RULE_11 = new app.validation.NonNegativeValidator2(11);
	public static final app.validation.NonNegativeValidator2 RULE_12 = new app.validation.NonNegativeValidator2(12);
	public static final app.validation.NonNegativeValidator2 RULE_13 = new app.validation.NonNegativeValidator2(13);
	public static final app.validation.NonNegativeValidator2 RULE_14 = new app.validation.NonNegativeValidator2(14);
	public static final app.validation.NonNegativeValidator2 RULE_15 = new app.validation.NonNegativeValidator2(15);
	public static final app.validation.NonNegativeValidator2 RULE_16 = new app.validation.NonNegativeValidator2(16);
	public static final app.validation.NonNegativeValidator2 RULE_17 = new app.validation.NonNegativeValidator2(17);
	public static final app.validation.NonNegativeValidator2 RULE_18 = new app.validation.NonNegativeValidator2(18);
	public static final app.validation.NonNegativeValidator2 RULE_19 = new app.validation.NonNegativeValidator2(19);
	public static final app.validation.NonNegativeValidator2 RULE_20 = new app.validation.NonNegativeValidator2(20);
	public static final app.validation.NonNegativeValidator2 RULE_22 = new app.validation.NonNegativeValidator2(22);
	public static final app.validation.NonNegativeValidator2 RULE_23 = new app.validation.NonNegativeValidator2(23);
	public static final app.validation.NonNegativeValidator2 RULE_24 = new app.validation.NonNegativeValidator2(24);
	public static final app.validation.NonNegativeValidator2 RULE_25 = new app.validation.NonNegativeValidator2(25);
	public static final app.validation.NonNegativeValidator2 RULE_26 = new app.validation.NonNegativeValidator2(26);
	public static final app.validation.NonNegativeValidator2 RULE_29 = new app.validation.NonNegativeValidator2(29);
}
