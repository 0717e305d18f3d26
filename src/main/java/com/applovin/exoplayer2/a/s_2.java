/*
 * Forwards a captured target and a flag to a listener, chosen by tag: tag 0 calls a_2.A with both.
 * Any other tag calls z on the listener and reads neither captured value.
 */
package com.applovin.exoplayer2.a;

public final class s_2 implements com.applovin.exoplayer2.l.p_2.a_2, u4.q_2.a_2 {

   public final int c;
   public final Object e;
   public final boolean d;

   public s_2(Object target, boolean flag, int type) {
      this.c = type;
      this.e = target;
      this.d = flag;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.A((b_2.a_2)this.e, this.d, (b_2)listener);
            return;
         default:
            ((a3.b_2)listener).z();
            return;
      }
   }
}
