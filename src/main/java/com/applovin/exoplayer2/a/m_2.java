/*
 * Forwards a captured target, an object and a long to a listener helper, chosen by tag: tag 0
 * calls a_2.z, and any other tag calls kn.d0. The object in d is passed on uncast, so only the
 * helper decides what it may be. The target must match the event-time type of the chosen path.
 */
package com.applovin.exoplayer2.a;

import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class m_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {

   public final int c;
   public final Object f;
   public final Object d;
   public final long e;

   public m_2(Object target, Object value, long time, int type) {
      this.c = type;
      this.f = target;
      this.d = value;
      this.e = time;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.z((b_2.a_2)this.f, this.d, this.e, (b_2)listener);
            return;
         default:
            kn.d0((x8_2.a_2)this.f, this.d, this.e, (x8_2)listener);
            return;
      }
   }
}
