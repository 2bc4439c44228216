/*
 * Invoking it does nothing, whatever kind it was built with.
 */
package richtext

/** The view model's no-op defaults for its Function0 callback slots (kinds 1 to 4). */
class DimenSpec(val kind: Int) : () -> Unit {
    override fun invoke() = Unit
}
