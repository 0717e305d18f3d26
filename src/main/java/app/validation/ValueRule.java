/*
 * Runs one of several fixed checks on a value or a list, picked by the kind stored at
 * construction. Single values are checked as a double within 0.0 to 1.0, a positive double, a
 * non-negative long, a long from 0 to 360, or a non-empty String. Lists pass when they have at
 * least one element, for every kind. An unlisted kind in test expects a Double, so passing it a
 * String throws ClassCastException.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

/**
 * Each instance runs one fixed check chosen by kind. The same kind selects both the single-value
 * check in test and the list check in isValid, so two checks are tied to one number.
 */
public final class ValueRule
		implements
		ValueTest,
		ListValidator
{
	/**
	 * These are prebuilt instances for kinds 0 to 29; each holds only its kind, so sharing one
	 * across callers changes no result.
	 */
	public final static ValueRule VALUE_0 = new ValueRule(0);
	
	public final static ValueRule VALUE_1 = new ValueRule(1);
	
	public final static ValueRule VALUE_2 = new ValueRule(2);
	
	public final static ValueRule VALUE_3 = new ValueRule(3);
	
	public final static ValueRule VALUE_4 = new ValueRule(4);
	
	public final static ValueRule VALUE_5 = new ValueRule(5);
	
	public final static ValueRule VALUE_6 = new ValueRule(6);
	
	public final static ValueRule VALUE_7 = new ValueRule(7);
	
	public final static ValueRule VALUE_8 = new ValueRule(8);
	
	public final static ValueRule VALUE_9 = new ValueRule(9);
	
	public final static ValueRule VALUE_10 = new ValueRule(10);
	
	public final static ValueRule VALUE_11 = new ValueRule(11);
	
	public final static ValueRule VALUE_12 = new ValueRule(12);
	
	public final static ValueRule VALUE_13 = new ValueRule(13);
	
	public final static ValueRule VALUE_14 = new ValueRule(14);
	
	public final static ValueRule VALUE_15 = new ValueRule(15);
	
	public final static ValueRule VALUE_16 = new ValueRule(16);
	
	public final static ValueRule VALUE_17 = new ValueRule(17);
	
	public final static ValueRule VALUE_18 = new ValueRule(18);
	
	public final static ValueRule VALUE_19 = new ValueRule(19);
	
	public final static ValueRule VALUE_20 = new ValueRule(20);
	
	public final static ValueRule VALUE_21 = new ValueRule(21);
	
	public final static ValueRule VALUE_22 = new ValueRule(22);
	
	public final static ValueRule VALUE_23 = new ValueRule(23);
	
	public final static ValueRule VALUE_24 = new ValueRule(24);
	
	public final static ValueRule VALUE_25 = new ValueRule(25);
	
	public final static ValueRule VALUE_26 = new ValueRule(26);
	
	public final static ValueRule VALUE_27 = new ValueRule(27);
	
	public final static ValueRule VALUE_28 = new ValueRule(28);
	
	public final static ValueRule VALUE_29 = new ValueRule(29);
	
	// Selects which check this instance performs.
	public final int kind;
	
	@Override
	public final boolean test(final Object value) {
		// Each case casts the value to the type it expects. A mismatched type throws
		// ClassCastException and null throws NullPointerException, so callers must pass the
		// matching boxed type, such as a Long for kind 12.
		switch (this.kind) {
		case 3:
			// Both ends are inclusive: 0.0 and 1.0 pass, 1.5 fails, and NaN fails because no
			// comparison with it is true.
			return (
					(double)value
					>= 0.0
					&& (double)value
					<= 1.0
			);
		case 12:
			return (
					((long)value)
					>= 0L
			);
		case 14:
			return (
					((long)value)
					>= 0L
			);
		case 15:
			return ((String)value)
					.length()
					>= 1;
		case 18:
			return (
					((long)value)
					>= 0L
			);
		case 19:
			return ((String)value)
					.length()
					>= 1;
		case 20:
			return (
					((long)value)
					>= 0L
			);
		case 24:
			return ((String)value)
					.length()
					>= 1;
		case 25:
			return ((String)value)
					.length()
					>= 1;
		case 26:
			return ((String)value)
					.length()
					>= 1;
		// The range 0 to 360 is inclusive: 360 passes, while 361 and -1 fail.
		case 27:
			return (
					((long)value)
					>= 0L
					&& ((long)value)
					<= 360L
			);
		// Every kind without a case, for example 0 or 29, needs a Double strictly above zero; 0.0
		// and -0.0 both fail.
		default:
			return (
					(double)value
					> 0.0
			);
		}
	}
	
	@Override
	public final boolean isValid(final List input) {
		// All branches share the same test, so kind does not change the outcome here. An empty
		// list fails, and a null list throws NullPointerException.
		switch (this.kind) {
		case 0:
			return (
					input.size()
					>= 1
			);
		case 1:
			return (
					input.size()
					>= 1
			);
		case 2:
			return (
					input.size()
					>= 1
			);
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
		case 10:
			return (
					input.size()
					>= 1
			);
		case 11:
			return (
					input.size()
					>= 1
			);
		case 13:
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
		case 21:
			return (
					input.size()
					>= 1
			);
		case 22:
			return (
					input.size()
					>= 1
			);
		case 23:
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
	 * Any int works; kinds outside the listed cases take each method's default.
	 */
	public ValueRule(final int kind) {
		this.kind = kind;
	}
}
