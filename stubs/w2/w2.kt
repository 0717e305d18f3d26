// Stand-in for a bundled SDK's deferred work interface.
package w2

class b_2 {
    interface a_2 {
        fun execute(): Any?
    }
}
