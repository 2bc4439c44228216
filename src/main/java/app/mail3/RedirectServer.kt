/*
 * Both fields are mutable and start empty, with socket null and port 0, until the code that opens
 * the socket sets them.
 */
package app.mail3

import java.net.ServerSocket

// The loopback socket that the browser's sign-in redirect comes back to, and its port.
class RedirectServer {
    @JvmField var socket: ServerSocket? = null
    @JvmField var port: Int = 0
}
