// Stand-in for the bundled Kotlin runtime checks: a parameter null check (j), equality of two
// values that may be null (e) and the error for a property read before it was set (v).
package vc

object k_2 {
    @JvmStatic fun j(value: Any?, name: String) {
        if (value == null) throw NullPointerException(name)
    }

    @JvmStatic fun e(first: Any?, second: Any?) = first == second

    @JvmStatic fun v(name: String) {
        throw UninitializedPropertyAccessException(name)
    }
}
