// Stand-in for a bundled SDK's list provider interface.
package kd

class p_2 {
    interface b_2 {
        fun d(): List<*>?
    }
}
