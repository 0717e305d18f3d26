// Stand-in for a bundled SDK's error reporter.
package a1

object ErrorHelper {
    @JvmStatic fun report(source: Any?) {}
}
