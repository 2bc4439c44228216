// Stands in for the lookup services that server discovery (AccountAutoconfig) asks: DNS over
// HTTPS (https://dns.google/resolve, JSON), the Mozilla ISPDB
// (https://autoconfig.thunderbird.net/v1.1/<domain>) and a domain's own autoconfig
// (https://autoconfig.<domain>/mail/config-v1.1.xml, https://<domain>/.well-known/autoconfig/...).
// HTTPS on 127.0.0.1 with a self-signed certificate made by keytool at start. The first path
// segment names the host asked: <base>/dns.google/resolve?name=example.org&type=MX. It answers
// only from the records and servers it is given. Point the app at it with
// AccountAutoconfig.lookupBase (the "lookupBase" key of the "setup" preferences) = base().
package lookup;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import javax.net.ssl.SSLContext;
import tls.SelfSignedTls;
import org.json.JSONArray;
import org.json.JSONObject;

public final class LookupServer implements AutoCloseable {
    /** One mail server as autoconfig describes it; socketType is SSL, STARTTLS or plain. */
    public record Server(String host, int port, String socketType) {}

    private static final Map<String, Integer> TYPES = Map.of("A", 1, "CNAME", 5, "MX", 15, "TXT", 16, "SRV", 33);
    private final Map<String, List<String>> records = new HashMap<>();
    private final Map<String, Server[]> mail = new HashMap<>();
    private final Set<String> ispdb = new HashSet<>();
    private final HttpsServer server;
    private final SSLContext ssl;

    public LookupServer() throws Exception {
        ssl = SelfSignedTls.create("lookup");
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", this::answer);
        server.start();
    }

    /** A DNS record, e.g. ("example.org", "MX", "10 mx.example.org.") or ("_imaps._tcp.example.org", "SRV", "0 1 993 imap.example.org."). */
    public synchronized LookupServer record(String name, String type, String data) {
        records.computeIfAbsent(key(name, type), k -> new ArrayList<>()).add(data);
        return this;
    }

    /** The mail servers of a domain: published on the domain's own autoconfig host, and in the ISPDB when inIspdb. */
    public synchronized LookupServer mailServers(String domain, boolean inIspdb, Server imap, Server smtp) {
        mail.put(domain.toLowerCase(Locale.ROOT), new Server[] {imap, smtp});
        if (inIspdb) ispdb.add(domain.toLowerCase(Locale.ROOT));
        return this;
    }

    /** The base address to store under "lookupBase". */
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

    private static String key(String name, String type) {
        return name.toLowerCase(Locale.ROOT).replaceAll("\\.$", "") + " " + type.toUpperCase(Locale.ROOT);
    }

    private synchronized void answer(HttpExchange exchange) throws java.io.IOException {
        try {
            serve(exchange);
        } catch (org.json.JSONException e) {
            throw new java.io.IOException(e);
        }
    }

    private void serve(HttpExchange exchange) throws java.io.IOException, org.json.JSONException {
        exchange.getRequestBody().readAllBytes();
        String[] path = exchange.getRequestURI().getPath().split("/", 3);
        String host = path.length > 1 ? path[1].toLowerCase(Locale.ROOT) : "";
        String rest = path.length > 2 ? path[2] : "";
        String body = null;
        String type = "text/xml; charset=utf-8";
        if (host.equals("dns.google") && rest.equals("resolve")) {
            body = resolve(query(exchange.getRequestURI().getRawQuery()));
            type = "application/json";
        } else if (host.equals("autoconfig.thunderbird.net") && rest.startsWith("v1.1/")) {
            String domain = rest.substring(5).toLowerCase(Locale.ROOT);
            if (ispdb.contains(domain)) body = clientConfig(domain);
        } else if (rest.equals("mail/config-v1.1.xml") && host.startsWith("autoconfig.")) {
            body = clientConfig(host.substring(11));
        } else if (rest.equals(".well-known/autoconfig/mail/config-v1.1.xml")) {
            body = clientConfig(host);
        }
        byte[] bytes = body == null ? new byte[0] : body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        // A path that matches nothing, or a domain without servers, gets 404 with no body.
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> out = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    // The JSON API of DNS over HTTPS: Status 0 (NOERROR) or 3 (NXDOMAIN), the question, and the answers.
    private String resolve(Map<String, String> q) throws org.json.JSONException {
        String name = q.getOrDefault("name", "").replaceAll("\\.$", "");
        String typeName = q.getOrDefault("type", "A").toUpperCase(Locale.ROOT);
        int type = TYPES.getOrDefault(typeName, typeName.matches("\\d+") ? Integer.parseInt(typeName) : 1);
        String wanted = TYPES.entrySet().stream().filter(e -> e.getValue() == type).map(Map.Entry::getKey).findFirst().orElse(typeName);
        boolean known = records.keySet().stream().anyMatch(k -> k.startsWith(name.toLowerCase(Locale.ROOT) + " "));
        // AD and CD are always false here, whereas dns.google sets AD for DNSSEC-validated answers
        // and reports the cd request parameter in CD.
        JSONObject out = new JSONObject().put("Status", known ? 0 : 3).put("TC", false).put("RD", true).put("RA", true)
                .put("AD", false).put("CD", false)
                .put("Question", new JSONArray().put(new JSONObject().put("name", name + ".").put("type", type)));
        List<String> data = records.get(key(name, wanted));
        if (data != null) {
            JSONArray answers = new JSONArray();
            // Every answer carries TTL 300 here, unlike the real resolver, whose TTLs come from
            // the zone.
            for (String d : data) answers.put(new JSONObject().put("name", name + ".").put("type", type).put("TTL", 300).put("data", d));
            out.put("Answer", answers);
        }
        return out.toString();
    }

    // A clientConfig 1.1 document for the domain's servers, or null when none were given.
    private String clientConfig(String domain) {
        Server[] servers = mail.get(domain);
        if (servers == null) return null;
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<clientConfig version=\"1.1\">\n<emailProvider id=\"" + domain + "\">\n"
                + "<domain>" + domain + "</domain>\n<displayName>" + domain + "</displayName>\n<displayShortName>" + domain + "</displayShortName>\n"
                + server("incomingServer", "imap", servers[0]) + server("outgoingServer", "smtp", servers[1])
                + "</emailProvider>\n</clientConfig>\n";
    }

    private static String server(String tag, String kind, Server s) {
        // Authentication is always password-cleartext and the username is always %EMAILADDRESS%,
        // whatever the real provider publishes; real ISPDB entries can name other methods.
        return "<" + tag + " type=\"" + kind + "\">\n<hostname>" + s.host() + "</hostname>\n<port>" + s.port() + "</port>\n"
                + "<socketType>" + s.socketType() + "</socketType>\n<authentication>password-cleartext</authentication>\n"
                + "<username>%EMAILADDRESS%</username>\n</" + tag + ">\n";
    }
}
