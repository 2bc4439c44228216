/*
 * Runs one of a fixed set of navigation, sign-in and settings actions against a
 * ConversationViewModel, picked by actionId. Most branches push or replace a route, clear the
 * pending state, or call one of the view model's callback fields. A few also reset parts of the
 * optional screenState, and they skip that part when it is null. Where a branch both clears the
 * pending state and navigates or calls a callback, the clearing comes first. Every branch returns
 * Unit.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail.ui.InboxRoute;
import actions.RuleEdit;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.ui.util.SizeUtils;

/**
 * One Function0 class serves many view-model callbacks, and actionId picks the branch. Ids above 28
 * behave like 28.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Set once at construction, so a given instance always runs the same branch.
     */
    public final int actionId;
    public final ConversationViewModel viewModel;

    public ActionDispatcher(int actionId, ConversationViewModel viewModel) {
        this.actionId = actionId;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (actionId) {
            case 0:
                this.viewModel.popBack();
                return unit;
            case 1:
                ConversationViewModel viewModel = this.viewModel;
                app.settings.ScreenState shared = viewModel.screenState;
                // When no screenState exists, the action falls back to popBack instead of launch.
                if (shared != null) {
                    shared.launch();
                } else {
                    viewModel.popBack();
                }
                return unit;
            case 2:
                ConversationViewModel viewModel2 = this.viewModel;
                // The expanded flag is set to false before popBack runs.
                viewModel2.expanded.setValue(Boolean.FALSE);
                viewModel2.popBack();
                return unit;
            case 3:
                MutableState toggleable = this.viewModel.expanded;
                // Flips expanded. Its value must be a non-null Boolean, or the unboxing throws
                // NullPointerException.
                toggleable.setValue(!((Boolean) toggleable.getValue()).booleanValue());
                return unit;
            case 4:
                this.viewModel.onOpenSettings.invoke();
                return unit;
            case 5:
                // Google sign-in is also reached through id 11, which makes the same call.
                SizeUtils.startSignIn(this.viewModel, "google", null);
                return unit;
            case 6:
                SizeUtils.startSignIn(this.viewModel, "microsoft", null);
                return unit;
            case 7:
                // Ids 7 and 8 open the Google and Microsoft provider consoles through onFlag.
                this.viewModel.onFlag.invoke("https://console.cloud.google.com/apis/credentials");
                return unit;
            case 8:
                this.viewModel.onFlag.invoke("https://entra.microsoft.com/#view/Microsoft_AAD_RegisteredApps/ApplicationsListBlade");
                return unit;
            case 9:
                // replaceState swaps the current route for a fresh InboxRoute instead of pushing
                // one on top.
                InboxRoute selectionState = new InboxRoute(null, null, 7);
                this.viewModel.replaceState(selectionState);
                return unit;
            case 10:
                app.mail.ui.AccountSetupRoute openSettings = app.mail.ui.AccountSetupRoute.INSTANCE;
                this.viewModel.pushState(openSettings);
                return unit;
            case 11:
                SizeUtils.startSignIn(this.viewModel, "google", null);
                return unit;
            case 12:
                app.mail.ui.ProviderSetupRoute openInbox = app.mail.ui.ProviderSetupRoute.INSTANCE;
                this.viewModel.pushState(openInbox);
                return unit;
            case 13:
                TextMapper settingsCallback = new TextMapper(7);
                // The TextMapper of kind 7 is passed to updateSettings as the update function.
                this.viewModel.repository.updateSettings((kotlin.jvm.functions.Function1) settingsCallback);
                return unit;
            case 14:
                this.viewModel.onSnooze.invoke();
                return unit;
            case 15:
                app.mail.ui.NotificationSoundAction composeState = app.mail.ui.NotificationSoundAction.INSTANCE;
                this.viewModel.setPendingState(composeState);
                return unit;
            case 16:
                RuleEdit ruleEdit = new RuleEdit(null, null, 3);
                this.viewModel.pushState(ruleEdit);
                return unit;
            case 17:
                // Ids 17, 18 and 24 do nothing but dismiss the pending state.
                this.viewModel.setPendingState(null);
                return unit;
            case 18:
                this.viewModel.setPendingState(null);
                return unit;
            case 19:
                ConversationViewModel viewModel3 = this.viewModel;
                viewModel3.setPendingState(null);
                // The pending state is cleared first, then onStar receives a MailActionHandler of
                // kind 26 bound to the same view model.
                viewModel3.onStar.invoke(new MailActionHandler(26, viewModel3));
                return unit;
            case 20:
                ConversationViewModel viewModel4 = this.viewModel;
                app.settings.ScreenState appScreen = viewModel4.screenState;
                if (appScreen != null) {
                    // Clears the menu selection when a screen state exists. The pending state is
                    // dismissed either way.
                    appScreen.menuState.setValue(null);
                }
                viewModel4.setPendingState(null);
                return unit;
            case 21:
                // Ids 21 and 22 differ only in the values passed: two empty strings here, and
                // "none" with "Silent" in id 22.
                app.settings.MailScreensKt2.setNotificationSound(this.viewModel, "", "");
                return unit;
            case 22:
                app.settings.MailScreensKt2.setNotificationSound(this.viewModel, "none", "Silent");
                return unit;
            case 23:
                ConversationViewModel viewModel5 = this.viewModel;
                // onUnsubscribe receives a RingtoneSaver of kind 1 bound to this view model.
                viewModel5.onUnsubscribe.invoke(new RingtoneSaver(1, viewModel5));
                return unit;
            case 24:
                this.viewModel.setPendingState(null);
                return unit;
            case 25:
                ConversationViewModel viewModel6 = this.viewModel;
                app.settings.ScreenState appScreen2 = viewModel6.screenState;
                if (appScreen2 != null) {
                    // Resets the selection and sets scrollState to true. Both happen only when a
                    // screen state exists, and the pending state is dismissed either way.
                    appScreen2.selectionState.setValue(null);
                    appScreen2.scrollState.setValue(true);
                }
                viewModel6.setPendingState(null);
                return unit;
            case 26:
                ConversationViewModel viewModel7 = this.viewModel;
                viewModel7.setPendingState(null);
                // With no signatures a new signature is edited, otherwise the signatures page opens.
                viewModel7.pushState(viewModel7.repository.signatures.isEmpty()
                        ? new app.mail.ui.SignatureEdit("new")
                        : app.mail.ui.SignaturesLambda.INSTANCE);
                return unit;
            case 27:
                ConversationViewModel viewModel8 = this.viewModel;
                viewModel8.setPendingState(null);
                viewModel8.pushState(app.mail.ui.SettingsScreen.INSTANCE);
                return unit;
            case 28:
                // Ids 28 and above push a SignatureEdit for a new signature, the same route that
                // id 26 pushes when no signatures exist.
                app.mail.ui.SignatureEdit newItemAction = new app.mail.ui.SignatureEdit("new");
                this.viewModel.pushState(newItemAction);
                return unit;
            default:
                app.mail.ui.SignatureEdit newItemAction3 = new app.mail.ui.SignatureEdit("new");
                this.viewModel.pushState(newItemAction3);
                return unit;
        }
    }
}
