package app.mail3;

import actions.AccountServers;
import actions.Compose;
import actions.ComposeMode;
import actions.MailListModel;
import actions.NewFolder;
import actions.Pick;
import actions.RowActions;
import actions.SendAs;
import actions.TextInput;
import actions.UiAction;
import app.autoconfig.DiscoveredConfig;
import app.mail.ui2.AccountSetupHelper;
import app.mail.ui2.RestoreBackupAction;
import app.mail.ui2.ScreenComposables;
import app.mail.ui2.ScreenState;
import app.mail2.TemplateMatcher;
import app.ui.settings.ValueSetterCallback;
import auth.OAuthHelper;
import editor.ScreenConfig;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import setup.SettingsStore;
import util.ClipboardUtils;

/* Zero-argument callback whose behaviour is selected by kind. */
public final class PendingAction implements W2.a_2 {
    public final Object extra;
    public final int kind;
    public final Object argument;
    public final Object target;

    /**
     * The meaning of target, argument and extra depends entirely on kind. Each case below casts
     * them to the types it expects.
     */
    public PendingAction(Object target, Object argument, Object extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
        this.extra = extra;
    }

    /**
     * Stores the same fields as the other constructor, but takes extra before argument.
     */
    public PendingAction(Object target, Object extra, String argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.extra = extra;
        this.argument = argument;
    }

