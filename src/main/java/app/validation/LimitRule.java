/*
 * Checks a single value or a list according to an integer kind fixed at construction, with the
 * same number choosing the case in both test and isValid. Depending on kind, test treats the value
 * as a positive double, a non-negative long, a long below 100, a double within 0.0 to 1.0, or a
 * non-empty String. isValid only requires at least one element, whatever the kind. Results depend
 * only on kind and the argument, so the prebuilt static instances hold no other state.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

public final class LimitRule
		implements
		ListValidator,
		ValueTest
{
	public final static LimitRule LIMIT_0 = new LimitRule(0);
	
	public final static LimitRule LIMIT_1 = new LimitRule(1);
	
	public final static LimitRule LIMIT_2 = new LimitRule(2);
	
	public final static LimitRule LIMIT_3 = new LimitRule(3);
	
	public final static LimitRule LIMIT_4 = new LimitRule(4);
	
	public final static LimitRule LIMIT_5 = new LimitRule(5);
	
	public final static LimitRule LIMIT_6 = new LimitRule(6);
	
	public final static LimitRule LIMIT_7 = new LimitRule(7);
	
	public final static LimitRule LIMIT_8 = new LimitRule(8);
	
	public final static LimitRule LIMIT_9 = new LimitRule(9);
	
	public final static LimitRule LIMIT_10 = new LimitRule(10);
	
	public final static LimitRule LIMIT_11 = new LimitRule(11);
	
	public final static LimitRule LIMIT_12 = new LimitRule(12);
	
	public final static LimitRule LIMIT_13 = new LimitRule(13);
	
	public final static LimitRule LIMIT_14 = new LimitRule(14);
	
	public final static LimitRule LIMIT_15 = new LimitRule(15);
	
	public final static LimitRule LIMIT_16 = new LimitRule(16);
	
	public final static LimitRule LIMIT_17 = new LimitRule(17);
	
	public final static LimitRule LIMIT_18 = new LimitRule(18);
	
	public final static LimitRule LIMIT_20 = new LimitRule(20);
	
	public final static LimitRule LIMIT_21 = new LimitRule(21);
	
	public final static LimitRule LIMIT_22 = new LimitRule(22);
	
	public final static LimitRule LIMIT_24 = new LimitRule(24);
	
	public final static LimitRule LIMIT_25 = new LimitRule(25);
	
	public final static LimitRule LIMIT_26 = new LimitRule(26);
	
	public final static LimitRule LIMIT_27 = new LimitRule(27);
	
	public final static LimitRule LIMIT_28 = new LimitRule(28);
	
	public final static LimitRule LIMIT_29 = new LimitRule(29);
	
	// Selects which check this instance performs.
	public final int kind;
	
	@Override
	public final boolean test(final Object value) {
		switch (this.kind) {
		// The comparison is strictly greater: 0.0 fails, -0.0 also fails because it compares equal
		// to 0.0, and 0.5 passes.
		case 0:
			return (
					(double)value
					> 0.0
			);
		case 1:
			// The cast unboxes a Long, so any other boxed type, including Integer, throws
			// ClassCastException, and null throws NullPointerException.
			return (
					((long)value)
					>= 0L
			);
		case 2:
			return (
					((long)value)
					>= 0L
			);
		case 3:
			return ((String)value)
					.length()
					>= 1;
		case 10:
			return (
					((long)value)
					>= 0L
			);
		case 11:
			return (
					((long)value)
					>= 0L
			);
		case 12:
			return (
					((long)value)
					>= 0L
			);
		case 13:
			return ((String)value)
					.length()
					>= 1;
		case 19:
			return ((String)value)
					.length()
					>= 1;
		case 20:
			return (
					((long)value)
					>= 0L
			);
		case 21:
			return (
					((long)value)
					>= 0L
			);
		// The lower bound is inclusive and the upper is exclusive: 0 and 99 pass, while 100 and -1
		// fail.
		case 22:
			return (
					(
							(long)value
							>= 0L
					)
					&& (
							(long)value
							< 100L
					)
			);
		case 23:
			return (
					((long)value)
					>= 0L
			);
		case 24:
			return (
					((long)value)
					>= 0L
			);
		case 25:
			return (
					((long)value)
					>= 0L
			);
		// The range is inclusive at both ends; NaN fails because both comparisons are false.
		case 26:
			return (
					(double)value
					>= 0.0
					&& (double)value
					<= 1.0
			);
		case 27:
			return (
					((long)value)
					>= 0L
			);
		case 28:
			return (
					((long)value)
					>= 0L
			);
		// Kinds without a case, such as 4 through 9 or 14 through 18, fall here and expect a
		// non-empty String.
		default:
			return ((String)value)
					.length()
					>= 1;
		}
	}
	
	@Override
	public final boolean isValid(final List input) {
		// Every branch, including the default, runs the same size test, so kind matters only for
		// test. An empty list fails, and a null list throws NullPointerException.
		switch (this.kind) {
		case 4:
			return (
					input.size()
					>= 1
			);
		case 5:
			return (
					input.size()
					>= 1
			);
		case 6:
			return (
					input.size()
					>= 1
			);
		case 7:
			return (
					input.size()
					>= 1
			);
		case 8:
			return (
					input.size()
					>= 1
			);
		case 9:
			return (
					input.size()
					>= 1
			);
		case 14:
			return (
					input.size()
					>= 1
			);
		case 15:
			return (
					input.size()
					>= 1
			);
		case 16:
			return (
					input.size()
					>= 1
			);
		case 17:
			return (
					input.size()
					>= 1
			);
		default:
			return (
					input.size()
					>= 1
			);
		}
	}
	
	/**
	 * Any int is accepted; a kind matching no case simply gets both defaults.
	 */
	public LimitRule(final int kind) {
		this.kind = kind;
	}
}
