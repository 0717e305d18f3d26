// Stand-in for an ad SDK's two-button prompt, which only the shared handlers' non-app branches name.
package dialogs

class ActionPrompt(@JvmField val primaryAction: () -> Unit, @JvmField val secondaryAction: () -> Unit)
