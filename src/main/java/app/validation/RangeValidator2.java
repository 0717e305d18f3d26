/*
 * Runs one numbered check per instance, with its own mapping from kind to check, so a kind number
 * can mean a different test here than in the other validators of this package. isValid accepts any
 * list with at least one element, whatever the kind. test casts its argument to Long, Double or
 * String according to kind, then checks a lower bound, a [0, 1] range or a non-empty string. The
 * RULE_n constants give shared instances.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

// Each instance is one rule; kind selects which check it runs.
public final class RangeValidator2 implements ListValidator, ValueTest {

	/**
	 * The only state of an instance. Kinds outside the listed cases use each switch's default.
	 */
	public final int kind;

	public RangeValidator2(int kind) {
		this.kind = kind;
	}

	/**
	 * Every branch returns size() >= 1, so only an empty list is rejected, and a list holding one
	 * null element passes.
	 */
	@Override public final boolean isValid(List value) {
		switch (kind) {
			case 3: return value.size() >= 1;
			case 4: return value.size() >= 1;
			case 5: return value.size() >= 1;
			case 6: return value.size() >= 1;
			case 8: return value.size() >= 1;
			case 9: return value.size() >= 1;
			case 10: return value.size() >= 1;
			case 17: return value.size() >= 1;
			case 18: return value.size() >= 1;
			case 22: return value.size() >= 1;
			case 26: return value.size() >= 1;
			default: return value.size() >= 1;
		}
	}

	/**
	 * A mismatched argument type fails at the cast instead of returning false. Passing Integer 5
	 * to kind 0 throws ClassCastException, because (long) on an Object needs a Long.
	 */
	@Override public final boolean test(Object value) {
		switch (kind) {
			case 0: return (long) value >= 0L;
			case 1: return (long) value >= 0L;
			// Kinds 2, 13, 16 and 23 take a Double and accept the closed range: 0.5 and 1.0 pass,
			// and -0.1 fails.
			case 2: return (double) value >= 0.0 && (double) value <= 1.0;
			case 7: return ((String) value).length() >= 1;
			// Kinds 11 and 27 require a value above zero, unlike the other long kinds here, which
			// accept 0.
			case 11: return (long) value > 0L;
			case 12: return (long) value >= 0L;
			case 13: return (double) value >= 0.0 && (double) value <= 1.0;
			case 14: return ((String) value).length() >= 1;
			case 15: return (long) value >= 0L;
			case 16: return (double) value >= 0.0 && (double) value <= 1.0;
			case 19: return (long) value >= 0L;
			case 20: return (long) value >= 0L;
			case 21: return (long) value >= 0L;
			case 23: return (double) value >= 0.0 && (double) value <= 1.0;
			case 24: return ((String) value).length() >= 1;
			case 25: return (long) value >= 0L;
			case 27: return (long) value > 0L;
			// The default covers kinds 28, 29 and any other unlisted number, including list kinds
			// such as 3. So test on RULE_3 expects a Long of 0 or more.
			default: return (long) value >= 0L;
		}
	}
	/**
	 * One shared instance per kind, and the suffix matches the constructor argument, so RULE_7
	 * runs the non-empty string check.
	 */
	public static final app.validation.RangeValidator2 RULE_1 = new app.validation.RangeValidator2(1);
	public static final app.validation.RangeValidator2 RULE_2 = new app.validation.RangeValidator2(2);
	public static final app.validation.RangeValidator2 RULE_3 = new app.validation.RangeValidator2(3);
	public static final app.validation.RangeValidator2 RULE_4 = new app.validation.RangeValidator2(4);
	public static final app.validation.RangeValidator2 RULE_5 = new app.validation.RangeValidator2(5);
	public static final app.validation.RangeValidator2 RULE_6 = new app.validation.RangeValidator2(6);
	public static final app.validation.RangeValidator2 RULE_7 = new app.validation.RangeValidator2(7);
	public static final app.validation.RangeValidator2 RULE_8 = new app.validation.RangeValidator2(8);
	public static final app.validation.RangeValidator2 RULE_9 = new app.validation.RangeValidator2(9);
	public static final app.validation.RangeValidator2 RULE_10 = new app.validation.RangeValidator2(10);
	public static final app.validation.RangeValidator2 RULE_11 = new app.validation.RangeValidator2(11);
	public static final app.validation.RangeValidator2 RULE_12 = new app.validation.RangeValidator2(12);
	public static final app.validation.RangeValidator2 RULE_13 = new app.validation.RangeValidator2(13);
	public static final app.validation.RangeValidator2 RULE_14 = new app.validation.RangeValidator2(14);
	public static final app.validation.RangeValidator2 RULE_15 = new app.validation.RangeValidator2(15);
	public static final app.validation.RangeValidator2 RULE_16 = new app.validation.RangeValidator2(16);
	public static final app.validation.RangeValidator2 RULE_17 = new app.validation.RangeValidator2(17);
	public static final app.validation.RangeValidator2 RULE_18 = new app.validation.RangeValidator2(18);
	public static final app.validation.RangeValidator2 RULE_19 = new app.validation.RangeValidator2(19);
	public static final app.validation.RangeValidator2 RULE_20 = new app.validation.RangeValidator2(20);
	public static final app.validation.RangeValidator2 RULE_21 = new app.validation.RangeValidator2(21);
	public static final app.validation.RangeValidator2 RULE_22 = new app.validation.RangeValidator2(22);
	public static final app.validation.RangeValidator2 RULE_24 = new app.validation.RangeValidator2(24);
	public static final app.validation.RangeValidator2 RULE_25 = new app.validation.RangeValidator2(25);
	public static final app.validation.RangeValidator2 RULE_26 = new app.validation.RangeValidator2(26);
	public static final app.validation.RangeValidator2 RULE_28 = new app.validation.RangeValidator2(28);
	public static final app.validation.RangeValidator2 RULE_29 = new app.validation.RangeValidator2(29);
}
