/*
 * Holds numbered checks chosen by the constructor's kind, with ready instances in the RULE_n
 * constants. isValid checks that a list has at least one element. test checks a single Long,
 * Double or String according to kind. Kinds 19 and 20 bound a long from both sides, from 0 up to
 * but not including 100.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

// Each instance is one rule; kind selects which check it runs.
public final class ScalarValidator implements ListValidator, ValueTest {

	/**
	 * Read by both methods on each call, and being final it cannot change after construction.
	 */
	public final int kind;

	public ScalarValidator(int kind) {
		this.kind = kind;
	}

	/**
	 * The kind does not change the outcome: each branch, the default included, returns true for
	 * size 1 or more and false for an empty list.
	 */
	@Override public final boolean isValid(List value) {
		switch (kind) {
			case 1: return value.size() >= 1;
			case 2: return value.size() >= 1;
			case 4: return value.size() >= 1;
			case 5: return value.size() >= 1;
			case 6: return value.size() >= 1;
			case 12: return value.size() >= 1;
			case 13: return value.size() >= 1;
			case 15: return value.size() >= 1;
			case 16: return value.size() >= 1;
			case 17: return value.size() >= 1;
			case 21: return value.size() >= 1;
			default: return value.size() >= 1;
		}
	}

	/**
	 * The argument must be boxed to match the branch, a Long for long kinds and a Double for
	 * double kinds. An Integer or Float throws ClassCastException instead of returning false.
	 */
	@Override public final boolean test(Object value) {
		switch (kind) {
			case 0: return (long) value >= 0L;
			case 3: return (long) value >= 0L;
			case 7: return (double) value >= 0.0 && (double) value <= 1.0;
			case 8: return (long) value >= 0L;
			case 9: return (long) value >= 0L;
			case 10: return (long) value >= 0L;
			case 11: return ((String) value).length() >= 1;
			case 14: return ((String) value).length() >= 1;
			case 18: return (long) value >= 0L;
			// The upper bound is exclusive: 99 passes and 100 fails, while -1 fails on the lower
			// bound.
			case 19: return (long) value >= 0L && (long) value < 100L;
			case 20: return (long) value >= 0L && (long) value < 100L;
			case 22: return (long) value >= 0L;
			case 23: return (long) value >= 0L;
			// Kinds 7, 24 and 25 accept both 0.0 and 1.0.
			case 24: return (double) value >= 0.0 && (double) value <= 1.0;
			case 25: return (double) value >= 0.0 && (double) value <= 1.0;
			case 26: return (long) value >= 0L;
			case 27: return ((String) value).length() >= 1;
			// Kinds 1, 2 and 28, among others, fall here, so test on them expects a non-negative
			// Long.
			default: return (long) value >= 0L;
		}
	}
	/**
	 * Shared instances, where the number after RULE_ is the kind passed to the constructor.
	 */
	public static final app.validation.ScalarValidator RULE_0 = new app.validation.ScalarValidator(0);
	public static final app.validation.ScalarValidator RULE_1 = new app.validation.ScalarValidator(1);
	public static final app.validation.ScalarValidator RULE_2 = new app.validation.ScalarValidator(2);
	public static final app.validation.ScalarValidator RULE_3 = new app.validation.ScalarValidator(3);
	public static final app.validation.ScalarValidator RULE_4 = new app.validation.ScalarValidator(4);
	public static final app.validation.ScalarValidator RULE_5 = new app.validation.ScalarValidator(5);
	public static final app.validation.ScalarValidator RULE_6 = new app.validation.ScalarValidator(6);
	public static final app.validation.ScalarValidator RULE_7 = new app.validation.ScalarValidator(7);
	public static final app.validation.ScalarValidator RULE_9 = new app.validation.ScalarValidator(9);
	public static final app.validation.ScalarValidator RULE_10 = new app.validation.ScalarValidator(10);
	public static final app.validation.ScalarValidator RULE_11 = new app.validation.ScalarValidator(11);
	public static final app.validation.ScalarValidator RULE_12 = new app.validation.ScalarValidator(12);
	public static final app.validation.ScalarValidator RULE_13 = new app.validation.ScalarValidator(13);
	public static final app.validation.ScalarValidator RULE_14 = new app.validation.ScalarValidator(14);
	public static final app.validation.ScalarValidator RULE_15 = new app.validation.ScalarValidator(15);
	public static final app.validation.ScalarValidator RULE_16 = new app.validation.ScalarValidator(16);
	public static final app.validation.ScalarValidator RULE_17 = new app.validation.ScalarValidator(17);
	public static final app.validation.ScalarValidator RULE_19 = new app.validation.ScalarValidator(19);
	public static final app.validation.ScalarValidator RULE_20 = new app.validation.ScalarValidator(20);
	public static final app.validation.ScalarValidator RULE_21 = new app.validation.ScalarValidator(21);
	public static final app.validation.ScalarValidator RULE_23 = new app.validation.ScalarValidator(23);
	public static final app.validation.ScalarValidator RULE_25 = new app.validation.ScalarValidator(25);
	public static final app.validation.ScalarValidator RULE_26 = new app.validation.ScalarValidator(26);
	public static final app.validation.ScalarValidator RULE_28 = new app.validation.ScalarValidator(28);
}
