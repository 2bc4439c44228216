/*
 * A single stateless UpdateState value; because it is a data object, its toString is Checking.
 */
package app.mail3

data object Checking : UpdateState
