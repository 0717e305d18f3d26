/*
 * Packs an int tag and two captured objects behind several single-method callback interfaces, so
 * one small class serves many call sites. Only invoke reads the tag: tag 0 forwards the captured
 * event time and player value to a_2.u, and any other tag calls h0 on the listener. The other
 * methods ignore the tag and cast d and e in their own way. A call site must therefore pair the
 * right objects with the method that will run, or a ClassCastException follows.
 */
package com.applovin.exoplayer2.a;

import a4.l0_2;

import android.app.Activity;

import com.applovin.exoplayer2.an;
import com.applovin.mediation.MaxDebuggerAdUnitWaterfallsListActivity;

import f6.i0_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class i_2 implements com.applovin.exoplayer2.l.p_2.a_2, com.applovin.impl.sdk.utils.b_2.a_2, w2.b_2.a_2, u4.q_2.a_2, q4.g_2.g_3.a_2 {

   public final int c;
   public final Object d;
   public final Object e;

   public i_2(Object first, Object second, int type) {
      this.c = type;
      this.d = first;
      this.e = second;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            a_2.u((b_2.a_2)this.d, (an.a_2)this.e, (b_2)listener);
            return;
         default:
            ((a3.b_2)listener).h0();
            return;
      }
   }

   @Override
   public final void onActivityCreated(Activity activity) {
      // Ignores the tag and passes both captured objects on with the new activity, which must be a
      // MaxDebuggerAdUnitWaterfallsListActivity.
      com.applovin.impl.mediation.debugger.ui.a.d_2.d((com.applovin.impl.mediation.debugger.b.a.a_2)this.d, (com.applovin.impl.sdk.o_2)this.e, (MaxDebuggerAdUnitWaterfallsListActivity)activity);
   }

   @Override
   public final List a(int rendererIndex, l0_2 group, int[] support) {
      q4.g_2.c_2 parameters = (q4.g_2.c_2)this.d;
      String text = (String)this.e;
      // static reads; the values are not used
      i0_2<Integer> unusedOrdering = q4.g_2.j;
      f6.u_2.b_2 unusedBuilder = f6.u_2.d;
      f6.h0_2.c(4, "initialCapacity");
      Object[] items = new Object[4];
      // One q4.g_2.f_2 is built per track in the group, and each is given that track's entry of
      // support, so support needs at least group.c entries; an empty group yields an empty list.
      int trackIndex = 0;
      int size = 0;

      while(trackIndex < group.c) {
         q4.g_2.f_2 info = new q4.g_2.f_2(rendererIndex, group, trackIndex, parameters, support[trackIndex], text);
         int newSize = size + 1;
         // The array grows only when it is full: with five tracks, the fifth add needs size 5
         // against length 4, so the array is copied to the length f6.s_2.b_2.a returns.
         if (items.length < newSize) {
            items = Arrays.copyOf(items, f6.s_2.b_2.a(items.length, newSize));
         }

         items[size] = info;
         trackIndex++;
         size = newSize;
      }

      return f6.u_2.m(items, size);
   }

   @Override
   public final Object execute() {
      u2.h_2 target = (u2.h_2)this.d;
      Map counts = (Map)this.e;
      // A null target throws here, before any entry is read.
      Objects.requireNonNull(target);

      // Each key must be a String and each value an Integer, and a null value fails at intValue;
      // an empty map makes no calls, and null is returned.
      for (Map.Entry entry : (Set<Map.Entry>)counts.entrySet()) {
         target.i.e(((Integer)entry.getValue()).intValue(), r2.c_2.a_2.INVALID_PAYLOD, (String)entry.getKey());
      }

      return null;
   }
}
