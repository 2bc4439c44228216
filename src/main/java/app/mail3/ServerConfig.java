/*
 * Immutable server connection settings: host, port, security type and username, with every field
 * except port required to be non-null. copy$default can change only the host and username, so port
 * and security always come from the source config.
 */
package app.mail3;

public final class ServerConfig {
    public final String host;
    public final int port;
    public final SecurityType security;
    public final String username;

    public ServerConfig(String host, int port, SecurityType security, String username) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(security, "security");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        this.host = host;
        this.port = port;
        this.security = security;
        this.username = username;
    }

    /**
     * Bit 1 keeps the old host and bit 8 keeps the old username. Bits 2 and 4 are never read. With
     * mask 8 and host "h", the copy has host "h" and the old username.
     */
    public static ServerConfig copy$default(ServerConfig config, String host, String username, int mask) {
        if ((mask & 1) != 0) {
            host = config.host;
        }
        int port = config.port;
        SecurityType securityType = config.security;
        if ((mask & 8) != 0) {
            username = config.username;
        }
        config.getClass();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(host, "host");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securityType, "security");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "username");
        return new ServerConfig(host, port, securityType, username);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ServerConfig)) {
            return false;
        }
        ServerConfig other = (ServerConfig) obj;
        // The port is compared as an int and the security type with ==, so the same instance is
        // required.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.host, other.host) && this.port == other.port && this.security == other.security && kotlin.jvm.internal.Intrinsics.areEqual(this.username, other.username);
    }

    @Override
    public final int hashCode() {
        // Hashing follows equals: host, then port, then security, then username, each folded in
        // with a factor of 31.
        return this.username.hashCode() + ((this.security.hashCode() + u.h_2.a(this.port, this.host.hashCode() * 31, 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ServerConfig(host=");
        sb.append(this.host);
        sb.append(", port=");
        sb.append(this.port);
        sb.append(", security=");
        sb.append(this.security);
        sb.append(", username=");
        sb.append(this.username);
        sb.append(")");
        return sb.toString();
    }
}
