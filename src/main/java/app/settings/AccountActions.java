/*
 * Runs one of many view-model actions as a no-argument function, with the branch fixed by actionId
 * when the object is built. The branches navigate through the view model (popBack, pushState,
 * replaceState), toggle or reset its expanded flag, set or clear its pending state, start sign-in
 * through SizeUtils, hand a settings change to the repository, or fire one of its callbacks. The
 * view model is the only state the branches touch, and each call is independent of earlier ones.
 * Every branch returns kotlin.Unit, so callers get nothing back beyond the side effect.
 */
package app.settings;

import app.ui.util.SizeUtils;
import app.mail.ui.AccountSetupRoute;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.InboxRoute;
import app.mail.ui.NotificationSoundAction;
import app.mail.ui.ProviderSetupRoute;
import app.mail.ui.RuleEdit;
import app.mail.ui.SettingsScreen;
import app.mail.ui.SignatureEdit;
import app.mail.ui.SignaturesLambda;
import app.ui.SwitchMapper;

public final class AccountActions implements kotlin.jvm.functions.Function0 {
    /**
     * Chosen at construction and never changed. Values 0 to 27 have their own branches, and any
     * other value runs the default branch, which pushes a new signature editor just as 27 does.
     */
    public final int actionId;
    /**
     * Every branch acts only through this view model, reading its screenState, expanded,
     * repository or one of its callbacks.
     */
    public final ConversationViewModel viewModel;

