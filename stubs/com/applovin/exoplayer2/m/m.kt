// Stand-in for the player SDK's display helper (m_2) and its display listener interface.
package com.applovin.exoplayer2.m

import android.view.Display

class m_2 {
    class b_2 {
        interface a_2 {
            fun onDefaultDisplayChanged(display: Display?)
        }
    }

    companion object {
        @JvmStatic fun a(helper: m_2?, display: Display?) {}
    }
}
