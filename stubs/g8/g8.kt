// Stand-in for a bundled ad SDK's banner view callback holder.
package g8

import com.my.target.b6_2

class b_2 {
    companion object {
        @JvmStatic fun a(holder: b_2?, banner: b6_2?, value: String?) {}
    }
}
