/*
 * Validates either a single value or a list, with one integer kind fixed at construction choosing
 * which check each method runs. test checks one value as a non-empty String, a non-negative long,
 * or a double within 0.0 to 1.0 inclusive. isValid checks that a list has at least one element, or
 * two for kind 26. Every instance answers both methods, so a kind named in only one switch gets
 * the other method's default check. Results depend only on kind and the argument.
 */
package app.validation;

import ib.ListValidator;
import ib.ValueTest;
import java.util.List;

public final class BoundRule
		implements
		ValueTest,
		ListValidator
{
	public final static BoundRule BOUND_0 = new BoundRule(0);
	
	public final static BoundRule BOUND_1 = new BoundRule(1);
	
	public final static BoundRule BOUND_2 = new BoundRule(2);
	
	public final static BoundRule BOUND_3 = new BoundRule(3);
	
	public final static BoundRule BOUND_4 = new BoundRule(4);
	
	public final static BoundRule BOUND_5 = new BoundRule(5);
	
	public final static BoundRule BOUND_6 = new BoundRule(6);
	
	public final static BoundRule BOUND_7 = new BoundRule(7);
	
	public final static BoundRule BOUND_8 = new BoundRule(8);
	
	public final static BoundRule BOUND_9 = new BoundRule(9);
	
	public final static BoundRule BOUND_10 = new BoundRule(10);
	
	public final static BoundRule BOUND_11 = new BoundRule(11);
	
	public final static BoundRule BOUND_12 = new BoundRule(12);
	
	public final static BoundRule BOUND_13 = new BoundRule(13);
	
	public final static BoundRule BOUND_14 = new BoundRule(14);
	
	public final static BoundRule BOUND_17 = new BoundRule(17);
	
	public final static BoundRule BOUND_18 = new BoundRule(18);
	
	public final static BoundRule BOUND_19 = new BoundRule(19);
	
	public final static BoundRule BOUND_20 = new BoundRule(20);
	
	public final static BoundRule BOUND_21 = new BoundRule(21);
	
	public final static BoundRule BOUND_22 = new BoundRule(22);
	
	public final static BoundRule BOUND_23 = new BoundRule(23);
	
	public final static BoundRule BOUND_24 = new BoundRule(24);
	
	public final static BoundRule BOUND_25 = new BoundRule(25);
	
	public final static BoundRule BOUND_26 = new BoundRule(26);
	
	public final static BoundRule BOUND_27 = new BoundRule(27);
	
	public final static BoundRule BOUND_28 = new BoundRule(28);
	
	public final static BoundRule BOUND_29 = new BoundRule(29);
	
	// Selects which check this instance performs.
	public final int kind;
	
	@Override
	public final boolean test(final Object value) {
		// The value is cast to the type the kind expects, so a value of another type throws
		// ClassCastException and a null throws NullPointerException instead of returning false.
		switch (this.kind) {
		case 4:
			return ((String)value)
					.length()
					>= 1;
		case 7:
			return ((String)value)
					.length()
					>= 1;
		// Casting an Object to long unboxes it as a Long, so an Integer such as 5 throws
		// ClassCastException rather than being widened; 0 passes and -1 fails.
		case 9:
			return (
					((long)value)
					>= 0L
			);
		case 10:
			return ((String)value)
					.length()
					>= 1;
		case 14:
			return (
					((long)value)
					>= 0L
			);
		case 15:
			return ((String)value)
					.length()
					>= 1;
		case 16:
			return (
					((long)value)
					>= 0L
			);
		// Both bounds are inclusive: 0.0 and 1.0 pass, 1.01 fails, and NaN fails because every
		// comparison with it is false.
		case 17:
			return (
					(double)value
					>= 0.0
					&& (double)value
					<= 1.0
			);
		case 18:
			return (
					((long)value)
					>= 0L
			);
		case 21:
			return (
					((long)value)
					>= 0L
			);
		case 22:
			return ((String)value)
					.length()
					>= 1;
		case 23:
			return ((String)value)
					.length()
					>= 1;
		case 24:
			return ((String)value)
					.length()
					>= 1;
		case 25:
			return ((String)value)
					.length()
					>= 1;
		// Kinds with no case above, such as 0 or 26, land here and expect a String of length one
		// or more.
		default:
			return ((String)value)
					.length()
					>= 1;
		}
	}
	
	@Override
	public final boolean isValid(final List input) {
		// A null list throws NullPointerException from size, and an empty list fails for every
		// kind.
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
		case 3:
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
		case 8:
			return (
					input.size()
					>= 1
			);
		case 11:
			return (
					input.size()
					>= 1
			);
		case 12:
			return (
					input.size()
					>= 1
			);
		case 13:
			return (
					input.size()
					>= 1
			);
		case 19:
			return (
					input.size()
					>= 1
			);
		case 20:
			return (
					input.size()
					>= 1
			);
		// Kind 26 is the only one needing two elements: a one-element list fails here but would
		// pass any other kind.
		case 26:
			return (
					input.size()
					>= 2
			);
		case 28:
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
	 * Any int is accepted; a kind matching no case gets each method's default check.
	 */
	public BoundRule(final int kind) {
		this.kind = kind;
	}
}
