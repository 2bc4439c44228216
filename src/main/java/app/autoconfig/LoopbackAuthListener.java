/*
 * Waits for one browser redirect on a local server socket and turns its query string into an
 * OAuthCallback. m accepts a single connection within timeoutMillis and parses the query
 * parameters from the request line. It answers with a small HTML page that says whether a code
 * arrived, then returns the code, error and state. If the listener holds no socket, the result is
 * a callback that holds only an error message. a copies the listener and the timeout into a fresh
 * instance, and k runs that instance at once.
 */
package app.autoconfig;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class LoopbackAuthListener extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2 {
    public Object scope;
    public final V.m_2 listener;
    public final int timeoutMillis;

    public LoopbackAuthListener(V.m_2 listener, int timeoutMillis, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.listener = listener;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final kotlin.coroutines.Continuation a(kotlin.coroutines.Continuation continuation, Object obj) {
        LoopbackAuthListener loopbackAuthListener = new LoopbackAuthListener(this.listener, this.timeoutMillis, continuation);
        loopbackAuthListener.scope = obj;
        return loopbackAuthListener;
    }

    @Override
    public final Object k(Object obj, Object continuation) {
        return ((LoopbackAuthListener) a((kotlin.coroutines.Continuation) continuation, obj)).m(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object m(Object obj) {
        Object oAuthCallback;
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineIntrinsics = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        z3.b_2.R(obj);
        // When the listener holds no socket, the method returns at once without waiting.
        ServerSocket serverSocket = (ServerSocket) this.listener.b;
        if (serverSocket == null) {
            return new OAuthCallback(null, "Sign-in didn't start.", null);
        }
        int timeout = this.timeoutMillis;
        try {
            // accept blocks the running thread for at most timeoutMillis and then throws
            // SocketTimeoutException into the outer catch; a value of 0 would make it wait without
            // limit.
            serverSocket.setSoTimeout(timeout);
            Socket socket = serverSocket.accept();
            try {
                InputStream inputStream = socket.getInputStream();
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, kotlin.text.Charsets.UTF_8), 8192);
                String readLine = bufferedReader.readLine();
                // The path is the second space-separated token of the request line: "GET
                // /cb?code=ab%2Fc&state=x1 HTTP/1.1" gives "/cb?code=ab%2Fc&state=x1". A closed
                // connection (null line) or a one-word line leaves the path empty.
                String path = (String) kotlin.collections.CollectionsKt.getOrNull(1, kotlin.text.StringsKt.split$default(readLine == null ? "" : readLine, new char[] {' '}));
                if (path == null) {
                    path = "";
                }
                // This is the text after the first '?', or empty when there is none, so a path
                // without a query yields no parameters.
                String query = kotlin.text.StringsKt.substringAfter(path, '?', "");
                HashMap hashMap = new HashMap();
                Iterable iterable = kotlin.text.StringsKt.split$default(query, new char[] {'&'});
                ArrayList arrayList = new ArrayList();
                for (Object part : iterable) {
                    // Drops empty pieces, such as the one between "&&" or the one after a trailing
                    // '&'.
                    if (((String) part).length() > 0) {
                        arrayList.add(part);
                    }
                }
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    String param = (String) it.next();
                    // A parameter without '=' becomes a key with an empty value.
                    String key = kotlin.text.StringsKt.substringBefore$default(param, '=');
                    Object decode;
                    try {
                        // URL decoding turns "ab%2Fc" into "ab/c" and '+' into a space; a
                        // malformed escape throws and is caught below.
                        decode = URLDecoder.decode(kotlin.text.StringsKt.substringAfter(param, '=', ""), "UTF-8");
                    } catch (Throwable decodeError) {
                        decode = z3.b_2.o(decodeError);
                    }
                    // Undecodable values are kept as empty strings
                    if (decode instanceof kotlin.Result.Failure) {
                        decode = "";
                    }
                    // When a key repeats, its last occurrence wins.
                    hashMap.put(key, decode);
                }
                // Presence is enough: "code=" with an empty value still counts as a code and shows
                // the success page.
                boolean hasCode = hashMap.get("code") != null;
                String html = kotlin.text.StringsKt.trimIndent("\n                    <!doctype html><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n                    <title>Lorlaro</title>\n                    <body style=\"font-family:system-ui,sans-serif;margin:0;display:flex;min-height:100vh;align-items:center;justify-content:center;background:#FBFBFA;color:#17171A\">\n                    <div style=\"text-align:center;padding:32px\">\n                    <div style=\"width:56px;height:56px;border-radius:16px;background:#0B0B0C;color:#fff;line-height:56px;font-size:28px;font-weight:700;margin:0 auto 18px\">S</div>\n                    <h1 style=\"font-size:20px;margin:0 0 8px\">" + (hasCode ? "You're signed in" : "Sign-in failed") + "</h1>\n                    <p style=\"color:#66666D;margin:0\">" + (hasCode ? "Return to Lorlaro to finish adding the account." : "Nothing was shared. Return to Lorlaro and try again.") + "</p>\n                    </div></body>\n                ");
                Charset charset = kotlin.text.Charsets.UTF_8;
                byte[] bytes = html.getBytes(charset);
                OutputStream outputStream = socket.getOutputStream();
                // Content-Length is the UTF-8 byte count of the body, not its character count; the
                // header itself is ASCII and is encoded as ISO-8859-1. The reply is always 200,
                // and the connection closes after it.
                byte[] headerBytes = ("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(kotlin.text.Charsets.ISO_8859_1);
                outputStream.write(headerBytes);
                outputStream.write(bytes);
                outputStream.flush();
                // error_description is preferred over error as the message; keys absent from the
                // query stay null in the callback.
                String error = (String) hashMap.get("error_description");
                if (error == null) {
                    error = (String) hashMap.get("error");
                }
                oAuthCallback = new OAuthCallback((String) hashMap.get("code"), error, (String) hashMap.get("state"));
            } catch (Throwable th) {
                z3.b_2.m(socket, th);
                throw th;
            }
            z3.b_2.m(socket, null);
        } catch (Throwable e) {
            oAuthCallback = z3.b_2.o(e);
        }
        // When kotlin.Result.a yields a non-null value for the outcome, the caller receives the
        // fixed timeout message instead; otherwise the parsed callback is returned.
        return kotlin.Result.a(oAuthCallback) != null ? new OAuthCallback(null, "Timed out waiting for the browser to come back.", null) : oAuthCallback;
    }
}
