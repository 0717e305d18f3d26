/*
 * Holds an immutable group of three ints and a float, compares and hashes them field by field, and
 * rebuilds instances from a Bundle. The two-int constructor and the Bundle reader use the same
 * defaults, 0 for d and 1.0F for e, and the Bundle keys are the field indices 0 to 3 written in
 * base 36.
 */
package com.applovin.exoplayer2.m;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.k0_2;

/**
 * Immutable value of three ints and a float that can be read back from a {@link Bundle}.
 */
public final class o_2 implements com.applovin.exoplayer2.g_2 {

    /**
     * Built through the two-int constructor, so it equals new o_2(0, 0, 0, 1.0F).
     */
    public static final o_2 a = new o_2(0, 0);

    public final int b;

    public final int c;

    public final int d;

    public final float e;

    public o_2(int b, int c) {
        this(b, c, 0, 1.0F);
    }

    public o_2(
            int b, int c, int d, float e) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof o_2)) {
            return false;
        }
        o_2 other = (o_2) obj;
        return b == other.b
                && c == other.c
                && d == other.d
                && e == other.e;
    }

    @Override
    public int hashCode() {
        int result = 7;
        result = 31 * result + b;
        result = 31 * result + c;
        result = 31 * result + d;
        // The float enters the hash through its raw bit pattern.
        result = 31 * result + Float.floatToRawIntBits(e);
        return result;
    }

    public static final com.applovin.exoplayer2.g_2.a_2<o_2> f = k0_2.i;

    private static String a(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    private static o_2 a(Bundle bundle) {
        // A missing key falls back to the constructor defaults, so an empty Bundle yields an
        // instance equal to a.
        int b = bundle.getInt(a(0), 0);
        int c = bundle.getInt(a(1), 0);
        int d = bundle.getInt(a(2), 0);
        float e =
                bundle.getFloat(a(3), 1.0F);
        return new o_2(b, c, d, e);
    }

    public static o_2 b(Bundle bundle) {
        return a(bundle);
    }
}
