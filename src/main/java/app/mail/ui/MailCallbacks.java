/*
 * A single Function1 implementation whose kind, fixed at construction, selects one of many
 * callbacks, all acting on the same view model. Most kinds either show a message or push one
 * settings change into the view model's repository; kind 2 instead builds and returns a WebView.
 * Kinds 10 and 11 form a chain: kind 10 hands a kind 11 instance to the view model's onReplyAll,
 * which later calls it with the outcome. Any kind not matched by a case falls through to the
 * default branch.
 */
package app.mail.ui;

import android.content.Context;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.mail.DispatchingFunction;
import app.mail2.FolderCommand;
import app.mail3.MailRepository;
import app.settings.SettingsStateCopy;
import app.theme.AccountInfo;
import app.theme.FontSize;
import app.ui.MailtoWebViewClient;
import app.ui.SwitchMapper;

public final class MailCallbacks implements kotlin.jvm.functions.Function1 {
   /**
    * kind decides what invoke's argument must be: String for 0, 1, 3 to 9, 13, 19, 25 and 26; a
    * Context for 2; FontSize for 15; AccountInfo for 20; Boolean for every other kind. Any other
    * type fails the cast.
    */
   public final int kind;
   public final ConversationViewModel viewModel;

    public MailCallbacks(int kind, ConversationViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object select) {
        switch (this.kind) {
            // Kinds 0, 1 and 3 to 9 behave identically: reject a null argument, then pass the
            // string to showMessage.
            case 0: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "ctx");
                // Returns the configured view itself rather than Unit, so callers of kind 2
                // receive the WebView.
                WebView webview = new WebView((Context) select);
                // Full width, with height following content, and the vertical scrollbar hidden
                // below.
                webview.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                // Colour 0 is fully transparent, letting the surrounding layout show through.
                webview.setBackgroundColor(0);
                webview.setVerticalScrollBarEnabled(false);
                // JavaScript, file access and content access are all switched off for the rendered
                // content.
                webview.getSettings().setJavaScriptEnabled(false);
                webview.getSettings().setAllowFileAccess(false);
                webview.getSettings().setAllowContentAccess(false);
                webview.getSettings().setLoadWithOverviewMode(true);
                webview.getSettings().setUseWideViewPort(false);
                webview.getSettings().setBuiltInZoomControls(false);
                // Navigation from the page is handled by MailtoWebViewClient, built on the same
                // view model.
                webview.setWebViewClient(new MailtoWebViewClient(this.viewModel));
                return webview;

            }
            case 3: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "it");
                viewModel.showMessage((String) select);
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                // Unboxing a null Boolean throws here, as in every Boolean kind.
                boolean bol = ((Boolean) select).booleanValue();
                if (bol) {
                    // Ask for access first; the result is handled by kind 11.
                    viewModel.onReplyAll.invoke(new MailCallbacks(11, viewModel));
                }
                else {
                    // When the flag is false, no access is requested; a SwitchMapper of kind 21 is
                    // applied to the settings instead.
                    viewModel.repository.updateSettings((kotlin.jvm.functions.Function1) new SwitchMapper(21));
                }
                return kotlin.Unit.INSTANCE;

            }
            case 11: {
                boolean bol = ((Boolean) select).booleanValue();
                if (bol) {
                    MailRepository repository = viewModel.repository;
                    repository.updateSettings((kotlin.jvm.functions.Function1) new SwitchMapper(22));
                    // The cached device contacts are dropped only when access is granted.
                    repository.setDeviceContacts(null);
                }
                else {
                    // Shown when access is refused, and nothing is written to settings.
                    viewModel.showMessage("Allow contacts access in Android settings to use this.");
                }
                return kotlin.Unit.INSTANCE;

            }
            case 12: {
                boolean bol = ((Boolean) select).booleanValue();
                // The boolean is stored whether true or false, and onSnooze runs only afterwards
                // and only for true. The first SettingsStateCopy argument differs per kind: 12→0,
                // 14→2, 18→3, 16→4, 17→5, 22→6, 21→7, 24→8, 23→9, 28→10, 27→11 and the default
                // branch→12.
                viewModel.repository.updateSettings(new SettingsStateCopy(0, bol));
                if (bol) {
                    viewModel.onSnooze.invoke();
                }
                return kotlin.Unit.INSTANCE;

            }
            case 13: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "v");
                // Kinds 13 and 19 both wrap the string in a FolderCommand, using 13 and 14
                // respectively as its second argument.
                viewModel.repository.updateSettings(new FolderCommand((String) select, 13));
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(2, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                FontSize fontsize = (FontSize) select;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fontsize, "it");
                MailRepository repository = viewModel.repository;
                // fontScale is set directly rather than through updateSettings, so
                // saveDisplaySettings is called by hand afterwards. Kind 20 follows the same pattern
                // for density.
                repository.fontScale.setValue(fontsize);
                repository.saveDisplaySettings();
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(4, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(5, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(3, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "v");
                viewModel.repository.updateSettings(new FolderCommand((String) select, 14));
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                AccountInfo accountinfo = (AccountInfo) select;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(accountinfo, "it");
                MailRepository repository = viewModel.repository;
                repository.density.setValue(accountinfo);
                repository.saveDisplaySettings();
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(7, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(6, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(9, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(8, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "v");
                // The string is passed as received, without the trimming that kind 26 applies.
                viewModel.repository.updateSettings(new app.mail3.MailSettingsMatcher((String) select, 0));
                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(select, "t");
                // The input is trimmed before parsing, so " 30 " becomes 30; text that does not
                // parse as an integer gives null.
                Integer seconds = kotlin.text.StringsKt.toIntOrNull(kotlin.text.StringsKt.trim((String) select).toString());
                if (seconds != null) {
                    kotlin.ranges.IntRange range = new kotlin.ranges.IntRange(0, 600);
                    int i = seconds.intValue();
                    // Only 0 to 600 inclusive is accepted: 600 is stored, while 601 or -1 take the
                    // error branch. The IntRange supplies just the upper bound; the lower bound is
                    // the explicit i >= 0 test.
                    if (i >= 0 && i <= range.getLast()) {
                        // The boxed value goes to the settings update wrapped in a
                        // DispatchingFunction with 5.
                        viewModel.repository.updateSettings(new DispatchingFunction(seconds, 5));
                    }
                    else {
                        viewModel.showMessage("Enter a number of seconds from 0 to 600.");
                    }
                }
                else {
                    // Unparseable input gets the same message as an out-of-range number.
                    viewModel.showMessage("Enter a number of seconds from 0 to 600.");
                }
                return kotlin.Unit.INSTANCE;

            }
            case 27: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(11, bol));
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(10, bol));
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // Reached for any kind above 28 or below 0, treating the argument as a Boolean.
                boolean bol = ((Boolean) select).booleanValue();
                viewModel.repository.updateSettings(new SettingsStateCopy(12, bol));
                return kotlin.Unit.INSTANCE;

            }
        }
    }
}
