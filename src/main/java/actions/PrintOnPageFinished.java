/*
 * Starts an Android print job when the WebView that the activity prepared for printing finishes
 * loading. onPageFinished skips other WebViews and clears the activity's printWebView. It then
 * hands the view's print adapter to the PrintManager, under a job name built from the email name.
 * If printing throws, the view is destroyed and the hosted ConversationViewModel, if set, shows an
 * error.
 */
package actions;

import app.mail.ui.ConversationViewModel;

import android.print.PrintAttributes;
import android.print.PrintManager;
import android.webkit.WebView;

import app.lorlaro.mail.MainActivity;

import app.mail.ui.UrlInterceptClient;

public final class PrintOnPageFinished extends UrlInterceptClient {
    public final MainActivity activity;
    public final String emailName;
    public final PrintManager printManager;

    public PrintOnPageFinished(MainActivity mainActivity, String str, PrintManager printManager) {
        super(null);
        this.activity = mainActivity;
        this.emailName = str;
        this.printManager = printManager;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(webView, "view");
        MainActivity mainActivity = this.activity;
        if (mainActivity.printWebView != webView) {
            return;
        }
        // The field is cleared before printing, so a second finish callback for this view returns
        // early instead of starting another job.
        mainActivity.printWebView = null;
        String name = this.emailName;
        // A blank name becomes Email, and a longer name is cut to its first 60 characters, so a
        // 75-character subject keeps only 60.
        String jobName = kotlin.text.StringsKt.take(kotlin.text.StringsKt.isBlank(name) ? "Email" : name, 60);
        PrintManager printManager = this.printManager;
        Object printResult;
        try {
            printResult = printManager.print(jobName, webView.createPrintDocumentAdapter(jobName), new PrintAttributes.Builder().build());
        } catch (Throwable th) {
            printResult = kotlin.ResultKt.createFailure(th);
        }
        if (J2.k_2.exceptionOrNull(printResult) != null) {
            webView.destroy();
            ConversationViewModel mailListModel = mainActivity.hostedViewModel;
            if (mailListModel != null) {
                mailListModel.showMessage("Couldn't start printing");
            }
        }
    }
}
