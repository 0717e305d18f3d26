// Stand-in for a bundled SDK's callback interface (no members are called).
package ub

class b_2 {
    interface g_2
}
