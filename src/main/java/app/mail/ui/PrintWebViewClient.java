package app.mail.ui;

import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.lorlaro.mail.MainActivity;

/**
 * [WebViewClient] that hands the loaded HTML email body to Android's PrintManager once
 * the WebView has finished loading. Navigation to other pages is blocked.
 */
public final class PrintWebViewClient extends WebViewClient {
    public final String title;
    public final MainActivity activity;
    public final PrintManager printManager;

    public PrintWebViewClient(String title, MainActivity activity, PrintManager printManager) {
        this.title = title;
        this.activity = activity;
        this.printManager = printManager;
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // When the title is blank, "Email" is used instead. The name used for the job and
        // the adapter is its first 60 characters.
        String shortName = kotlin.text.StringsKt.take(kotlin.text.StringsKt.isBlank(this.title) ? "Email" : this.title, 60);
        Object printResult;
        try {
            // A throw from starting the print is caught. It becomes a failure value and is
            // reported below.
            printResult = this.printManager.print(shortName, view.createPrintDocumentAdapter(shortName), new PrintAttributes.Builder().build());
        } catch (Throwable e) {
            printResult = kotlin.ResultKt.createFailure(e);
        }
        Throwable failure = J2.k_2.exceptionOrNull(printResult);
        if (failure != null) {
            ConversationViewModel model = this.activity.hostedViewModel;
            // The failure message is shown only when the activity holds a model.
            if (model != null) {
                model.showMessage("Couldn't start printing");
            }
        }
        int unusedFlag = MainActivity.stateCode;
        this.activity.getClass();
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning true keeps every link inside the email body from loading in this WebView.
        return true;
    }
}
