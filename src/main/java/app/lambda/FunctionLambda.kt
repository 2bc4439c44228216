/*
 * A two-argument callback that ignores both arguments and returns Unit.
 */
package app.lambda

/** The view model's no-op defaults for its Function2 callback slots (kinds 1 to 5). */
class FunctionLambda(val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(a: Any?, b: Any?) = Unit
}
