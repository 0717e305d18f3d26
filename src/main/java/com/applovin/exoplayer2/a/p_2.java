/*
 * Forwards a captured target and an int to a listener helper, chosen by tag. Tag 0 calls a_2.w and
 * tag 1 calls a_2.S, each with the target, the int and the listener. Any other tag calls M on the
 * listener and reads neither captured value.
 */
package com.applovin.exoplayer2.a;

public final class p_2 implements com.applovin.exoplayer2.l.p_2.a_2, u4.q_2.a_2 {

   public final int c;
   public final Object d;
   public final int e;

   public p_2(Object target, int value, int type) {
      this.c = type;
      this.d = target;
      this.e = value;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.w((b_2.a_2)this.d, this.e, (b_2)listener);
            return;
         case 1:
            a_2.S((b_2.a_2)this.d, this.e, (b_2)listener);
            return;
         default:
            ((a3.b_2)listener).M();
            return;
      }
   }
}
