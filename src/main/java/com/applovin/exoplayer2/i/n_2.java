/*
 * Adapts one stored object to many callback interfaces. The constructor fixes a target object and
 * an int kind. Each callback casts the target to the type that callback needs and forwards to it.
 * Only invoke and onDefaultDisplayChanged branch on the kind; the other callbacks ignore it.
 */
package com.applovin.exoplayer2.i;

import android.view.Display;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.my.target.d2;
import com.my.target.e6_2;
import com.lanvirix.chetyre_foto_odno_slovo.MainActivity;

import java.util.List;
import java.util.regex.Pattern;

import kotlin.jvm.functions.Function1;

import kd.p_2;

import u4.q_2;
import u4.r_2;

import v4.o_2;

import z2.e1_2;
import z2.g0_2;
import z2.g1_2;
import z2.j0_2;
import z2.q0_2;

public final class n_2
        implements com.applovin.exoplayer2.c.i_2.a_2, com.applovin.exoplayer2.m.m_2.b_2.a_2, OnSuccessListener, g0_2.e_2,
        q_2.a_2, r3.q_2.f_2, v4.i_2.b_2.a_2, d2.a_2, com.my.target.l_2.b_2, UserMessagingPlatform.OnConsentFormLoadFailureListener, ub.b_2.g_2,
        p_2.b_2 {
	
	public final int c;
	/**
	 * Each method casts this target to its own type, so a target of the wrong type fails with
	 * ClassCastException only when that callback fires.
	 */
	public final Object d;
	
	@Override
	public final void a(final com.my.target.o_2 banner, final String value) {
		g8.b_2.a((g8.b_2) d, (com.my.target.b6_2)banner, value);
	}
	
	@Override
	public final void a(boolean b) {
		e6_2.a((e6_2) d, b);
	}
	
	@Override
	public final void releaseOutputBuffer(final com.applovin.exoplayer2.c.i_2 outputBuffer) {
		c_2.a((c_2) d, (k_2) outputBuffer);
	}
	
	@Override
	public final int getScore(Object obj) {
		final j0_2 target = (j0_2) this.d;
		final r3.n_2 candidate = (r3.n_2) obj;
		// unused static read
		final Pattern pattern = r3.q_2.a;
		// Returns 1 only when both checks of the candidate against the target pass, and 0
		// otherwise.
		return candidate.g(target) && candidate.e(target, false) ? 1 : 0;
	}
	
	@Override
	public final void invoke(final Object o) {
		// Kinds 4 to 7 send player events to a g1_2.c_2 listener; any other kind, such as 0,
		// treats the argument as an a3.b_2 and calls onSeekProcessed.
		switch (c) {
			case 4: {
				final e1_2 info = (e1_2) d;
				((g1_2.c_2)o).onPlaybackParametersChanged(info.n);
				break;
			}
			case 5: {
				final q0_2 metadata = (q0_2) d;
				((g1_2.c_2)o).onMediaMetadataChanged(metadata);
				break;
			}
			case 6:
				((g1_2.c_2)o).onMetadata((Metadata) d);
				break;
			case 7:
				((g1_2.c_2)o).onVideoSizeChanged((o_2) d);
				break;
			default:
				((a3.b_2)o).onSeekProcessed();
				break;
		}
	}
	
	@Override
	public final void onConsentFormLoadFailure(final FormError error) {
		final MainActivity this$0 = (MainActivity) d;
		this$0.loadConsentForm();
	}
	
	@Override
	public final void onDefaultDisplayChanged(Display display) {
		switch (c) {
			case 1:
				com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) d, display);
				break;
			default: {
				final v4.i_2 releaseHelper = (v4.i_2) d;
				if (display != null) {
					// At 60 Hz, k = (long) (1e9 / 60) = 16666666 ns per frame, and l = 16666666 *
					// 80 / 100 = 13333332.
					releaseHelper.l = (releaseHelper.k = (long) (1E09 / display.getRefreshRate())) * 80L / 100L;
				} else {
					r_2.g("VideoFrameReleaseHelper", "Unable to query display refresh rate");
					// Both fields get the same marker value so a period from an earlier display is
					// not kept.
					releaseHelper.k = -9223372036854775807L;
					releaseHelper.l = -9223372036854775807L;
				}
				break;
			}
		}
	}
	
	@Override
	public final void onSuccess(final Object o) {
		final Function1 function = (Function1) d;
		
		// The success result is passed to the stored function unchanged.
		function.invoke(o);
	}
	
	@Override
	public final List d() {
		final List list = (List) d;
		return list;
	}
	
	public n_2(final Object target, final int kind) {
		this.c = kind;
		this.d = target;
	}
}
