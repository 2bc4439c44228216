/*
 * Connection settings for one server: host, port, security type and username, with every reference
 * field required non-null. withUsername makes a copy that keeps host, port and security and swaps
 * in a new username. equals and hashCode cover all four fields.
 */
package app.mail2;

import kotlin.jvm.internal.Intrinsics;
import app.mail3.SecurityType;

public final class ServerConfig {
    public final String host;
    public final int port;
    public final SecurityType security;
    public final String username;

    public ServerConfig(String host, int port, SecurityType connectionSecurity, String username) {
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(connectionSecurity, "security");
        Intrinsics.checkNotNullParameter(username, "username");
        this.host = host;
        this.port = port;
        this.security = connectionSecurity;
        this.username = username;
    }

    /**
     * Requires a non-null config, since its fields are read first, and a non-null username, which
     * is checked before the new instance is built. Example: a config on port 993 with username
     * "a", called with "b", yields a config that differs only in username.
     */
    public static ServerConfig withUsername(ServerConfig config, String username) {
        String host = config.host;
        int port = config.port;
        SecurityType connectionSecurity = config.security;
        config.getClass();
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(connectionSecurity, "security");
        Intrinsics.checkNotNullParameter(username, "username");
        return new ServerConfig(host, port, connectionSecurity, username);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerConfig)) {
            return false;
        }
        ServerConfig c = (ServerConfig) obj;
        if (!Intrinsics.areEqual(this.host, c.host)) {
            return false;
        }
        if (this.port != c.port) {
            return false;
        }
        // security is compared by reference, not with equals.
        if (this.security != c.security) {
            return false;
        }
        if (!Intrinsics.areEqual(this.username, c.username)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.username.hashCode() + ((this.security.hashCode() + u.h_2.a(this.port, this.host.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        return "ServerConfig(host=" + this.host + ", port=" + this.port + ", security=" + this.security + ", username=" + this.username + ")";
    }
}
