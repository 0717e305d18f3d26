/*
 * Holds an int tag and two captured objects and answers several callback interfaces. invoke
 * switches on the tag, either forwarding the captured pair to an a_2 helper or calling fixed
 * a3.b_2 methods on the listener. The other methods ignore the tag and cast d and e to the types
 * they need. The consent-form callback reads the activity's consent status, then shows the form or
 * puts an answer into the captured SharedPreferences editor, and reports the status in Toasts.
 */
package com.applovin.exoplayer2.a;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.applovin.exoplayer2.ak;
import com.chartboost.sdk.impl.q1_2;
import com.chartboost.sdk.impl.sa_2;
import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.my.tracker.obfuscated.l0_2;
import com.lanvirix.chetyre_foto_odno_slovo.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 implements com.applovin.exoplayer2.l.p_2.a_2, sa_2.b_2, w2.b_2.a_2, u4.q_2.a_2, OnSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
   public final int c;
   public final Object d;
   public final Object e;

   public j_2(Object first, Object second, int type) {
      this.c = type;
      this.d = first;
      this.e = second;
   }

   @Override
   public final void invoke(Object listener) {
      switch (this.c) {
         case 0:
            // Tags 0 to 2 read d as the event time and e as the payload each helper expects, so a
            // wrongly paired payload fails the cast.
            a_2.g0((b_2.a_2)this.d, (ak)this.e, (b_2)listener);
            return;
         case 1:
            a_2.R((b_2.a_2)this.d, (com.applovin.exoplayer2.c.e_2)this.e, (b_2)listener);
            return;
         case 2:
            a_2.x((b_2.a_2)this.d, (Exception)this.e, (b_2)listener);
            return;
         case 5:
            ((a3.b_2)listener).S();
            return;
         case 6:
            ((a3.b_2)listener).s0();
            return;
         case 7:
            ((a3.b_2)listener).m0();
            return;
         // Tags 3 and 4, and any value not listed above, land here and call q and then s, in that
         // order.
         default: {
            a3.b_2 callback = (a3.b_2)listener;
            callback.q();
            callback.s();
            return;
         }
      }
   }

   @Override
   public final void a() {
      // Ignores the tag and hands both captured objects to z_2.a.
      com.chartboost.sdk.impl.z_2.a((com.chartboost.sdk.impl.z_2)this.d, (q1_2)this.e);
   }

   @Override
   public final void onConsentFormLoadSuccess(ConsentForm form) {
      MainActivity activity = (MainActivity)this.d;
      SharedPreferences.Editor editor = (SharedPreferences.Editor)this.e;
      // For this callback d must be the MainActivity and e the editor that the answer is written
      // to.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      ConsentInformation info = activity.consentInformation;
      // The consent field is read again before each check, and a null at any of the five reads
      // drops out of the nesting to the throw at the end, so the method returns normally only
      // after the last Toast.
      if (info != null) {
         // Status 0 and status 2 each show the form with a dismissal listener bound to the
         // activity; the checks are separate ifs, so each one is tested against the status as read
         // at that point.
         if (info.getConsentStatus() == 0) {
            form.show(activity, new j8.ConsentFormDismissedListener(activity));
         }

         info = activity.consentInformation;
         if (info != null) {
            if (info.getConsentStatus() == 2) {
               form.show(activity, new j8.ConsentFormDismissedListener(activity));
            }

            info = activity.consentInformation;
            if (info != null) {
               if (info.getConsentStatus() == 1) {
                  // Status 1 puts "no" under the key "answer" and status 3 puts "yes"; only the
                  // given editor is touched, and a Toast length of 0 is Toast.LENGTH_SHORT.
                  editor.putString("answer", "no");
                  Toast.makeText(activity, "no GDPR", 0).show();
               }

               info = activity.consentInformation;
               if (info != null) {
                  if (info.getConsentStatus() == 3) {
                     editor.putString("answer", "yes");
                     Toast.makeText(activity, "yes GDPR", 0).show();
                  }

                  info = activity.consentInformation;
                  if (info != null) {
                     // Whatever the status, a last short Toast shows its number, for example "3"
                     // after a "yes" was stored.
                     Toast.makeText(activity, String.valueOf(info.getConsentStatus()), 0).show();
                     return;
                  }
               }
            }
         }
      }

      // Reached only when consentInformation was null at one of the reads; this call throws, so
      // the throw null after it is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("consentInformation");
      throw null;
   }

   @Override
   public final Object execute() {
      u2.h_2 target = (u2.h_2)this.d;
      o2.q_2 context = (o2.q_2)this.e;
      // Passes the captured context to M on the target's c field and returns its result unchanged.
      return target.c.M(context);
   }

   @Override
   public final void onSuccess(Object result) {
      // The success result must be an AppSetIdInfo, or the cast fails before b_2.a runs.
      com.my.tracker.obfuscated.b_2.a((com.my.tracker.obfuscated.b_2)this.d, (l0_2)this.e, (AppSetIdInfo)result);
   }
}
