// Stand-in for a bundled SDK's report reasons.
package r2

class c_2 {
    enum class a_2 { INVALID_PAYLOD }
}
