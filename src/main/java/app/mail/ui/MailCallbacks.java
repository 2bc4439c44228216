package app.mail.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.mail.DispatchingFunction;
import app.mail2.FolderCommand;
import app.mail2.MailRepository;
import app.settings.SettingsStateCopy;
import app.theme.AccountInfo;
import app.theme.FontSize;
import app.ui.MailtoWebViewClient;
import app.ui.SwitchMapper;

/**
 * The behaviour is picked by kind. An unlisted kind falls to the default branch and is treated as
 * a Boolean toggle. Every branch casts its argument, so passing the wrong type for a kind throws
 * ClassCastException.
 */
public final class MailCallbacks implements W2.c_2 {
   public final int kind;
   public final ConversationViewModel viewModel;

    public MailCallbacks(int kind, ConversationViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object l(Object select) {
        // Kinds 0, 1 and 3 through 9 behave identically: each forwards a String to showMessage.
        switch (this.kind) {
            case 0: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 1: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 2: {
                X2.j_2.e(select, "ctx");
                WebView webview = new WebView((Context) select);
                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view takes full width and
                // its height follows the content.
                webview.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
                // 0 is a fully transparent colour, so the container's background shows through.
                webview.setBackgroundColor(0);
                webview.setVerticalScrollBarEnabled(false);
                // JavaScript, file access and content access are all switched off for loaded mail
                // content.
                webview.getSettings().setJavaScriptEnabled(false);
                webview.getSettings().setAllowFileAccess(false);
                webview.getSettings().setAllowContentAccess(false);
                webview.getSettings().setLoadWithOverviewMode(true);
                webview.getSettings().setUseWideViewPort(false);
                webview.getSettings().setBuiltInZoomControls(false);
                // Navigation goes through MailtoWebViewClient, which is handed the view model.
                webview.setWebViewClient(new MailtoWebViewClient(this.viewModel));
                return webview;

            }
            case 3: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 4: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 5: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 6: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 7: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 8: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 9: {
                X2.j_2.e(select, "it");
                viewModel.showMessage((String) select);
                return J2.q_2.a;
            }
            case 10: {
                // Unboxing throws NullPointerException on a null argument, and the same holds for
                // every Boolean branch.
                boolean bol = ((Boolean) select).booleanValue();
                // Enabling writes nothing here. On this path the setting is written only in kind
                // 11, once that kind receives true.
                if (bol) {
                    // Ask for access first; the result is handled by kind 11.
                    viewModel.onPrint.l(new MailCallbacks(11, viewModel));
                }
                else {
                    viewModel.repository.updateSettings(new SwitchMapper(21));
                }
                return J2.q_2.a;

            }
            case 11: {
                boolean bol = ((Boolean) select).booleanValue();
                if (bol) {
                    MailRepository repository = viewModel.repository;
                    repository.updateSettings(new SwitchMapper(22));
                    // The pending request is cleared only when access is granted; a denial leaves
                    // it set.
                    repository.pendingContactsRequest = null;
                }
                else {
                    viewModel.showMessage("Allow contacts access in Android settings to use this.");
                }
                return J2.q_2.a;

            }
            case 12: {
                boolean bol = ((Boolean) select).booleanValue();
                // The setting is written first, and onSnooze runs only when the value is true.
                viewModel.repository.updateSettings(new SettingsStateCopy(0, bol));
                if (bol) {
                    viewModel.onSnooze.c();
                }
                return J2.q_2.a;

            }
            case 13: {
                X2.j_2.e(select, "v");
                viewModel.repository.updateSettings(new FolderCommand((String) select, 13));
                return J2.q_2.a;
            }
            case 14: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(2, bol));
                return J2.q_2.a;
            }
            case 15: {
                FontSize fontsize = (FontSize) select;
                X2.j_2.e(fontsize, "it");
                MailRepository repository = viewModel.repository;
                // fontScale is set directly rather than through updateSettings, so
                // onSettingsChanged is called by hand afterwards. Kind 20 follows the same pattern
                // for density.
                repository.fontScale.setValue(fontsize);
                repository.onSettingsChanged();
                return J2.q_2.a;
            }
            case 16: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(4, bol));
                return J2.q_2.a;
            }
            case 17: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(5, bol));
                return J2.q_2.a;
            }
            case 18: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(3, bol));
                return J2.q_2.a;
            }
            case 19: {
                X2.j_2.e(select, "v");
                viewModel.repository.updateSettings(new FolderCommand((String) select, 14));
                return J2.q_2.a;
            }
            case 20: {
                AccountInfo accountinfo = (AccountInfo) select;
                X2.j_2.e(accountinfo, "it");
                MailRepository repository = viewModel.repository;
                repository.density.setValue(accountinfo);
                repository.onSettingsChanged();
                return J2.q_2.a;
            }
            case 21: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(7, bol));
                return J2.q_2.a;
            }
            case 22: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(6, bol));
                return J2.q_2.a;
            }
            case 23: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(9, bol));
                return J2.q_2.a;
            }
            case 24: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(8, bol));
                return J2.q_2.a;
            }
            case 25: {
                X2.j_2.e(select, "v");
                viewModel.repository.updateSettings(new FolderCommand((String) select, 16));
                return J2.q_2.a;
            }
            case 26: {
                X2.j_2.e(select, "t");
                // A null result takes the same message path as an out-of-range number. Only values
                // that pass both checks reach the repository.
                Integer seconds = f3.s_2.w0(f3.l_2.c1((String) select).toString());
                if (seconds != null) {
                    c3.b_2 range = new c3.d_2(0, 600, 1);
                    int i = seconds.intValue();
                    // Both ends are inclusive. The user message states the bounds as 0 to 600, so
                    // keep it in step with the range built above.
                    if (i >= 0 && i <= range.f) {
                        viewModel.repository.updateSettings(new DispatchingFunction(seconds, 5));
                    }
                    else {
                        viewModel.showMessage("Enter a number of seconds from 0 to 600.");
                    }
                }
                else {
                    viewModel.showMessage("Enter a number of seconds from 0 to 600.");
                }
                return J2.q_2.a;

            }
            case 27: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(11, bol));
                return J2.q_2.a;
            }
            case 28: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(10, bol));
                return J2.q_2.a;
            }
            // Reached by kind 29 and by any kind not listed above.
            default: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(12, bol));
                return J2.q_2.a;

            }
        }
    }
}
