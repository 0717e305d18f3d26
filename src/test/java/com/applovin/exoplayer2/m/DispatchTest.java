/*
 * Checks two deliveries. In the first, one call of each kind is made on n_2.a_2 with a main-looper
 * handler. Nothing may reach the listener before the looper idles; then every event must arrive in
 * call order. In the second, q_2 runs with a list of Campaign objects for a MintegralNativeSlot.
 * The first campaign must become the slot's campaign and its native ad's campaign, and the slot's
 * loader must move to that ad. With no loader present, nothing is stored.
 */
package com.applovin.exoplayer2.m;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import com.applovin.exoplayer2.c.e_2;
import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;
import com.mbridge.msdk.out.Campaign;
import com.velvovik.adapters.mintegral.MintegralNativeSlot;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DispatchTest {

    @Test
    public void videoEventsReachTheListenerOnTheHandler() {
        List<String> events = new ArrayList<>();
        n_2 listener = new n_2() {
            public void a(e_2 counters) { events.add("enabled"); }
            public void a(String name, long at, long took) { events.add("init " + name + " " + at + " " + took); }
            public void a(v_2 format, h_2 reuse) { events.add("format"); }
            public void a(Object output, long at) { events.add("frame " + output); }
            public void a(String name) { events.add("released " + name); }
            public void b(e_2 counters) { events.add("disabled"); }
            public void a(int count, long elapsed) { events.add("dropped " + count + " " + elapsed); }
            public void a(long offset, int frames) { events.add("offset " + offset + " " + frames); }
            public void a(Exception error) { events.add("error " + error.getMessage()); }
            // The expected 640x360 shows that b and c hold o_2's two constructor arguments, in
            // order.
            public void a(o_2 size) { events.add("size " + size.b + "x" + size.c); }
            public void a_(v_2 format) { events.add("old format"); }
        };
        n_2.a_2 dispatcher = new n_2.a_2(new Handler(Looper.getMainLooper()), listener);

        dispatcher.a(new e_2());
        dispatcher.a("avc", 5L, 7L);
        // The cast picks the overload that takes a v_2 and an h_2; null is passed for the h_2.
        dispatcher.a(new v_2(), (h_2) null);
        dispatcher.a(3, 40L);
        dispatcher.a(100L, 2);
        dispatcher.a(new o_2(640, 360));
        // Without the Object cast, "surface" would go to the String overload, the one whose event
        // reads "released".
        dispatcher.a((Object) "surface");
        dispatcher.a(new IllegalStateException("codec"));
        dispatcher.a("avc");
        dispatcher.b(new e_2());
        // Nothing has run yet: every call so far was only queued on the handler's looper.
        assertTrue(events.isEmpty());

        shadowOf(Looper.getMainLooper()).idle();
        // Ten calls give eleven events because the format call delivers "old format" before
        // "format".
        assertEquals(Arrays.asList("enabled", "init avc 5 7", "old format", "format", "dropped 3 40",
                "offset 100 2", "size 640x360", "frame surface", "error codec", "released avc", "disabled"), events);
    }

    @Test
    public void mintegralCampaignsBecomeTheSlotsAd() {
        MintegralNativeSlot slot = new MintegralNativeSlot("unit");
        Object loader = new Object();
        slot.loader = loader;
        Campaign first = new Campaign();
        new q_2(Arrays.asList(first, new Campaign()), slot, 2).run();
        // The run takes the loader off the slot and gives it to the new native ad.
        assertNull(slot.loader);
        // Only the first campaign of the list is used.
        assertSame(first, slot.campaign);
        assertSame(first, slot.nativeAd.campaign);
        assertSame(loader, slot.nativeAd.loader);

        // Campaigns for a request dropped meanwhile (no loader left) make no ad.
        MintegralNativeSlot dropped = new MintegralNativeSlot("unit");
        new q_2(Arrays.asList(first), dropped, 2).run();
        assertNull(dropped.campaign);
        assertNull(dropped.nativeAd);
    }
}
