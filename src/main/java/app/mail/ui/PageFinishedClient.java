/*
 * Adds a layout request after each page load to UrlInterceptClient's link handling, so a WebView
 * sized to wrap content can re-measure.
 */
package app.mail.ui;

import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PageFinishedClient extends UrlInterceptClient {
    @Override
    public final void onPageFinished(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "view");
        webView.requestLayout();
    }

    public PageFinishedClient(Function1 actionWithArg) {
        super(actionWithArg);
    }
}
