// Stand-in for the bundled one-argument function type.
package uc

interface l_2 {
    fun invoke(value: Any?): Any?
}
