/*
 * Forwards a captured target and a flag to a listener, chosen by tag. Tag 0 calls a_2.i, and any
 * tag other than 0 or 1 calls kn.k, each with the target and the flag. Tag 1 reads neither value
 * and calls D and then F on the listener, in that order.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class t_2 implements com.applovin.exoplayer2.l.p_2.a_2, u4.q_2.a_2, r80.a_2 {

   public final int c;
   public final Object e;
   public final boolean d;

   public t_2(Object target, boolean flag, int type) {
      this.c = type;
      this.e = target;
      this.d = flag;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.i((b_2.a_2)this.e, this.d, (b_2)listener);
            return;
         case 1: {
            a3.b_2 callback = (a3.b_2)listener;
            callback.D();
            callback.F();
            return;
         }
         default:
            kn.k((x8_2.a_2)this.e, this.d, (x8_2)listener);
            return;
      }
   }
}
