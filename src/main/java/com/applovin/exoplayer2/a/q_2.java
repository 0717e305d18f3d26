/*
 * Forwards a captured target and an int to a listener, chosen by tag. Tag 0 calls a_2.n with the
 * target and the int. Any other tag treats e as an e1_2 state and reports that state's l field,
 * with d as the reason, to onPlayWhenReadyChanged.
 */
package com.applovin.exoplayer2.a;

import z2.e1_2;
import z2.g1_2;

public final class q_2 implements com.applovin.exoplayer2.l.p_2.a_2, u4.q_2.a_2 {

   public final int c;
   public final Object e;
   public final int d;

   public q_2(Object target, int value, int type) {
      this.c = type;
      this.e = target;
      this.d = value;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.n((b_2.a_2)this.e, this.d, (b_2)listener);
            return;
         default: {
            e1_2 state = (e1_2)this.e;
            int reason = this.d;
            g1_2.c_2 callback = (g1_2.c_2)listener;
            // state.l is read when invoke runs, not when this object is built.
            callback.onPlayWhenReadyChanged(state.l, reason);
            return;
         }
      }
   }
}
