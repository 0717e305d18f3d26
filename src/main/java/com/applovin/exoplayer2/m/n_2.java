/*
 * Declares video event callbacks and a dispatcher, a_2, that delivers them on a handler's thread
 * instead of the caller's. Each public method of a_2 does nothing when no handler is kept, which
 * is the case exactly when no listener was given; otherwise it posts work to that handler. Lambdas
 * call a private method directly, while q_2, r_2, s_2 and t_2 built with selector 0 first go
 * through a public static entry point. The private method then forwards the arguments unchanged to
 * the listener. A format change reaches the listener as two calls: the deprecated a_ first, then
 * a.
 */
package com.applovin.exoplayer2.m;

import android.os.Handler;
import android.os.SystemClock;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.b.a0_2;
import com.applovin.exoplayer2.b.c0_2;
import com.applovin.exoplayer2.l.ai;
import com.applovin.exoplayer2.v_2;

/**
 * Receives video events; {@link a_2} forwards them to it through a handler.
 */
public interface n_2 {

    void a(com.applovin.exoplayer2.c.e_2 counters);

    void a(
            String decoderName, long initializedTimestampMs, long initializationDurationMs);

    void a(
            v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation);

    /**
     * renderTimestampMs is the SystemClock.elapsedRealtime() value read when a_2.a(Object) was
     * called, not when this callback runs.
     */
    void a(Object output, long renderTimestampMs);

    void a(String decoderName);

    void b(com.applovin.exoplayer2.c.e_2 counters);

    void a(int count, long elapsedMs);

    void a(long videoFrameProcessingOffsetUs, int frameCount);

    void a(Exception videoCodecError);

    void a(o_2 videoSize);

    /**
     * Older form of {@link #a(v_2, com.applovin.exoplayer2.c.h_2)}; still called right before it.
     */
    @Deprecated
    void a_(
            v_2 format);

    /** Dispatches events to a {@link n_2} by posting them to a handler. */
    final class a_2 {

        /**
         * Null when no listener was given; every public method tests it before posting, so in that
         * case nothing is queued.
         */
        @Nullable
        private final Handler a;
        @Nullable
        private final n_2 b;

        /**
         * Creates an instance. Without a listener no handler is kept and nothing is posted.
         */
        public a_2(@Nullable Handler handler, @Nullable n_2 listener) {
            // The handler goes through a_2.b only when a listener exists; otherwise a stays null,
            // and that null is the only switch that disables posting.
            this.a = listener != null ? com.applovin.exoplayer2.l.a_2.b(handler) : null;
            this.b = listener;
        }

        public void a(com.applovin.exoplayer2.c.e_2 decoderCounters) {
            if (a != null) {
                a.post(new x0.g_2(this, decoderCounters, 3));
            }
        }

        public void a(
                String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            if (a != null) {
                // t_2 with selector 0 calls the static b(a_2, String, long, long), which reaches
                // the private b and then the listener.
                a.post(
                        new t_2(this,
                                decoderName, initializedTimestampMs, initializationDurationMs,
                                0));
            }
        }

        public void a(
                v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation) {
            if (a != null) {
                // r_2 with selector 0 calls static c, then the private b(v_2, h_2), which sends
                // the format to both a_ and a.
                a.post(
                        new r_2(this,
                                format, decoderReuseEvaluation,
                                0));
            }
        }

        public void a(int droppedFrameCount, long elapsedMs) {
            if (a != null) {
                a.post(() -> b(droppedFrameCount, elapsedMs));
            }
        }

        public void a(
                long totalOffsetUs, int frameCount) {
            if (a != null) {
                // s_2 with selector 0 goes to static i and then to the private b(long, int).
                a.post(
                        new s_2(this,
                                totalOffsetUs, frameCount,
                                0));
            }
        }

        public void a(String decoderName) {
            if (a != null) {
                a.post(new a0_2(this, decoderName, 2));
            }
        }

        public void b(com.applovin.exoplayer2.c.e_2 decoderCounters) {
            // Runs on the caller's thread before the handler check, so it happens even when there
            // is no listener.
            decoderCounters.a();
            if (a != null) {
                a.post(new z.g_2(this, decoderCounters, 2));
            }
        }

        public void a(o_2 videoSize) {
            if (a != null) {
                // q_2 with selector 0 goes to static h and then to the private b(o_2).
                a.post(new q_2(this, videoSize, 0));
            }
        }

        public void a(Object output) {
            if (a != null) {
                // The time is read here, when the event is posted, so any delay in the handler
                // queue does not change the timestamp the listener sees.
                long renderTimeMs = SystemClock.elapsedRealtime();
                a.post(() -> a(output, renderTimeMs));
            }
        }

        public void a(Exception videoCodecError) {
            if (a != null) {
                a.post(new c0_2(this, videoCodecError, 2));
            }
        }

        private void b(
                String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            ai.a(b)
                    .a(decoderName, initializedTimestampMs, initializationDurationMs);
        }

        private void b(
                final v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 decoderReuseEvaluation) {
            // Order matters: a_ always gets the format before a receives it together with the
            // reuse evaluation, which may be null.
            ai.a(b).a_(format);
            ai.a(b).a(format, decoderReuseEvaluation);
        }

        private void b(int droppedFrameCount, long elapsedMs) {
            ai.a(b).a(droppedFrameCount, elapsedMs);
        }

        private void b(long totalOffsetUs, int frameCount) {
            ai.a(b).a(totalOffsetUs, frameCount);
        }

        private void b(String decoderName) {
            ai.a(b).a(decoderName);
        }

        private void d(com.applovin.exoplayer2.c.e_2 decoderCounters) {
            ai.a(b).a(decoderCounters);
        }

        private void c(com.applovin.exoplayer2.c.e_2 decoderCounters) {
            // a() runs again here, now on the handler thread, right before the listener's b gets
            // the counters.
            decoderCounters.a();
            ai.a(b).b(decoderCounters);
        }

        private void b(o_2 videoSize) {
            ai.a(b).a(videoSize);
        }

        private void a(Object output, long renderTimeMs) {
            ai.a(b).a(output, renderTimeMs);
        }

        private void b(Exception videoCodecError) {
            ai.a(b).a(videoCodecError);
        }

        // Entry points for the posted runnables.

        public static void e(
                a_2 dispatcher, com.applovin.exoplayer2.c.e_2 decoderCounters) {
            // These static forms take the dispatcher as a parameter, so runnables in other classes
            // can reach the private forwarding methods, which Java would not let them call
            // directly.
            dispatcher.d(decoderCounters);
        }

        public static void b(
                a_2 dispatcher, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            dispatcher.b(
                    decoderName, initializedTimestampMs, initializationDurationMs);
        }

        public static void c(
                a_2 dispatcher, v_2 format, com.applovin.exoplayer2.c.h_2 evaluation) {
            dispatcher.b(format, evaluation);
        }

        public static void i(
                a_2 dispatcher, long totalOffsetUs, int frameCount) {
            dispatcher.b(totalOffsetUs, frameCount);
        }

        public static void h(a_2 dispatcher, o_2 videoSize) {
            dispatcher.b(videoSize);
        }

        public static void d(a_2 dispatcher, com.applovin.exoplayer2.c.e_2 decoderCounters) {
            // Goes to c, not d, so on this path a() runs on the counters before the listener's b;
            // static e reaches the listener's a without that step.
            dispatcher.c(decoderCounters);
        }

        public static void f(a_2 dispatcher, String decoderName) {
            dispatcher.b(decoderName);
        }

        public static void a(a_2 dispatcher, Exception videoCodecError) {
            dispatcher.b(videoCodecError);
        }
    }
}
