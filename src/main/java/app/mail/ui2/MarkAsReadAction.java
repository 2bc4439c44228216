/*
 * Click action over a fixed list of message ids, chosen by kind. Kind 1 hands the ids to
 * processFlagged and then shows a status built from how many there were. Kind 0 and any other kind
 * call updateFlags with the SEEN flag and false, and differ only in the callback they pass.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import actions.ActionCallback;
import java.util.ArrayList;
import javax.mail.Flags;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.MailRepository;

public final class MarkAsReadAction implements Function0 {
    public final int kind;
    public final ArrayList items;
    public final MailRepository repository;
    public final ConversationViewModel viewModel;

    /**
     * The list is kept by reference, so the kind-0 action created in case 1 works on the same list
     * object.
     */
    public MarkAsReadAction(MailRepository mailRepository, ArrayList arrayList, ConversationViewModel mailListModel, int kind) {
        this.kind = kind;
        this.repository = mailRepository;
        this.items = arrayList;
        this.viewModel = mailListModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                Flags.Flag flag = Flags.Flag.SEEN;
                Intrinsics.checkNotNullExpressionValue(flag, "SEEN");
                MailRepository mailRepository = this.repository;
                ArrayList arrayList = this.items;
                // ActionCallback kind 8 goes with this path, while case 1 uses kind 7.
                mailRepository.updateFlags(arrayList, flag, false, new ActionCallback(8, this.viewModel));
                return Unit.INSTANCE;
            case 1:
                MailRepository mailRepository2 = this.repository;
                ArrayList arrayList2 = this.items;
                ActionCallback actionCallback = new ActionCallback(7, this.viewModel);
                mailRepository2.processFlagged(arrayList2, actionCallback);
                // The snackbar's action undoes the change through kind 0.
                ConversationViewModel.showStatus$default(this.viewModel, A0.Y_2.f(arrayList2.size(), "Marked ", " as read"), new MarkAsReadAction(this.repository, this.items, this.viewModel, 0), 0L, 0L, 60);
                return Unit.INSTANCE;
            default:
                Flags.Flag flag2 = Flags.Flag.SEEN;
                Intrinsics.checkNotNullExpressionValue(flag2, "SEEN");
                MailRepository mailRepository3 = this.repository;
                ArrayList arrayList3 = this.items;
                mailRepository3.updateFlags(arrayList3, flag2, false, new MailActionHandler(28, this.viewModel));
                return Unit.INSTANCE;
        }
    }
}
