// Stands in for the update server (https://updates.postwing.example): serves the signed feed at
// /android/stable.json and the APK next to it (/android/<package>-<code>.apk), over HTTPS on
// 127.0.0.1 with a self-signed certificate made by keytool at start. It serves the bytes it is
// given and signs nothing. Point the app at it with the "feedBase" key of the "updates"
// preferences, e.g. https://127.0.0.1:<port>.
package updatefeed;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class UpdateFeedServer implements AutoCloseable {
    private final HttpsServer server;
    private final SSLContext ssl;

    public UpdateFeedServer(byte[] feed, byte[] apk) throws Exception {
        File store = Files.createTempDirectory("feed").resolve("stub.p12").toFile();
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "stubpass",
                "-alias", "stub", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1", "-validity", "2")
                .inheritIO().start();
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "stubpass".toCharArray());
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance("SunX509");
        km.init(keys, "stubpass".toCharArray());
        TrustManagerFactory tm = TrustManagerFactory.getInstance("PKIX");
        tm.init(keys);
        ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(km.getKeyManagers(), tm.getTrustManagers(), null);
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
