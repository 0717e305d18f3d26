// Stand-in for a bundled SDK's request context.
package o2

class q_2
