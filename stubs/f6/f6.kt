// Stand-in for the player's bundled collection helpers: ordering (i0_2), argument checks (h0_2),
// capacity growth (s_2.b_2) and immutable lists (u_2).
package f6

open class i0_2<T>

object h0_2 {
    @JvmStatic fun c(value: Int, name: String?) {}
}

class s_2 {
    class b_2 {
        companion object {
            @JvmStatic fun a(oldCapacity: Int, minCapacity: Int): Int =
                maxOf(minCapacity, oldCapacity * 2)
        }
    }
}

class u_2 {
    interface a_2 {
        fun e(): Any?
    }

    class b_2

    companion object {
        @JvmField val d = b_2()

        @JvmStatic fun m(items: Array<Any?>, size: Int): List<Any?> = items.copyOf(size).toList()
    }
}
