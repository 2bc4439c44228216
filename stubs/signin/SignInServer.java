// Stands in for the OAuth sign-in services of the providers in ProviderKind (their authorize and
// token endpoints): plain HTTP on 127.0.0.1. The first path segment names the host asked, as
// <base>/accounts.google.com/o/oauth2/v2/auth. A GET is the authorize endpoint: it signs in the
// one user it is given at once and redirects to the loopback redirect_uri with a code and the
// state. A POST is the token endpoint: authorization_code (checked against the PKCE S256
// challenge, the client and the redirect) and refresh_token grants. Point the app at it with
// ProviderKind.signInBase (the "signInBase" key of the "setup" preferences) = base().
package signin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import org.json.JSONObject;

public final class SignInServer implements AutoCloseable {
    private record Grant(String clientId, String redirect, String challenge, String scope) {}

    private final String email;
    private final Map<String, Grant> codes = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();
    private final Map<String, String> accessTokens = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer server;
    /** Told each access token issued, as the provider's own mail servers would learn it (a test gives it to GreenMail as the password). */
    public volatile java.util.function.Consumer<String> onAccessToken = token -> { };

    /** email: the user who signs in. */
    public SignInServer(String email) throws Exception {
        this.email = email;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** The base address to store under "signInBase". */
    public String base() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The user an access token was issued for, or null when it was never issued. */
    public synchronized String userOf(String accessToken) {
        return accessTokens.get(accessToken);
    }

    @Override
    public void close() {
        server.stop(0);
    }

    private String token() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static Map<String, String> form(String raw) {
        Map<String, String> out = new HashMap<>();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) out.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return out;
    }

    private synchronized void answer(HttpExchange exchange) throws java.io.IOException {
        try {
            serve(exchange);
        } catch (org.json.JSONException e) {
            throw new java.io.IOException(e);
        }
    }

    private void serve(HttpExchange exchange) throws java.io.IOException, org.json.JSONException {
        if (exchange.getRequestMethod().equals("POST")) {
            Map<String, String> f = form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JSONObject reply = tokenReply(f);
            send(exchange, reply.has("error") ? 400 : 200, "application/json", reply.toString());
            return;
        }
        Map<String, String> q = form(exchange.getRequestURI().getRawQuery());
        String redirect = q.getOrDefault("redirect_uri", "");
        String host = redirect.startsWith("http://") ? URI.create(redirect).getHost() : null;
        // Only http redirects to a loopback host are accepted, and no redirect list is kept per
        // client. A real provider checks redirect_uri against those registered for the client.
        if (!"127.0.0.1".equals(host) && !"localhost".equals(host) || !q.containsKey("client_id")) {
            send(exchange, 400, "text/plain", "invalid redirect_uri or client_id");
            return;
        }
        String result;
        if (!"code".equals(q.get("response_type")) || !"S256".equals(q.get("code_challenge_method"))
                || q.getOrDefault("code_challenge", "").isEmpty()) {
            result = "error=invalid_request&error_description=" + URLEncoder.encode("PKCE S256 and response_type=code are required", StandardCharsets.UTF_8);
        } else {
            // The one user is signed in at once, with no sign-in or consent page as a real
            // provider shows.
            String code = token();
            // Codes never expire and are removed only when redeemed; a real provider's codes are
            // short-lived.
            codes.put(code, new Grant(q.get("client_id"), redirect, q.get("code_challenge"), q.getOrDefault("scope", "")));
            result = "code=" + code;
        }
        if (q.containsKey("state")) result += "&state=" + URLEncoder.encode(q.get("state"), StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Location", redirect + (redirect.contains("?") ? "&" : "?") + result);
        send(exchange, 302, "text/plain", "");
    }

    private JSONObject tokenReply(Map<String, String> f) throws org.json.JSONException {
        String clientId = f.getOrDefault("client_id", "");
        Grant grant;
        boolean fresh;
        if ("authorization_code".equals(f.get("grant_type"))) {
            grant = codes.remove(f.getOrDefault("code", ""));
            if (grant == null || !grant.redirect().equals(f.get("redirect_uri")) || !grant.challenge().equals(challenge(f.getOrDefault("code_verifier", ""))))
                return error("invalid_grant", "The code is unknown, used, or doesn't match the redirect or the verifier.");
            fresh = true;
        } else if ("refresh_token".equals(f.get("grant_type"))) {
            // Refresh tokens here never expire, rotate or get revoked.
            grant = refreshTokens.get(f.getOrDefault("refresh_token", ""));
            if (grant == null) return error("invalid_grant", "The refresh token is unknown.");
            fresh = false;
        } else {
            return error("unsupported_grant_type", "Only authorization_code and refresh_token are supported.");
        }
        if (!grant.clientId().equals(clientId)) return error("invalid_client", "The client doesn't match the grant.");
        String access = token();
        // Access tokens are kept for good. expires_in says 3600, but nothing here expires them,
        // and userOf still answers for old ones.
        accessTokens.put(access, email);
        onAccessToken.accept(access);
        JSONObject reply = new JSONObject().put("access_token", access).put("token_type", "Bearer")
                .put("expires_in", 3600).put("scope", grant.scope());
        if (fresh) {
            String refresh = token();
            refreshTokens.put(refresh, grant);
            String claims = new JSONObject().put("iss", base()).put("aud", clientId).put("email", email).toString();
            Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
            // The ID token is unsigned (alg none, empty signature), where Google signs its ID
            // tokens.
            reply.put("refresh_token", refresh).put("id_token", b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8))
                    + "." + b64.encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".");
        }
        return reply;
    }

    private static String challenge(String verifier) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
            return Base64.getUrlEncoder().withoutPadding().encodeToString(digest);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject error(String code, String description) throws org.json.JSONException {
        return new JSONObject().put("error", code).put("error_description", description);
    }

    private static void send(HttpExchange exchange, int status, String type, String body) throws java.io.IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
