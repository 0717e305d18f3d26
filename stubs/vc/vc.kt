// Stand-in for the bundled Kotlin runtime checks: a parameter null check (j) and the error for a
// property read before it was set (v).
package vc

object k_2 {
    @JvmStatic fun j(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic fun v(name: String) {
        throw UninitializedPropertyAccessException(name)
    }
}
