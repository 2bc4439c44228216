// TLS for the HTTPS stand-ins: a self-signed certificate for 127.0.0.1, made by the JDK's keytool at start.
package tls;

import java.io.File;
import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

public final class SelfSignedTls {
    private SelfSignedTls() {
    }

    /** A context that serves the new certificate and trusts it, for the server and its clients alike. */
    public static SSLContext create(String name) throws Exception {
        return context(keystore(name));
    }

    /**
     * A new PKCS12 key store (password "stubpass") holding a self-signed certificate for 127.0.0.1 and the host names
     * given, e.g. for GreenMail's TLS ports.
     */
    public static File keystore(String name, String... hosts) throws Exception {
        File store = Files.createTempDirectory(name).resolve("stub.p12").toFile();
        StringBuilder names = new StringBuilder("SAN=ip:127.0.0.1");
        // A client that compares only DNS names once a certificate has any finds 127.0.0.1 among them too.
        if (hosts.length > 0) names.append(",dns:127.0.0.1");
        for (String host : hosts) names.append(",dns:").append(host);
        Process keytool = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "keytool").toString(),
                "-genkeypair", "-keystore", store.getPath(), "-storetype", "PKCS12", "-storepass", "stubpass",
                "-alias", "stub", "-keyalg", "EC", "-dname", "CN=127.0.0.1", "-ext", names.toString(), "-validity", "2")
                .inheritIO().start();
        if (keytool.waitFor() != 0) throw new IllegalStateException("keytool failed");
        return store;
    }

    /** A context that serves the key store's certificate and trusts it. */
    public static SSLContext context(File store) throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (FileInputStream in = new FileInputStream(store)) {
            keys.load(in, "stubpass".toCharArray());
        }
        KeyManagerFactory km = KeyManagerFactory.getInstance("SunX509");
        km.init(keys, "stubpass".toCharArray());
        TrustManagerFactory tm = TrustManagerFactory.getInstance("PKIX");
        tm.init(keys);
        SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
        ssl.init(km.getKeyManagers(), tm.getTrustManagers(), null);
        return ssl;
    }
}
