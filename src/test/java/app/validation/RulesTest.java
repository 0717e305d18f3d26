/*
 * Pins the edges of rule constants from several rule families by probing each with values just
 * inside and just outside its range. List rules get empty, one-element and two-element lists.
 * String rules get empty and non-empty text. Long and double rules get their bounds, with NaN
 * included for doubles. A last case shows that a value of the wrong boxed type throws rather than
 * failing the check.
 */
package app.validation;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

public class RulesTest {
    @Test
    public void listRulesNeedOneElementAndTheTwoElementRulesTwo() {
        assertFalse(OptionRule.NON_EMPTY_LIST_0.isValid(Collections.emptyList()));
        assertTrue(OptionRule.NON_EMPTY_LIST_0.isValid(Collections.singletonList("a")));
        // BOUND_26 and listRule5 reject a single element and accept two, so, unlike
        // NON_EMPTY_LIST_0, one element is too few for them.
        assertFalse(BoundRule.BOUND_26.isValid(Collections.singletonList("a")));
        assertTrue(BoundRule.BOUND_26.isValid(Arrays.asList("a", "b")));
        assertFalse(NumberAndListRule.listRule5.isValid(Collections.singletonList("a")));
        assertTrue(NumberAndListRule.listRule5.isValid(Arrays.asList("a", "b")));
    }

    @Test
    public void nonEmptyString() {
        assertFalse(ParameterRule.NON_EMPTY_STRING_8.test(""));
        // A single space passes, so whitespace is not trimmed before the check.
        assertTrue(ParameterRule.NON_EMPTY_STRING_8.test(" "));
        assertFalse(TextAndRangeRule.textRule0.test(""));
        assertTrue(TextAndRangeRule.textRule0.test("a"));
    }

    @Test
    public void longFamiliesAtTheirBounds() {
        assertFalse(SizeRule.NON_NEGATIVE_2.test(-1L));
        assertTrue(SizeRule.NON_NEGATIVE_2.test(0L));
        assertFalse(ParameterRule.POSITIVE_LONG_19.test(0L));
        assertTrue(ParameterRule.POSITIVE_LONG_19.test(1L));
        // LIMIT_22 takes 0 through 99 and excludes 100, while the range below takes 1 through 100
        // with both ends included.
        assertTrue(LimitRule.LIMIT_22.test(0L));
        assertTrue(LimitRule.LIMIT_22.test(99L));
        assertFalse(LimitRule.LIMIT_22.test(100L));
        assertFalse(LimitRule.LIMIT_22.test(-1L));
        RangeValidator oneToHundred = RangeValidator.boundedLongTwentyThree;
        assertFalse(oneToHundred.test(0L));
        assertTrue(oneToHundred.test(1L));
        assertTrue(oneToHundred.test(100L));
        assertFalse(oneToHundred.test(101L));
        assertTrue(RangeValidator.nonNegativeLongTwentyFour.test(5L));
        assertTrue(TextAndRangeRule.numberRule29.test(5L));
        // VALUE_27 takes 360 itself but not 361, and nothing negative.
        assertFalse(ValueRule.VALUE_27.test(-1L));
        assertTrue(ValueRule.VALUE_27.test(360L));
        assertFalse(ValueRule.VALUE_27.test(361L));
    }

    @Test
    public void doubleFamiliesAtTheirBounds() {
        assertTrue(OptionRule.UNIT_INTERVAL_5.test(0.0));
        assertTrue(OptionRule.UNIT_INTERVAL_5.test(1.0));
        assertFalse(OptionRule.UNIT_INTERVAL_5.test(-0.1));
        assertFalse(OptionRule.UNIT_INTERVAL_5.test(1.5));
        // NaN is rejected by both double rules, even though it is neither below 0 nor above 1 when
        // compared.
        assertFalse(OptionRule.UNIT_INTERVAL_5.test(Double.NaN));
        assertFalse(ParameterRule.POSITIVE_DOUBLE_12.test(0.0));
        assertFalse(ParameterRule.POSITIVE_DOUBLE_12.test(Double.NaN));
        assertTrue(ParameterRule.POSITIVE_DOUBLE_12.test(0.5));
    }

    @Test
    public void aWrongBoxedTypeThrows() {
        // 5 boxes to Integer and 5L to Long. A value of a type other than the one the rule expects
        // throws ClassCastException instead of yielding false.
        assertThrows(ClassCastException.class, () -> SizeRule.NON_NEGATIVE_2.test(5));
        assertThrows(ClassCastException.class, () -> ParameterRule.NON_EMPTY_STRING_8.test(5L));
    }
}