    @Override
    public final Object c() {
        J2.q_2 unit = J2.q_2.a;
        switch (this.kind) {
            case 0: {
                MailRepository mailRepository = (MailRepository) this.target;
                HashMap jobs = mailRepository.jobs;
                String key = (String) this.argument;
                // The job is removed before it is cancelled, so a repeat call for the same key
                // finds nothing. An unknown key does nothing and skips onJobCancelled.
                g3.X_2 job = (g3.X_2) jobs.remove(key);
                if (job != null) {
                    job.a(null);
                    MailRepository.onJobCancelled((LinkedHashMap) this.extra, mailRepository, key);
                }
                return unit;
            }
            case 1: {
                MailMessage mailMessage = (MailMessage) this.extra;
                String id = (String) this.argument;
                Compose compose = new Compose(ComposeMode.Reply, id, null, null, null, mailMessage.accountId, null, null, null, null, 988);
                ((MailListModel) this.target).pushScreen(compose);
                return unit;
            }
            case 2: {
                UiAction uiAction = (UiAction) this.target;
                if (uiAction != null) {
                    ((MailListModel) this.extra).pushScreen(uiAction);
                }
                W2.a_2 action = (W2.a_2) this.argument;
                if (action != null) {
                    action.c();
                }
                return unit;
            }
            case 3: {
                ((W2.e_2) this.target).k((SwipeAction) this.argument, (MailMessage) this.extra);
                // This is the only kind that returns Boolean.TRUE instead of unit.
                return Boolean.TRUE;
            }
            case 4: {
                ((p0.b_2) this.target).a(0);
                RowActions rowActions = new RowActions(((MailMessage) this.extra).id);
                ((MailListModel) this.argument).setDetail(rowActions);
                return unit;
            }
            case 5: {
                String value = (String) this.argument;
                MailListModel otherModel = (MailListModel) this.extra;
                MailListModel model = (MailListModel) this.target;
                ScreenComposables.showTextInput(model, "Settings passphrase", "The passphrase you chose when saving", "", null, "password", new RestoreBackupAction(otherModel, model, value), 40);
                return unit;
            }
            case 6: {
                ((W2.c_2) this.target).l((SwipeAction) this.argument);
                ((Q.c0_2) this.extra).setValue(null);
                return unit;
            }
            case 7: {
                ((Q.c0_2) this.target).setValue(Boolean.TRUE);
                DiscoveredConfig discoveredConfig = (DiscoveredConfig) ((Q.c0_2) this.argument).getValue();
                if (discoveredConfig != null) {
                    AccountSetupHelper.applyConfig((SettingsStore) this.extra, discoveredConfig);
                }
                return unit;
            }
            case 8: {
                boolean isOAuth = ((Account) this.target).isOAuth();
                MailListModel mailListModel = (MailListModel) this.extra;
                String accountId = (String) this.argument;
                // For OAuth, nothing happens if no account has this id or the account has no
                // provider.
                if (isOAuth) {
                    Account account = mailListModel.accounts.find(accountId);
                    if (account != null) {
                        String provider = account.oauthProvider;
                        if (provider != null) {
                            OAuthHelper.startOAuthService(mailListModel, provider, accountId);
                        }
                    }
                } else {
                    mailListModel.pushScreen(new AccountServers(accountId));
                }
                return unit;
            }
            case 9: {
                Q.c0_2 mutableState = (Q.c0_2) this.extra;
                // The stored value is used only when f3.l_2.n0 accepts it with '@'. Otherwise
                // SendAs starts with an empty string.
                String email = f3.l_2.n0((String) mutableState.getValue(), '@') ? (String) mutableState.getValue() : "";
                SendAs sendAs = new SendAs(email, (String) this.argument, false, 4);
                ((MailListModel) this.target).pushScreen(sendAs);
                return unit;
            }
            case 10: {
                ArrayList arrayList = new ArrayList();
                Iterator it = ((Iterable) this.argument).iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    // Inbox folders are left out of the choices. Each remaining choice pairs the
                    // folder name with itself.
                    if (((Folder) obj).role != FolderRole.Inbox) {
                        arrayList.add(obj);
                    }
                }
                ArrayList arrayList2 = new ArrayList(K2.p_2.f0(arrayList, 10));
                for (Folder folder : (ArrayList<Folder>) arrayList) {
                    String name = folder.name;
                    arrayList2.add(new J2.h_2(name, name));
                }
                Q.c0_2 mutableState = (Q.c0_2) this.extra;
                String selected = ((Rule) mutableState.getValue()).target;
                ValueSetterCallback valueSetterCallback = new ValueSetterCallback(mutableState, 16);
                ((MailListModel) this.target).setDetail(new Pick("Folder", arrayList2, selected, valueSetterCallback));
                return unit;
            }
            case 11: {
                MailRepository mailRepository = (MailRepository) this.target;
                // The database cleanup always runs. The cache directory is cleaned only when
                // cacheDir is not null.
                mailRepository.launchSync(new CacheCleanupTask(mailRepository.database, null, 0));
                File file = mailRepository.cacheDir;
                if (file != null) {
                    mailRepository.launchSync(new CacheCleanupTask(file, null, 1));
                }
                ((Q.h0_2) this.extra).i(0L);
                MailListModel.showSnackbar$default((MailListModel) this.argument, "Cleared", null, 0L, 0L, 62);
                return unit;
            }
            case 12: {
                Boolean toggled = !(Boolean) ((W2.a_2) this.argument).c();
                ((W2.c_2) this.target).l(toggled);
                Q.g0_2 counter = (Q.g0_2) this.extra;
                // The counter goes up once per toggle.
                counter.i(counter.h() + 1);
                return unit;
            }
            case 13: {
                I0.f_2 clipText = new I0.f_2(((MailMessage) this.argument).body, null, 6);
                ((A0.D0_2) this.target).c(clipText);
                ((MailListModel) this.extra).setDetail(null);
                return unit;
            }
            case 14: {
                ((MailListModel) this.target).setDetail(null);
                ((Pick) this.extra).onPick.l((String) this.argument);
                return unit;
            }
            case 15: {
                MailListModel mailListModel = (MailListModel) this.target;
                ScreenState screenState = mailListModel.screenState;
                if (screenState != null) {
                    screenState.accountId.setValue(((Account) this.argument).id);
                }
                ScreenState screenState2 = mailListModel.screenState;
                if (screenState2 != null) {
                    screenState2.fromEmail.setValue(((Identity) this.extra).email);
                }
                mailListModel.setDetail(null);
                return unit;
            }
            case 16: {
                ((MailListModel) this.target).setDetail(null);
                TextInput textInput = (TextInput) this.argument;
                W2.c_2 onSave = textInput.onSave;
                // Password input reaches onSave unchanged. Any other keyboard passes the value
                // through f3.l_2.R0 first.
                boolean isPassword = textInput.keyboard.equals("password");
                Q.c0_2 mutableState = (Q.c0_2) this.extra;
                onSave.l(isPassword ? (String) mutableState.getValue() : f3.l_2.R0((String) mutableState.getValue()).toString());
                return unit;
            }
            case 17: {
                ((MailListModel) this.target).setDetail(new NewFolder((List) this.extra, (String) this.argument));
                return unit;
            }
            case 18: {
                A0.D0_2 clipboard = (A0.D0_2) this.target;
                Object htmlResult;
                try {
                    htmlResult = ClipboardUtils.getClipboardHtml(clipboard);
                } catch (Throwable th) {
                    htmlResult = z3.b_2.o(th);
                }
                String html = (String) (htmlResult instanceof J2.j_2 ? null : htmlResult);
                if (html == null) {
                    html = "";
                }
                I0.f_2 clip = clipboard.a();
                String text = clip != null ? clip.a : null;
                String strTrimmed = f3.l_2.T0(f3.s_2.h0(f3.s_2.i0(text != null ? text : "", "\r\n", "\n"), '\r', '\n')).toString();
                ScreenConfig screenConfig = (ScreenConfig) this.argument;
                // The config is cleared before any check, so it ends up cleared even when nothing
                // is pasted.
                screenConfig.clear();
                // Plain text is pasted only when the HTML or the text is empty, or
                // ColorTable.matches returns false. The message appears only when the text is
                // empty.
                if (f3.l_2.w0(html) || f3.l_2.w0(strTrimmed) || !ColorTable.matches(screenConfig, html, strTrimmed)) {
                    if (!f3.l_2.w0(strTrimmed)) {
                        screenConfig.paste(strTrimmed);
                    } else {
                        ((MailListModel) this.extra).showMessage("The clipboard has no text.");
                    }
                }
                return unit;
            }
            // This case handles every kind not listed above, including any negative value or any
            // kind above 18. It saves the templates and then clears the state.
            default: {
                MailRepository mailRepository = (MailRepository) this.target;
                TemplateMatcher templateMatcher = new TemplateMatcher((Template) this.argument, 11);
                K2.t_2.j0(mailRepository.customTemplates, templateMatcher);
                mailRepository.saveTemplates();
                ((Q.c0_2) this.extra).setValue(null);
                return unit;
            }
        }
    }
}
