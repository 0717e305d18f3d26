/*
 * Forwards a captured target, an int and two objects to one of two listener helpers, chosen by
 * tag. Tag 0 goes to a_2.f0 with the pair cast to an.e_2, and any other tag goes to kn.E with the
 * pair cast to dr0.c_2. The constructor stores the target in e and the int in d, so the field
 * letters do not follow the argument order.
 */
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.an;
import com.yandex.mobile.ads.impl.dr0;
import com.yandex.mobile.ads.impl.kn;
import com.yandex.mobile.ads.impl.r80;
import com.yandex.mobile.ads.impl.x8_2;

public final class k_2 implements com.applovin.exoplayer2.l.p_2.a_2, r80.a_2 {

   public final int c;
   public final Object e;
   public final int d;
   public final Object f;
   public final Object g;

   public k_2(Object target, int value, Object first, Object second, int type) {
      this.c = type;
      this.e = target;
      this.d = value;
      this.f = first;
      this.g = second;
   }

   @Override
   public final void invoke(Object listener) {
      // The int is passed through uncast on both paths; only the target, the two objects and the
      // listener are cast, and those casts must match the tag.
      switch (this.c) {
         case 0:
            a_2.f0((b_2.a_2)this.e, this.d, (an.e_2)this.f, (an.e_2)this.g, (b_2)listener);
            return;
         default:
            kn.E((x8_2.a_2)this.e, this.d, (dr0.c_2)this.f, (dr0.c_2)this.g, (x8_2)listener);
            return;
      }
   }
}
