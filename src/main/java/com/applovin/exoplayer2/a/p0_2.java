/*
 * Gathers static no-op listener callbacks: each method takes the listener as its first argument,
 * ignores every argument and returns at once. Calling any of them therefore has no effect and
 * cannot fail, even with null arguments, including the parameters marked Nullable. All but one
 * take an event time second. Several deprecated methods sit beside a non-deprecated one that takes
 * related arguments, so a caller choosing between them should prefer the non-deprecated form.
 */
package com.applovin.exoplayer2.a;

import androidx.annotation.Nullable;

import com.applovin.exoplayer2.ab_2;
import com.applovin.exoplayer2.ac_2;
import com.applovin.exoplayer2.ak;
import com.applovin.exoplayer2.am;
import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.h.ad_2;

import java.io.IOException;

// Empty default implementations of the listener callbacks.
public final class p0_2 {

   /**
    * A and Q accept a null info; z and P are deprecated and take the format alone.
    */
   public static void A(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 info) {
   }

   public static void B(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   public static void C(b_2 listener, b_2.a_2 eventTime, Object output, long time) {
   }

   public static void D(b_2 listener, b_2.a_2 eventTime, String name) {
   }

   /**
    * E is deprecated and takes a name and a time, while F adds a duration; T and U pair the same
    * way.
    */
   @Deprecated
   public static void E(b_2 listener, b_2.a_2 eventTime, String name, long time) {
   }

   public static void F(b_2 listener, b_2.a_2 eventTime, String name, long time, long duration) {
   }

   public static void G(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   /**
    * H is deprecated, and W keeps the same flag and int parameters.
    */
   @Deprecated
   public static void H(b_2 listener, b_2.a_2 eventTime, boolean flag, int value) {
   }

   public static void I(b_2 listener, an player, b_2.b_3 events) {
   }

   @Deprecated
   public static void J(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void K(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void L(b_2 listener, b_2.a_2 eventTime, int value, long first, long second) {
   }

   /**
    * M is deprecated and takes an int with the data, while N takes the data alone.
    */
   @Deprecated
   public static void M(b_2 listener, b_2.a_2 eventTime, int value, com.applovin.exoplayer2.c.e_2 data) {
   }

   public static void N(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 data) {
   }

   public static void O(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media) {
   }

   @Deprecated
   public static void P(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {
   }

   public static void Q(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format, @Nullable com.applovin.exoplayer2.c.h_2 info) {
   }

   public static void R(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   public static void S(b_2 listener, b_2.a_2 eventTime, String name) {
   }

   @Deprecated
   public static void T(b_2 listener, b_2.a_2 eventTime, String name, long time) {
   }

   public static void U(b_2 listener, b_2.a_2 eventTime, String name, long time, long duration) {
   }

   public static void V(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   public static void W(b_2 listener, b_2.a_2 eventTime, boolean flag, int value) {
   }

   @Deprecated
   public static void X(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void Y(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void Z(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 data) {
   }

   @Deprecated
   public static void a(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void a0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media) {
   }

   public static void b(b_2 listener, b_2.a_2 eventTime, float value) {
   }

   public static void b0(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   public static void c(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void c0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   public static void d(b_2 listener, b_2.a_2 eventTime, int width, int height) {
   }

   public static void d0(b_2 listener, b_2.a_2 eventTime) {
   }

   /**
    * e is deprecated and adds a rotation and a ratio to the width and height that d takes.
    */
   @Deprecated
   public static void e(b_2 listener, b_2.a_2 eventTime, int width, int height, int rotation, float ratio) {
   }

   @Deprecated
   public static void e0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void f(b_2 listener, b_2.a_2 eventTime, int value, long time) {
   }

   public static void f0(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 data) {
   }

   public static void g(b_2 listener, b_2.a_2 eventTime, int value, long first, long second) {
   }

   public static void g0(b_2 listener, b_2.a_2 eventTime, Exception error) {
   }

   @Deprecated
   public static void h(b_2 listener, b_2.a_2 eventTime, int value, com.applovin.exoplayer2.c.e_2 data) {
   }

   @Deprecated
   public static void h0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   @Deprecated
   public static void i(b_2 listener, b_2.a_2 eventTime, int value, com.applovin.exoplayer2.v_2 format) {
   }

   public static void i0(b_2 listener, b_2.a_2 eventTime) {
   }

   @Deprecated
   public static void j(b_2 listener, b_2.a_2 eventTime, int value, String name, long time) {
   }

   public static void j0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void k(b_2 listener, b_2.a_2 eventTime, long time) {
   }

   public static void k0(b_2 listener, b_2.a_2 eventTime, boolean flag) {
   }

   public static void l(b_2 listener, b_2.a_2 eventTime, long time, int count) {
   }

   public static void l0(b_2 listener, b_2.a_2 eventTime) {
   }

   /**
    * The item may be null, and reason is ignored like every other argument.
    */
   public static void m(b_2 listener, b_2.a_2 eventTime, @Nullable ab_2 item, int reason) {
   }

   public static void m0(b_2 listener, b_2.a_2 eventTime, int value) {
   }

   public static void n(b_2 listener, b_2.a_2 eventTime, ac_2 data) {
   }

   public static void n0(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void o(b_2 listener, b_2.a_2 eventTime, ak value) {
   }

   public static void o0(b_2 listener, b_2.a_2 eventTime) {
   }

   public static void p(b_2 listener, b_2.a_2 eventTime, am value) {
   }

   public static void q(b_2 listener, b_2.a_2 eventTime, an.a_2 value) {
   }

   public static void r(b_2 listener, b_2.a_2 eventTime, an.e_2 first, an.e_2 second, int reason) {
   }

   public static void s(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 data) {
   }

   public static void t(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 data) {
   }

   public static void u(b_2 listener, b_2.a_2 eventTime, ad_2 groups, com.applovin.exoplayer2.j.h_2 selections) {
   }

   public static void v(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media) {
   }

   /**
    * w receives the load, the media, the IOException and a flag, and still does nothing with them.
    */
   public static void w(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 load, com.applovin.exoplayer2.h.m_2 media, IOException error, boolean flag) {
   }

   public static void x(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 media) {
   }

   public static void y(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.m.o_2 value) {
   }

   @Deprecated
   public static void z(b_2 listener, b_2.a_2 eventTime, com.applovin.exoplayer2.v_2 format) {
   }
}
