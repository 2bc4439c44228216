package app.mail.ui;

import java.util.ArrayList;
import java.util.Iterator;

import app.mail3.MailMessage;
import app.settings.MailScreensKt;

/**
 * A no-argument action picked by kind. Most branches change the view model's navigation state and
 * return the same result, but kind 1 returns a count.
 */
public final class MailActions implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final ConversationViewModel viewModel;

    public MailActions(int kind, ConversationViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                viewModel.setSearchActive(false);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                // Counts unread messages among those filterMessages returns for this route, and an
                // empty list gives 0 without iterating. The 7 sets bits 1, 2 and 4, so box becomes
                // "all" and accountId and folder are null.
                ArrayList list = MailScreensKt.filterMessages(viewModel, new InboxRoute(null, null, 7));
                int i = 0;
                if (!list.isEmpty()) {
                    Iterator it = list.iterator();
                    int count = 0;
                    while (it.hasNext()) {
                        boolean bol = ((MailMessage) it.next()).unread;
                        if (bol) {
                            count++;
                            // Counter overflow
                            if (count < 0) {
                                kotlin.collections.CollectionsKt.throwCountOverflow();
                                throw null;
                            }
                        }

                    }
                    i = count;
                }
                // The count is returned boxed as an Integer.
                return i;

            }
            case 2: {
                viewModel.replaceState(new InboxRoute(null, null, 7));
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                // The 6 leaves bit 1 clear, so "vip" is kept while accountId falls to null. The
                // next two kinds do the same for "flagged" and "snoozed".
                viewModel.replaceState(new InboxRoute("vip", null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                viewModel.replaceState(new InboxRoute("flagged", null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 5: {
                viewModel.replaceState(new InboxRoute("snoozed", null, 6));
                return kotlin.Unit.INSTANCE;
            }
            case 6: {
                viewModel.setUndoVisible(true);
                return kotlin.Unit.INSTANCE;
            }
            case 7: {
                // Kinds 7, 23 and 26 do the same thing. So do 13 and 15, 20 and 27, and 22 and the
                // default.
                viewModel.pushState(SettingsScreen.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 8: {
                viewModel.onUndo.invoke();
                return kotlin.Unit.INSTANCE;
            }
            case 9: {
                ConversationViewModel conversationViewModel = viewModel;
                // Back handling runs in a fixed order. If an undo state exists, the pending state
                // is cleared; otherwise undo is hidden; otherwise the stack is popped. The size
                // check stops the last back-stack entry from being popped.
                if (conversationViewModel.getUndoState() != null) {
                    conversationViewModel.setPendingState(null);
                }
                else if (conversationViewModel.isUndoVisible()) {
                    conversationViewModel.setUndoVisible(false);
                }
                else if (conversationViewModel.backStack.size() > 1) {
                    conversationViewModel.popBack();
                }
                return kotlin.Unit.INSTANCE;
            }
            case 10: {
                viewModel.setUndoVisible(false);
                return kotlin.Unit.INSTANCE;
            }
            case 11: {
                viewModel.setPendingState(null);
                return kotlin.Unit.INSTANCE;
            }
            case 12: {
                viewModel.popBack();
                return kotlin.Unit.INSTANCE;
            }
            case 13: {
                viewModel.setPendingState(SignatureAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 14: {
                viewModel.setPendingState(TemplatesAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 15: {
                viewModel.setPendingState(SignatureAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 16: {
                viewModel.setPendingState(SendFromAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 17: {
                viewModel.setPendingState(AttachAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 18: {
                viewModel.setPendingState(MessageOptionsAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 19: {
                viewModel.setPendingState(ScheduleAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 20: {
                viewModel.pushState(OutboxScreen.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 21: {
                viewModel.pushState(OpenSmartMailboxesAction.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 22: {
                viewModel.pushState(AccountSetupRoute.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 23: {
                viewModel.pushState(SettingsScreen.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 24: {
                viewModel.setUndoVisible(true);
                return kotlin.Unit.INSTANCE;
            }
            case 25: {
                viewModel.setPendingState(FilterMenuAction.INSTANCE);

                return kotlin.Unit.INSTANCE;
            }
            case 26: {
                viewModel.pushState(SettingsScreen.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 27: {
                viewModel.pushState(OutboxScreen.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
            case 28: {
                viewModel.selectionState.setValue(null);
                return kotlin.Unit.INSTANCE;
            }
            // Reached by kind 29 and by any unlisted kind.
            default: {
                viewModel.pushState(AccountSetupRoute.INSTANCE);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
