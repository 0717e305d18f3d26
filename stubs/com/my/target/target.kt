// Stand-in for the myTarget ad SDK's click handlers and the internal callbacks and loaders that the
// callback classes forward to, which no registry reachable here serves; the ad SDK is not rebuilt,
// so a click on its views does nothing here.
package com.my.target

import android.content.Context
import android.view.View
import adcontent.AdContent

class s_2 {
    companion object {
        @JvmStatic
        fun a(target: s_2, view: View) {}
    }
}

class t7_2 {
    companion object {
        @JvmStatic
        fun a(target: t7_2, view: View) {}
    }
}

class l7_2 {
    companion object {
        @JvmStatic
        fun a(target: l7_2, view: View) {}
    }
}

class s0_2 {
    companion object {
        @JvmStatic
        fun a(target: s0_2, view: View) {}
    }
}

class h3_2

class s3_2 {
    companion object {
        @JvmStatic
        fun a(target: s3_2, content: h3_2, view: View) {}
    }
}

class g_2 {
    companion object {
        @JvmStatic
        fun a(target: g_2, content: AdContent, view: View) {}
    }
}

object h8_2 {
    @JvmStatic
    fun a(context: Context) {}
}

open class o_2

class b6_2 : o_2()

class e6_2 {
    companion object {
        @JvmStatic
        fun a(target: e6_2, value: Boolean) {}
    }
}

class d2 {
    interface a_2 {
        fun a(banner: o_2, value: String)
    }
}

class l_2 {
    interface b_2 {
        fun a(value: Boolean)
    }
}

class f6_2

class l9_2 {
    companion object {
        @JvmStatic fun a(target: l9_2?, value: String?) {}
        @JvmStatic fun b(target: l9_2?, context: Context?) {}
    }
}

class s6_2 {
    companion object {
        @JvmStatic fun a(target: s6_2?, data: f6_2?, context: Context?) {}
    }
}

object w5_2 {
    @JvmStatic fun a(url: String?, data: h8.c_2?, context: Context?) {}
}
