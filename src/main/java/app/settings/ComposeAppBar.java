package app.settings;

import androidx.compose.foundation.layout.FillElement;
import richtext.BodyState;
import app.mail.ui.ConversationViewModel;
import app.mail.ui.FolderMode;
import app.mail.ui.ViewModelAction;
import app.mail2.Account;
import app.mail2.DraftRepository;
import app.mail2.MailIdentity;
import app.mail2.MailRepository;
import app.mail2.OutgoingMessage;
import app.theme.ColorScheme;
import app.ui.settings.ComposeComponents;

/**
 * Content of the compose top bar: attach and more buttons, then a pill holding the send area, a
 * divider and a dropdown arrow.
 */
public final class ComposeAppBar implements W2.f_2 {
    public final ConversationViewModel $uiHost;
    public final ColorScheme $theme;
    public final Account $account;
    public final BodyState $sendService;
    public final FolderMode $navigator;
    public final MailIdentity $identity;
    public final MailRepository $accountRepository;
    public final a0.s_2 $toRecipients;
    public final a0.s_2 $ccRecipients;
    public final a0.s_2 $bccRecipients;
    public final a0.s_2 $attachments;
    public final Q.S0_2 $bodyState;
    public final DraftRepository $draftRepository;
    public final OutgoingMessage $outbox;
    public final String $draftId;
    public final Q.c0_2 $isSending$delegate;
    public final Q.c0_2 $subject$delegate;
    public final Q.c0_2 toField$delegate;
    public final Q.c0_2 $ccField$delegate;
    public final Q.c0_2 $bccField$delegate;
    public final Q.c0_2 $error$delegate;
    public final Q.c0_2 $attachmentNames$delegate;
    public final Q.c0_2 $scheduledAt$delegate;

    public ComposeAppBar(ConversationViewModel uiHost, ColorScheme theme, Account account, BodyState sendService, FolderMode navigator, MailIdentity identity, MailRepository accountRepository, a0.s_2 toRecipients, a0.s_2 ccRecipients, a0.s_2 bccRecipients, a0.s_2 attachments, Q.S0_2 bodyState, DraftRepository draftRepository, OutgoingMessage outbox, String draftId, Q.c0_2 isSending, Q.c0_2 subject, Q.c0_2 toField, Q.c0_2 ccField, Q.c0_2 bccField, Q.c0_2 error, Q.c0_2 attachmentNames, Q.c0_2 scheduledAt) {
        this.$uiHost = uiHost;
        this.$theme = theme;
        this.$account = account;
        this.$sendService = sendService;
        this.$navigator = navigator;
        this.$identity = identity;
        this.$accountRepository = accountRepository;
        this.$toRecipients = toRecipients;
        this.$ccRecipients = ccRecipients;
        this.$bccRecipients = bccRecipients;
        this.$attachments = attachments;
        this.$bodyState = bodyState;
        this.$draftRepository = draftRepository;
        this.$outbox = outbox;
        this.$draftId = draftId;
        this.$isSending$delegate = isSending;
        this.$subject$delegate = subject;
        this.toField$delegate = toField;
        this.$ccField$delegate = ccField;
        this.$bccField$delegate = bccField;
        this.$error$delegate = error;
        this.$attachmentNames$delegate = attachmentNames;
        this.$scheduledAt$delegate = scheduledAt;
    }

