// Stands in for the update server (https://updates.postwing.example): serves the signed feed at
// /android/stable.json and the APK next to it (/android/<package>-<code>.apk), over HTTPS on
// 127.0.0.1 with a self-signed certificate made by keytool at start. It serves the bytes it is
// given and signs nothing. Point the app at it with the "feedBase" key of the "updates"
// preferences, e.g. https://127.0.0.1:<port>.
package updatefeed;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import javax.net.ssl.SSLContext;
import tls.SelfSignedTls;

public final class UpdateFeedServer implements AutoCloseable {
    private final HttpsServer server;
    private final SSLContext ssl;

    public UpdateFeedServer(byte[] feed, byte[] apk) throws Exception {
        ssl = SelfSignedTls.create("feed");
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/android/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            byte[] body = path.equals("/android/stable.json") ? feed : path.endsWith(".apk") ? apk : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null) out.write(body);
            }
        });
        server.start();
    }

    /** The base address to store under "feedBase". */
    public String base() {
        return "https://127.0.0.1:" + server.getAddress().getPort();
    }

    /** A TLS context that trusts this server's certificate, for HTTPS clients. */
    public SSLContext clientContext() {
        return ssl;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Usage: UpdateFeedServer FEED.json APK */
    public static void main(String[] args) throws Exception {
        UpdateFeedServer stub = new UpdateFeedServer(Files.readAllBytes(Path.of(args[0])), Files.readAllBytes(Path.of(args[1])));
        System.out.println(stub.base());
    }
}
