/*
 * Four connection states, whose ordinals 0 to 3 follow the declared order.
 */
package app.mail.ui

enum class ConnectionState { Connecting, Live, Retrying, NoIdle }
