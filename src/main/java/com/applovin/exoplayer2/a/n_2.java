/*
 * Forwards an event time, a load object and a media object to one of two a_2 helpers, chosen by
 * tag: tag 0 calls a_2.r, and any other tag calls a_2.J. The fields are typed when the object is
 * built, so only the listener is cast when invoke runs.
 */
package com.applovin.exoplayer2.a;

public final class n_2 implements com.applovin.exoplayer2.l.p_2.a_2 {

   public final int c;
   public final b_2.a_2 d;
   public final com.applovin.exoplayer2.h.j_2 e;
   public final com.applovin.exoplayer2.h.m_2 f;

   public n_2(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media, int type) {
      this.c = type;
      this.d = eventTime;
      this.e = load;
      this.f = media;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.r(this.d, this.e, this.f, (b_2)listener);
            return;
         default:
            a_2.J(this.d, this.e, this.f, (b_2)listener);
            return;
      }
   }
}
