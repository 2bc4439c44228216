/*
 * Keeps clicked links out of the WebView. Mailto links open a SENDTO activity restricted to this
 * app's package, and every other URL goes to the navigator's onFlag function. Returning true stops
 * the WebView from loading any clicked URL itself.
 */
package app.ui;

import android.content.Intent;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.mail.ui.ConversationViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class MailtoWebViewClient extends WebViewClient {
    public final ConversationViewModel navigator;

    public MailtoWebViewClient(ConversationViewModel navigator) {
        this.navigator = navigator;
    }

    @Override // android.webkit.WebViewClient
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        // Asks for a new layout pass once the page has finished loading.
        webView.requestLayout();
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        String uri = request.getUrl().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        // Mail links open in this app; every other link goes to the navigator
        if (uri.startsWith("mailto:")) {
            try {
                webView.getContext().startActivity(new Intent("android.intent.action.SENDTO", request.getUrl()).setPackage(webView.getContext().getPackageName()));
            } catch (Throwable th) {
                // If starting the activity fails, for example when nothing handles it, the error
                // is dropped and the click does nothing.
                kotlin.ResultKt.createFailure(th);
            }
        } else {
            this.navigator.onFlag.invoke(uri);
        }
        return true;
    }
}