    @Override
    public final Object j(Object rowScope, Object composerObject, Object changedFlags) {
        Q.q_2 composer = (Q.q_2) composerObject;
        int changed = ((Number) changedFlags).intValue();
        // Only bit 4 set with bit 0 clear gives 16. With changed = 0x10 the skip path is taken
        // when composer.C() is true, while 0x11 or 0x01 always runs the body.
        if ((changed & 0x11) == 16 && composer.C()) {
            composer.S();
        } else {
            composer.Y(-408374880);
            ConversationViewModel uiHost = this.$uiHost;
            boolean attachKeyChanged = composer.f(uiHost);
            Object attachAction = composer.N();
            Q.V_2 empty = Q.m_2.a;
            // A new action is built only when the uiHost key changed or the slot still holds the
            // empty marker; otherwise the stored object is reused.
            if (attachKeyChanged || attachAction == empty) {
                attachAction = new ViewModelAction(17, uiHost);
                composer.i0(attachAction);
            }
            W2.a_2 onAttach = (W2.a_2) attachAction;
            // Each Y call is closed by q(false) once its action is read, so keep these pairs
            // together when moving buttons.
            composer.q(false);
            ComposeComponents.CaptionButton("attach_file", onAttach, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);
            composer.Y(-408372760);
            boolean moreKeyChanged = composer.f(uiHost);
            Object moreAction = composer.N();
            if (moreKeyChanged || moreAction == empty) {
                moreAction = new ViewModelAction(18, uiHost);
                composer.i0(moreAction);
            }
            W2.a_2 onMore = (W2.a_2) moreAction;
            composer.q(false);
            ComposeComponents.CaptionButton("more_vert", onMore, null, 0L, 0.0F, 0.0F, false, null, composer, 6, 252);

            // Rounded send pill: send button, divider and dropdown arrow in a row
            c0.l_2 modifierCompanion = c0.l_2.a;
            // The same end padding of 6 is applied to the pill and to both inner boxes, so
            // changing it shifts all three.
            float endPadding = 6;
            c0.o_2 pillShape = a2.A_2.q(androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.b_2.i(modifierCompanion,
                    0.0F, 0.0F, endPadding, 0.0F, 11), 40), F.e_2.a(20));
            ColorScheme theme = this.$theme;
            long pillColor = theme.accent;
            D.e_2 rectangle = j0.n_2.a;
            c0.o_2 pillModifier = androidx.compose.foundation.a_2.b(pillShape, pillColor, rectangle);
            A.n0_2 rowPolicy = A.l0_2.b(A.k_2.a, c0.b_2.n, composer, 0);
            int rowKeyHash = composer.P;
            Q.m0_2 rowLocals = composer.m();
            c0.o_2 rowModifier = c0.a_2.d(composer, pillModifier);
            z0.i_2 nodeConstructor = z0.j_2.b;
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            z0.h_2 setMeasurePolicy = z0.j_2.f;
            Q.d_2.V(composer, setMeasurePolicy, rowPolicy);
            z0.h_2 setLocals = z0.j_2.e;
            Q.d_2.V(composer, setLocals, rowLocals);
            z0.h_2 setKeyHash = z0.j_2.g;
            // The key hash is written when inserting or when the stored value differs from
            // rowKeyHash. The same check repeats for each box below.
            if (composer.O || !X2.j_2.a(composer.N(), rowKeyHash)) {
                n.F0_2.o(rowKeyHash, composer, rowKeyHash, setKeyHash);
            }
            z0.h_2 setModifier = z0.j_2.d;
            Q.d_2.V(composer, setModifier, rowModifier);
            FillElement fill = androidx.compose.foundation.layout.c_2.b;

            composer.Y(735046634);
            Account account = this.$account;
            BodyState sendService = this.$sendService;
            FolderMode navigator = this.$navigator;
            MailIdentity identity = this.$identity;
            MailRepository accountRepository = this.$accountRepository;
            // Plain | runs every key call on each pass, even after one returns true. Only these
            // six values are compared. Recipients, attachments, state holders and draftId are kept
            // from when the action was built.
            boolean sendKeysChanged = composer.f(account) | composer.f(uiHost) | composer.h(sendService)
                    | composer.f(navigator) | composer.f(identity) | composer.h(accountRepository);
            Object sendAction = composer.N();
            Q.c0_2 scheduledAt = this.$scheduledAt$delegate;
            if (sendKeysChanged || sendAction == empty) {
                sendAction = new SendMessageAction(this.$toRecipients, this.$ccRecipients, this.$bccRecipients, account, uiHost, this.$attachments, this.$bodyState, accountRepository, sendService, navigator, this.$draftRepository, this.$outbox, identity, this.$draftId, this.$isSending$delegate, this.$subject$delegate, this.toField$delegate, this.$ccField$delegate, this.$bccField$delegate, this.$error$delegate, this.$attachmentNames$delegate, scheduledAt);
                composer.i0(sendAction);
            }
            W2.a_2 onSend = (W2.a_2) sendAction;
            composer.q(false);
            c0.o_2 sendModifier = androidx.compose.foundation.layout.b_2.i(ComposeComponents.clickableModifier(fill, null, false, onSend, 3), 14, 0.0F, endPadding, 0.0F,
                    10);
            c0.g_2 center = c0.b_2.i;
            x0.D_2 sendBoxPolicy = A.p_2.e(center, false);
            int sendKeyHash = composer.P;
            Q.m0_2 sendLocals = composer.m();
            c0.o_2 sendBoxModifier = c0.a_2.d(composer, sendModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, sendBoxPolicy);
            Q.d_2.V(composer, setLocals, sendLocals);
            if (composer.O || !X2.j_2.a(composer.N(), sendKeyHash)) {
                n.F0_2.o(sendKeyHash, composer, sendKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, sendBoxModifier);
            // A pending schedule time switches the icon to scheduled send
            ComposeComponents.Icon(scheduledAt.getValue() != null ? "schedule_send" : "send", null, 19.0F, theme.onAccent, true, false, composer,
                    24960, 34);
            // Closes the send box; the divider and the dropdown box after it stay inside the row.
            composer.q(true);

            // Separator between the send and dropdown areas of the pill.
            A.p_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(modifierCompanion, 1).f(fill),
                    j0.s_2.c(0.25F, j0.s_2.d), rectangle), composer, 6);

            composer.Y(735058370);
            boolean dropdownKeyChanged = composer.f(uiHost);
            Object dropdownAction = composer.N();
            if (dropdownKeyChanged || dropdownAction == empty) {
                dropdownAction = new ViewModelAction(19, uiHost);
                composer.i0(dropdownAction);
            }
            W2.a_2 onDropdown = (W2.a_2) dropdownAction;
            composer.q(false);
            c0.o_2 dropdownModifier = androidx.compose.foundation.layout.b_2.i(ComposeComponents.clickableModifier(fill, null, false, onDropdown, 3), 2, 0.0F, endPadding, 0.0F,
                    10);
            x0.D_2 dropdownBoxPolicy = A.p_2.e(center, false);
            int dropdownKeyHash = composer.P;
            Q.m0_2 dropdownLocals = composer.m();
            c0.o_2 dropdownBoxModifier = c0.a_2.d(composer, dropdownModifier);
            composer.c0();
            if (composer.O) {
                composer.l(nodeConstructor);
            } else {
                composer.l0();
            }
            Q.d_2.V(composer, setMeasurePolicy, dropdownBoxPolicy);
            Q.d_2.V(composer, setLocals, dropdownLocals);
            if (composer.O || !X2.j_2.a(composer.N(), dropdownKeyHash)) {
                n.F0_2.o(dropdownKeyHash, composer, dropdownKeyHash, setKeyHash);
            }
            Q.d_2.V(composer, setModifier, dropdownBoxModifier);
            ComposeComponents.Icon("arrow_drop_down", null, 20.0F, theme.onAccent, false, false, composer, 390, 50);
            // The first q(true) closes the dropdown box and the second the pill row opened above.
            // Removing either leaves a group open.
            composer.q(true);
            composer.q(true);
        }
        return J2.q_2.a;
    }
}
