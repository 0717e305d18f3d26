/*
 * Forwards a captured target, a flag and an int to a listener, chosen by tag. Tag 0 calls a_2.W,
 * and any tag other than 0 or 1 calls kn.o, each with the flag before the int. Tag 1 only calls f0
 * on the listener. The target sits in f, the flag in d and the int in e.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class v_2 implements com.applovin.exoplayer2.l.p_2.a_2, u4.q_2.a_2, r80.a_2 {

   public final int c;
   public final Object f;
   public final boolean d;
   public final int e;

   public v_2(Object target, boolean flag, int value, int type) {
      this.c = type;
      this.f = target;
      this.d = flag;
      this.e = value;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.W((b_2.a_2)this.f, this.d, this.e, (b_2)listener);
            return;
         case 1:
            ((a3.b_2)listener).f0();
            return;
         default:
            kn.o((x8_2.a_2)this.f, this.d, this.e, (x8_2)listener);
            return;
      }
   }
}