    public AccountActions(int actionId, ConversationViewModel viewModel) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.actionId) {
            case 0:
                this.viewModel.popBack();
                return kotlin.Unit.INSTANCE;
            case 1:
                {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    ScreenState screenState = conversationViewModel.screenState;
                    // A non-null screenState is launched. Without one, the action falls back to a
                    // plain back navigation.
                    if (screenState != null) {
                        screenState.launch();
                    } else {
                        conversationViewModel.popBack();
                    }
                    return kotlin.Unit.INSTANCE;
                }
            case 2:
                {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    // expanded is reset to false before popping, so the flag is collapsed whatever
                    // screen comes next.
                    Boolean collapsed = Boolean.FALSE;
                    conversationViewModel.expanded.setValue(collapsed);
                    conversationViewModel.popBack();
                    return kotlin.Unit.INSTANCE;
                }
            case 3:
                {
                    androidx.compose.runtime.MutableState expanded = this.viewModel.expanded;
                    // Flips the stored Boolean, so true becomes false and false becomes true, on
                    // the same MutableState it was read from.
                    expanded.setValue(!(Boolean) expanded.getValue());
                    return kotlin.Unit.INSTANCE;
                }
            case 4:
                {
                    this.viewModel.onOpenSettings.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            case 5:
                // Starts sign-in through SizeUtils with a fixed provider string and a null third
                // argument. Case 6 differs only in the string, and case 11 makes the same call as
                // this one.
                SizeUtils.startSignIn(this.viewModel, "google", null);
                return kotlin.Unit.INSTANCE;
            case 6:
                SizeUtils.startSignIn(this.viewModel, "microsoft", null);
                return kotlin.Unit.INSTANCE;
            case 7:
                {
                    // Cases 7 and 8 pass a fixed web address to onFlag.invoke.
                    this.viewModel.onFlag.invoke("https://console.cloud.google.com/apis/credentials");
                    return kotlin.Unit.INSTANCE;
                }
            case 8:
                {
                    this.viewModel.onFlag.invoke("https://entra.microsoft.com/#view/Microsoft_AAD_RegisteredApps/ApplicationsListBlade");
                    return kotlin.Unit.INSTANCE;
                }
            case 9:
                {
                    // InboxRoute replaces the current state instead of being pushed, unlike the
                    // routes in cases 10, 12, 16 and 25 to 27.
                    InboxRoute inboxRoute = new InboxRoute(null, null, 7);
                    this.viewModel.replaceState(inboxRoute);
                    return kotlin.Unit.INSTANCE;
                }
            case 10:
                {
                    AccountSetupRoute accountSetupRoute = AccountSetupRoute.INSTANCE;
                    this.viewModel.pushState(accountSetupRoute);
                    return kotlin.Unit.INSTANCE;
                }
            case 11:
                SizeUtils.startSignIn(this.viewModel, "google", null);
                return kotlin.Unit.INSTANCE;
            case 12:
                {
                    ProviderSetupRoute providerSetupRoute = ProviderSetupRoute.INSTANCE;
                    this.viewModel.pushState(providerSetupRoute);
                    return kotlin.Unit.INSTANCE;
                }
            case 13:
                {
                    // The SwitchMapper built with 25 is handed to repository.updateSettings as a
                    // Function1, and updateSettings decides what it changes.
                    SwitchMapper switchMapper = new SwitchMapper(25);
                    this.viewModel.repository.updateSettings((kotlin.jvm.functions.Function1) switchMapper);
                    return kotlin.Unit.INSTANCE;
                }
            case 14:
                {
                    this.viewModel.onSnooze.invoke();
                    return kotlin.Unit.INSTANCE;
                }
            case 15:
                {
                    NotificationSoundAction notificationSoundAction = NotificationSoundAction.INSTANCE;
                    // Sets a pending state instead of navigating. Cases 17 and 23 clear it again
                    // by passing null.
                    this.viewModel.setPendingState(notificationSoundAction);
                    return kotlin.Unit.INSTANCE;
                }
            case 16:
                {
                    RuleEdit ruleEdit = new RuleEdit(null, null, 3);
                    this.viewModel.pushState(ruleEdit);
                    return kotlin.Unit.INSTANCE;
                }
            case 17:
                this.viewModel.setPendingState(null);
                return kotlin.Unit.INSTANCE;
            case 18:
                {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    // The pending state is cleared before the callback is handed to
                    // onStar.
                    conversationViewModel.setPendingState(null);
                    conversationViewModel.onStar.invoke(new SettingChangeCallback(18, conversationViewModel));
                    return kotlin.Unit.INSTANCE;
                }
            case 19:
                {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    ScreenState screenState = conversationViewModel.screenState;
                    if (screenState != null) {
                        // When a screen state is present, its menu state is cleared first. The
                        // pending state is cleared on both paths.
                        screenState.menuState.setValue(null);
                    }
                    conversationViewModel.setPendingState(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 20:
                MailScreensKt2.setNotificationSound(this.viewModel, "", "");
                return kotlin.Unit.INSTANCE;
            case 21:
                MailScreensKt2.setNotificationSound(this.viewModel, "none", "Silent");
                return kotlin.Unit.INSTANCE;
            case 22:
                {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    // onUnsubscribe receives a SoundNameHandler built with 0 and this view model,
                    // and the pending state is left as it is.
                    conversationViewModel.onUnsubscribe.invoke(new SoundNameHandler(0, conversationViewModel));
                    return kotlin.Unit.INSTANCE;
                }
            case 23:
                this.viewModel.setPendingState(null);
                return kotlin.Unit.INSTANCE;
            case 24:
                {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    ScreenState screenState = conversationViewModel.screenState;
                    // Only when a screen state is present is the selection cleared and scrollState
                    // set to true. The pending state is cleared either way.
                    if (screenState != null) {
                        screenState.selectionState.setValue(null);
                        Boolean scrolled = Boolean.TRUE;
                        screenState.scrollState.setValue(scrolled);
                    }
                    conversationViewModel.setPendingState(null);
                    return kotlin.Unit.INSTANCE;
                }
            case 25:
                {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    conversationViewModel.setPendingState(null);
                    // Without any signature, go straight to creating one
                    conversationViewModel.pushState(conversationViewModel.repository.signatures.isEmpty() ? new SignatureEdit("new") : SignaturesLambda.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }
            case 26:
                {
                    ConversationViewModel conversationViewModel = this.viewModel;
                    // As in case 25, the pending state is cleared before the new screen is pushed.
                    conversationViewModel.setPendingState(null);
                    conversationViewModel.pushState(SettingsScreen.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                }
            case 27:
                {
                    SignatureEdit signatureEdit = new SignatureEdit("new");
                    this.viewModel.pushState(signatureEdit);
                    return kotlin.Unit.INSTANCE;
                }
            default:
                {
                    SignatureEdit signatureEdit = new SignatureEdit("new");
                    this.viewModel.pushState(signatureEdit);
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
