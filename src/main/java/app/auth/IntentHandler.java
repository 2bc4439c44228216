/*
 * Runs one of three two-argument actions on a bound receiver, chosen by kind. Kind 1 asks a
 * TokenManager for an account's access token, kind 2 prints HTML from MainActivity, and any other
 * kind opens a downloaded file. The print path loads the HTML into a new WebView whose client
 * receives the title, activity and print manager. The file path exposes the file through a
 * FileProvider content URI and tries a viewer, falling back to a share chooser.
 */
package app.auth;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.print.PrintManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.core.content.FileProvider;

import app.lorlaro.mail.MainActivity;
import app.mail3.TokenManager;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import app.mail3.Account;
import app.mail3.MailSettings;
import kotlin.text.StringsKt;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.PrintWebViewClient;

import java.io.File;

public final class IntentHandler extends FunctionReferenceImpl implements Function2 {
    public final int kind;

    public IntentHandler(int fixup, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(fixup, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (this.kind) {
            case 1:
                // This returns whatever getAccessToken returns, which for a Kotlin suspend call
                // may be a suspension marker rather than the token. The continuation carries the
                // final result.
                return ((TokenManager) target).getAccessToken((Account) first, (Continuation) second);
            case 2:
                MailSettings mailSettings;
                String title = (String) first;
                String html = (String) second;
                Intrinsics.checkNotNullParameter(title, "p0");
                Intrinsics.checkNotNullParameter(html, "p1");
                MainActivity activity = (MainActivity) target;
                int i = MainActivity.stateCode;
                PrintManager printManager = null;
                // The service is checked with instanceof, so a missing or unexpected print service
                // becomes null and leads to a message rather than a cast failure. Without a view
                // model nothing is shown.
                Object systemService = activity.getSystemService("print");
                if (systemService instanceof PrintManager) {
                    printManager = (PrintManager) systemService;
                }
                if (printManager == null) {
                    ConversationViewModel conversationViewModel = activity.hostedViewModel;
                    if (conversationViewModel != null) {
                        conversationViewModel.showMessage("Printing isn't available on this phone");
                        return unit;
                    }
                    return unit;
                }
                WebView webView = new WebView(activity);
                // JavaScript is off, so the HTML rendered for printing cannot run scripts.
                webView.getSettings().setJavaScriptEnabled(false);
                WebSettings settings = webView.getSettings();
                ConversationViewModel conversationViewModel2 = activity.hostedViewModel;
                boolean loadRemote = false;
                // Remote images load only when a view model exists, its repository returns
                // settings, and loadRemote is true. In every other case network images are
                // blocked.
                if (!(conversationViewModel2 == null || (mailSettings = conversationViewModel2.repository.getSettings()) == null)) {
                    loadRemote = mailSettings.loadRemote;
                }
                settings.setBlockNetworkImage(!loadRemote);
                webView.setWebViewClient(new PrintWebViewClient(title, activity, printManager));
                webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
                return unit;
            default:
                File downloadedFile = (File) first;
                String mimeType = (String) second;
                Intrinsics.checkNotNullParameter(downloadedFile, "p0");
                Intrinsics.checkNotNullParameter(mimeType, "p1");
                MainActivity activity2 = (MainActivity) target;
                int i2 = MainActivity.stateCode;
                // The authority is the package name plus .files and must match a FileProvider
                // declared for this app. The provider's paths must also include the file, or
                // getUriForFile throws.
                Uri uri = FileProvider.getUriForFile(activity2, activity2.getPackageName() + ".files", downloadedFile);
                try {
                    Intent viewIntent = new Intent("android.intent.action.VIEW").setDataAndType(uri, StringsKt.isBlank(mimeType) ? "*/*" : mimeType).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    activity2.startActivity(viewIntent);
                    return unit;
                } catch (ActivityNotFoundException e) {
                    // No viewer for this type: offer to share the file instead
                    Intent addFlags = new Intent("android.intent.action.SEND");
                    Intent addFlags2 = addFlags.setType(StringsKt.isBlank(mimeType) ? "*/*" : mimeType).putExtra("android.intent.extra.STREAM", uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    String name = downloadedFile.getName();
                    // The chooser is titled with the file name and lists apps that accept a SEND
                    // of this type with the stream extra.
                    Intent createChooser = Intent.createChooser(addFlags2, name);
                    activity2.startActivity(createChooser);
                    return unit;
                }
        }
    }
}
