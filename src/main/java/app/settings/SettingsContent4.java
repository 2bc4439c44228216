package app.settings;

import app.mail.util.MailUtils;
import app.ui.settings.ComposeComponents;
import app.components.Sections;
import app.net.AppHelpers;
import app.mail.ui.ConversationCard;
import app.mail.ui.ConversationViewModel;
import app.mail2.MailRepository;
import app.mail2.MailSettings;
import app.theme.ColorScheme;
import app.ui.ActionItem;
import app.util.ComposerUtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Settings content lambdas: the account list body, the notifications page and the app bar's Save action. */
public final class SettingsContent4 implements Function3 {
    public final int kind;
    public final boolean hasPermission;
    public final MailRepository account;
    public final ConversationViewModel onAction;
    public final Object data;

    /**
     * Kind 2, the app bar's Save action; data holds the mutable state handed to ActionItem.
     */
    public SettingsContent4(boolean hasPermission, ConversationViewModel onAction, MailRepository account, Q.c0_2 mutableState) {
        this.kind = 2;
        this.hasPermission = hasPermission;
        this.onAction = onAction;
        this.account = account;
        this.data = mutableState;
    }

    /**
     * Kind 1, the notifications page; data holds the MailSettings read by its sections.
     */
    public SettingsContent4(boolean z, MailRepository account, MailSettings mailSettings, ConversationViewModel onAction) {
        this.kind = 1;
        this.hasPermission = z;
        this.account = account;
        this.data = mailSettings;
        this.onAction = onAction;
    }

