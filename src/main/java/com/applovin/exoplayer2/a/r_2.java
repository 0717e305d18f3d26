/*
 * Forwards a captured target, an int and two longs to a listener, chosen by tag. Tag 0 passes all
 * four values to a_2.D. Any other tag casts g to a3.b_2.a_2 and calls n0 with the int and the
 * first long only, so f is not read on that path.
 */
package com.applovin.exoplayer2.a;

public final class r_2 implements com.applovin.exoplayer2.l.p_2.a_2, u4.q_2.a_2 {

   public final int c;
   public final Object g;
   public final int d;
   public final long e;
   public final long f;

   public r_2(Object target, int value, long first, long second, int type) {
      this.c = type;
      this.g = target;
      this.d = value;
      this.e = first;
      this.f = second;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.D((b_2.a_2)this.g, this.d, this.e, this.f, (b_2)listener);
            return;
         default: {
            a3.b_2.a_2 eventTime = (a3.b_2.a_2)this.g;
            int value = this.d;
            long time = this.e;
            ((a3.b_2)listener).n0(eventTime, value, time);
            return;
         }
      }
   }
}
