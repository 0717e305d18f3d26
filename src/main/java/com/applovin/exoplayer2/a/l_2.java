/*
 * Forwards a captured target, an int and a long to one of two listener helpers, chosen by tag: tag
 * 0 calls a_2.U, and any other tag calls kn.R. Both receive the target, the int and the long in
 * that order, plus the listener. The target lives in f, the int in d and the long in e.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class l_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {

   public final int c;
   public final Object f;
   public final int d;
   public final long e;

   public l_2(Object target, int value, long time, int type) {
      this.c = type;
      this.f = target;
      this.d = value;
      this.e = time;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.U((b_2.a_2)this.f, this.d, this.e, (b_2)listener);
            return;
         default:
            kn.R((x8_2.a_2)this.f, this.d, this.e, (x8_2)listener);
            return;
      }
   }
}
