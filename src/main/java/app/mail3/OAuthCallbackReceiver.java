/*
 * Waits on the server's socket for one HTTP request, parses the query string of its request line
 * into a map, answers with a fixed HTML page saying whether a code arrived, and turns the map into
 * an OAuthCallback. await, invoke and create all end in invokeSuspend, which never suspends and
 * returns the callback directly. A missing socket, an accept timeout or any exception while
 * handling the request each end as a callback with only an error text set.
 */
package app.mail3;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Result;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.io.CloseableKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * Waits for the browser's redirect on the local socket, answers it with a small page
 * and returns the query parameters of the request.
 */
public final class OAuthCallbackReceiver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set only by create. invokeSuspend casts it to CoroutineScope, so it must be null or a scope.
     */
    public Object receiver;
    public final RedirectServer server;
    /**
     * Used as the accept timeout in milliseconds. For ServerSocket, 0 means wait without limit.
     */
    public final int timeoutMs;

    public OAuthCallbackReceiver(RedirectServer server, int timeoutMs, Continuation continuation) {
        super(2, continuation);
        this.server = server;
        this.timeoutMs = timeoutMs;
    }

    /**
     * Builds an instance with no parent continuation, as await uses it.
     */
    public OAuthCallbackReceiver(RedirectServer server, int timeoutMs) {
        this(server, timeoutMs, null);
    }

    /** Blocks until the redirect arrives or the timeout passes. */
    public OAuthCallback await() {
        // Runs the body directly with Unit. Because invokeSuspend only ever returns an
        // OAuthCallback, this cast holds.
        return (OAuthCallback) invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh copy that shares the same server and timeout, with the scope
        // kept as receiver.
        OAuthCallbackReceiver copy = new OAuthCallbackReceiver(this.server, this.timeoutMs, continuation);
        copy.receiver = obj;
        return copy;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((OAuthCallbackReceiver) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows only if the passed value is a failure. Otherwise the value is unused, because
        // the body never suspends.
        ResultKt.throwOnFailure(obj);

        CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
        ServerSocket serverSocket = this.server.socket;
        // No socket means there is nothing to wait on, so the error is reported without blocking.
        if (serverSocket == null) {
            return new OAuthCallback(null, "Sign-in didn't start.", null);
        }
        int timeoutMs = this.timeoutMs;
        try {
            // Makes accept throw once timeoutMs passes with no connection. The outer catch turns
            // that into the timeout callback.
            serverSocket.setSoTimeout(timeoutMs);

            Socket socket = serverSocket.accept();
            try {

                InputStreamReader inputStreamReader = new InputStreamReader(socket.getInputStream(), Charsets.UTF_8);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);
                HashMap query = new HashMap();
                // Takes the second space-separated token of the request line. For example, "GET
                // /cb?code=a%2Bb&state=x HTTP/1.1" gives "/cb?code=a%2Bb&state=x". A missing line
                // or token becomes empty and leads to an empty map.
                String line = bufferedReader.readLine();
                String target = (String) CollectionsKt.getOrNull(StringsKt.split(line == null ? "" : line, new char[] {' '}, false, 0), 1);
                // With no '?', the query is empty, and splitting it gives one empty piece, which
                // the next loop drops.
                List<String> parts = StringsKt.split(StringsKt.substringAfter(target == null ? "" : target, '?', ""), new char[] {'&'}, false, 0);
                ArrayList<String> nonEmptyParts = new ArrayList();
                // Skips empty pieces such as those from "&&" or a trailing '&'.
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        nonEmptyParts.add((String) part);
                    }
                }
                for (String pair : nonEmptyParts) {
                    // The key is the text before the first '=', or the whole pair when there is
                    // none; keys are not URL-decoded. A later duplicate key overwrites an earlier
                    // one.
                    String key = StringsKt.substringBefore(pair, '=', pair);
                    Object value;
                    try {
                        // Decodes percent escapes and '+' as space, so "a%2Bb" becomes "a+b". A
                        // pair without '=' decodes to an empty value.
                        value = URLDecoder.decode(StringsKt.substringAfter(pair, '=', ""), "UTF-8");
                    } catch (Throwable th) {
                        value = ResultKt.createFailure(th);
                    }
                    if (value instanceof Result.Failure) {

                        // A value that fails to decode, for example a broken percent escape, is
                        // stored as an empty string.
                        value = "";
                    }
                    query.put(key, value);
                }
                // Only the presence of a code key counts, so even an empty code shows the success
                // page.
                boolean signedIn = ((String) query.get("code")) != null;
                StringBuilder sb = new StringBuilder("\n                    <!doctype html><meta name=\"viewport\" content=\"width=device-width,initial-scale=1\">\n                    <title>Mailbridge</title>\n                    <body style=\"font-family:system-ui,sans-serif;margin:0;display:flex;min-height:100vh;align-items:center;justify-content:center;background:#FBFBFA;color:#17171A\">\n                    <div style=\"text-align:center;padding:32px\">\n                    <div style=\"width:56px;height:56px;border-radius:16px;background:#0B0B0C;color:#fff;line-height:56px;font-size:28px;font-weight:700;margin:0 auto 18px\">S</div>\n                    <h1 style=\"font-size:20px;margin:0 0 8px\">");
                sb.append(signedIn ? "You're signed in" : "Sign-in failed");
                sb.append("</h1>\n                    <p style=\"color:#66666D;margin:0\">");
                sb.append(signedIn ? "Return to Mailbridge to finish adding the account." : "Nothing was shared. Return to Mailbridge and try again.");
                sb.append("</p>\n                    </div></body>\n                ");
                // trimIndent strips the shared indentation and the blank first and last lines.
                // Encoding to UTF-8 first makes Content-Length count bytes, not characters.
                byte[] body = StringsKt.trimIndent(sb.toString()).getBytes(Charsets.UTF_8);

                OutputStream outputStream = socket.getOutputStream();
                // Connection: close tells the browser that the socket ends after this one
                // response.
                byte[] header = ("HTTP/1.1 200 OK\r\nContent-Type: text/html; charset=utf-8\r\nContent-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(Charsets.ISO_8859_1);
                outputStream.write(header);
                outputStream.write(body);
                outputStream.flush();

                // The error text prefers error_description and falls back to error when it is
                // absent.
                result = new OAuthCallback((String) query.get("code"), ((String) query.get("error_description")) == null ? (String) query.get("error") : (String) query.get("error_description"), (String) query.get("state"));

            } catch (Throwable th2) {
                // Closes the socket, keeping any close failure as suppressed, then rethrows so the
                // outer catch records the failure.
                CloseableKt.closeFinally(socket, th2);
                throw th2;
            }
            CloseableKt.closeFinally(socket, null);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        // Every caught failure is reported with the timeout text, whatever its cause.
        return result instanceof Result.Failure ? new OAuthCallback(null, "Timed out waiting for the browser to come back.", null) : result;
    }
}