    /**
     * Kind 0, the account list body; data holds the ColorScheme whose accent colours the
     * indicator.
     */
    public SettingsContent4(MailRepository account, boolean hasPermission, ConversationViewModel conversationViewModel, ColorScheme colorScheme) {
        this.kind = 0;
        this.account = account;
        this.hasPermission = hasPermission;
        this.onAction = conversationViewModel;
        this.data = colorScheme;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object flags) {
        switch (this.kind) {
            case 0: {
                B.c_2 item = (B.c_2) scope;
                Q.q_2 composer2 = (Q.q_2) composer;
                int n3 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(item, "$this$item");
                // The body is skipped only when the low flag bits equal 16 and composer2.C() also
                // holds; otherwise it is emitted again.
                if (((n3 & 0x11) == 16) && composer2.C()) {
                    composer2.S();
                } else if (this.account.accounts.isEmpty()) {
                    composer2.Y(-676314423);
                    c0.l_2 modifier = c0.l_2.a;
                    c0.o_2 modifier2 = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 40);
                    c0.e_2 centerVertically = c0.b_2.r;
                    A.z_2 n4 = A.x_2.a(A.k_2.c, centerVertically, composer2, 48);
                    int n5 = composer2.P;
                    Q.m0_2 n6 = composer2.m();
                    c0.o_2 modifier4 = c0.a_2.d(composer2, modifier2);
                    z0.k_2.d.getClass();
                    z0.i_2 factory = z0.j_2.b;
                    // Emit the layout node, creating it when inserting and reusing it otherwise
                    composer2.c0();
                    if (composer2.O) {
                        composer2.l(factory);
                    } else {
                        composer2.l0();
                    }
                    Q.d_2.V(composer2, z0.j_2.f, n4);
                    Q.d_2.V(composer2, z0.j_2.e, n6);
                    z0.h_2 setter = z0.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.N(), n5)) {
                        ComposerUtilsKt.updateNode(n5, composer2, n5, setter);
                    }
                    Q.d_2.V(composer2, z0.j_2.d, modifier4);
                    MailUtils.emptyState("mail", "No accounts yet.", composer2, 54);
                    composer2.Y(2012163471);
                    boolean changed = composer2.f(this.onAction);
                    Object nextSlot = composer2.N();
                    // The Add account callback is kept in the slot and rebuilt only when onAction
                    // changes or the slot holds the empty marker, so the button gets the same
                    // lambda across recompositions.
                    if (changed || nextSlot == Q.m_2.a) {
                        nextSlot = new ConversationCard(29, this.onAction);
                        composer2.i0(nextSlot);
                    }
                    composer2.q(false);
                    ComposeComponents.IconLabelButton("Add account", (Function0) nextSlot, null, null, null, 0.0f, composer2, 6, 60);
                    // Closes the row node, then the -676314423 group; the inner group was already
                    // closed above, so this order must match the openings.
                    composer2.q(true);
                    composer2.q(false);
                } else if (this.hasPermission) {
                    composer2.Y(-676304217);
                    c0.l_2 modifier = c0.l_2.a;
                    c0.o_2 modifier2 = androidx.compose.foundation.layout.b_2.e(androidx.compose.foundation.layout.c_2.b(modifier, 1.0f), 80);
                    x0.D_2 measureBlockFactory = A.p_2.e(c0.b_2.i, false);
                    int n7 = composer2.P;
                    Q.m0_2 composeSlotTable = composer2.m();
                    c0.o_2 modifier4 = c0.a_2.d(composer2, modifier2);
                    z0.k_2.d.getClass();
                    z0.i_2 constructor = z0.j_2.b;
                    composer2.c0();
                    if (composer2.O) {
                        composer2.l(constructor);
                    } else {
                        composer2.l0();
                    }
                    Q.d_2.V(composer2, z0.j_2.f, measureBlockFactory);
                    Q.d_2.V(composer2, z0.j_2.e, composeSlotTable);
                    z0.h_2 composeNodeSetter = z0.j_2.g;
                    if (composer2.O || !Intrinsics.areEqual(composer2.N(), n7)) {
                        ComposerUtilsKt.updateNode(n7, composer2, n7, composeNodeSetter);
                    }
                    Q.d_2.V(composer2, z0.j_2.d, modifier4);
                    M.n_2.a(null, ((ColorScheme) this.data).accent, 2.5f, 0L, 0, composer2, 384, 0x19);
                    composer2.q(true);
                    composer2.q(false);
                } else {
                    composer2.Y(-676298332);
                    MailUtils.emptyState("done_all", "Nothing here. Enjoy the quiet.", composer2, 54);
                    composer2.q(false);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                A.o0_2 appBarScope = (A.o0_2) scope;
                Q.q_2 composer1 = (Q.q_2) composer;
                int n8 = ((Number) flags).intValue();
                Intrinsics.checkNotNullParameter(appBarScope, "$this$AppBar");
                if (((n8 & 0x11) == 16) && composer1.C()) {
                    composer1.S();
                } else {
                    composer1.Y(-1001686796);
                    // The Save callback is rebuilt when hasPermission, onAction or account
                    // changes; data is not part of this check, so a new state object alone keeps
                    // the old callback.
                    boolean changed = composer1.g(this.hasPermission);
                    changed |= composer1.f(this.onAction);
                    boolean bl3 = (changed |= composer1.h(this.account));
                    Object object2 = composer1.N();
                    if (bl3 || object2 == Q.m_2.a) {
                        object2 = new ActionItem(this.hasPermission, this.onAction, this.account, (Q.c0_2) this.data);
                        composer1.i0(object2);
                    }
                    composer1.q(false);
                    ComposeComponents.TextAction("Save", (Function0) object2, androidx.compose.foundation.layout.b_2.i(c0.l_2.a, 0.0f, 0.0f, 6, 0.0f, 11), 0L, null, 0.0f, 0.0f, composer1, 0x186, 0x78);
                }
                return Unit.INSTANCE;
            }
        }
        // Kind 1 and any other unhandled value render the notifications page.
        A.A_2 columnScope = (A.A_2) scope;
        Q.q_2 composer3 = (Q.q_2) composer;
        int n9 = ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter(columnScope, "$this$Page");
        if (((n9 & 0x11) == 16) && composer3.C()) {
            composer3.S();
        } else {
            final MailSettings mailSettings = (MailSettings) this.data;
            composer3.Y(-1242964329);
            final ConversationViewModel onAction = this.onAction;
            // The group opens even when the permission notice is left out, so the group structure
            // does not depend on hasPermission.
            if (!this.hasPermission) {
                Sections.Section(null, "Android needs your permission before Lorlaro can show notifications.", false, 0.0f, Y.f_2.b(1225703725, new SettingsItemsContent(6, onAction), composer3), composer3, 24576, 13);
            }
            composer3.q(false);
            Sections.Section("Notify me about", null, true, 0.0f, Y.f_2.b(1488642898, new SettingsContent(7, onAction, mailSettings), composer3), composer3, 24966, 10);
            composer3.Y(-1242946502);
            final MailRepository mailRepository = this.account;
            // The Accounts section appears only when there is at least one account.
            if (!mailRepository.accounts.isEmpty()) {
                Sections.Section("Accounts", null, false, 0.0f, Y.f_2.b(1356503588, new MailScreensKt2Helper(mailRepository, 0), composer3), composer3, 24582, 14);
            }
            composer3.q(false);
            AppHelpers.extraSection(composer3, 0);
            Sections.Section("Sound", "Picking a sound creates a new notification channel, because Android doesn't allow changing a channel's sound afterwards. Your phone's own settings for Lorlaro still apply.", true, 0.0f, Y.f_2.b(637978377, new SettingsContent(8, onAction, mailSettings), composer3), composer3, 24966, 8);
            Sections.Section("Quiet hours", "From 10 PM to 7 AM only VIPs can notify you.", false, 0.0f, Y.f_2.b(365542090, new SettingsContent(9, onAction, mailSettings), composer3), composer3, 24630, 12);
            // With pushEnabled true and checkIntervalMinutes 15 this reads "With push on, these
            // checks are a fallback. New mail is checked in the background every 15 minutes
            // (...)"; with push off the first sentence is dropped.
            Sections.Section(null, (mailSettings.pushEnabled ? "With push on, these checks are a fallback. " : "") + "New mail is checked in the background every " + mailSettings.checkIntervalMinutes + " minutes (Android doesn't allow more often), and right away whenever you open the app.", true, 0.0f, Y.f_2.b(93105803, new SettingsContent(10, onAction, mailSettings), composer3), composer3, 24960, 9);
        }
        return Unit.INSTANCE;
    }
}
