// Stand-in for the myTracker SDK's internal classes that the callback classes forward to.
package com.my.tracker.obfuscated

import com.android.installreferrer.api.ReferrerDetails
import com.google.android.gms.appset.AppSetIdInfo

class j0_2 {
    companion object {
        @JvmStatic fun a(target: j0_2?, values: List<*>?) {}
    }
}

class m_2 {
    class b_2

    companion object {
        @JvmStatic fun o(target: m_2?, value: b_2?, values: List<*>?) {}
    }
}

class q_2 {
    companion object {
        @JvmStatic fun c(target: q_2?, details: ReferrerDetails?) {}
    }
}

class l0_2

class b_2 {
    companion object {
        @JvmStatic fun a(target: b_2?, value: l0_2?, info: AppSetIdInfo?) {}
    }
}
