/*
 * Stops the WebView from following any link and instead hands selected links to urlHandler: both
 * shouldOverrideUrlLoading overloads always return true. Only the request overload calls the
 * handler, and only for http or https links with a non-blank host or for mailto links. A null
 * urlHandler means links are dropped with nothing called.
 */
package app.mail.ui;

import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class UrlInterceptClient extends WebViewClient {
    public final Function1 urlHandler;

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        // This overload never calls the handler, so links arriving through it are dropped.
        return true;
    }

    // The WebView itself never navigates; user-initiated top-level GET links are passed to the handler instead.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Uri url = request.getUrl();
        if (request.isForMainFrame() && request.hasGesture() && !request.isRedirect() && Intrinsics.areEqual(request.getMethod(), "GET")) {
            String scheme = url.getScheme();
            if (scheme != null) {
                // Locale.ROOT makes HTTPS and https compare the same regardless of the device
                // language.
                String lowerCase = scheme.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                scheme = lowerCase;
            } else {
                scheme = null;
            }
            if (scheme != null) {
                // Each hash match is confirmed with equals, since different strings can share a
                // hash code.
                switch (scheme.hashCode()) {
                    case 3213448:
                        if (scheme.equals("http")) {
                            String host = url.getHost();
                            // A link with a missing or blank host is dropped even when its scheme
                            // matches.
                            if (host != null && !kotlin.text.StringsKt.isBlank(host) && this.urlHandler != null) {
                                this.urlHandler.invoke(url);
                            }
                        }
                        break;
                    case 99617003:
                        if (scheme.equals("https")) {
                            String host = url.getHost();
                            if (host != null && !kotlin.text.StringsKt.isBlank(host) && this.urlHandler != null) {
                                this.urlHandler.invoke(url);
                            }
                        }
                        break;
                    case -1081572750:
                        if (scheme.equals("mailto") && this.urlHandler != null) {
                            this.urlHandler.invoke(url);
                        }
                        break;
                }
            }
        }
        // Any other scheme, or a request failing the gesture, frame, redirect or method test, is
        // blocked without a call.
        return true;
    }

    public UrlInterceptClient(Function1 actionWithArg) {
        this.urlHandler = actionWithArg;
    }
}
