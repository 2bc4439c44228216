package app.mail.ui2;

import actions.MailListModel;
import actions.MailboxActionRunner;
import app.ui.settings.SettingsComponents;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.mail3.MailMessage;
import app.mail3.MailRepository;

/**
 * App bar actions: a mark-as-read button shown only while some message is selected, a filter
 * button that is always shown, and an avatar box shown only when showFilter is false.
 */
public final class AppBarContent implements Function3 {
    public final List items;
    public final MailRepository repository;
    public final boolean showFilter;
    public final MailListModel viewModel;

    public AppBarContent(List list, MailListModel mailListModel, MailRepository mailRepository, boolean showFilter) {
        this.items = list;
        this.repository = mailRepository;
        this.viewModel = mailListModel;
        this.showFilter = showFilter;
    }

    @Override
    public final Object invoke(Object scopeObj, Object composerObj, Object flagsObj) {
        A.o0_2 appBarScope = (A.o0_2) scopeObj;
        Q.q_2 composer = (Q.q_2) composerObj;
        int flags = ((Number) flagsObj).intValue();
        Intrinsics.checkNotNullParameter(appBarScope, "$this$AppBar");
        // The body is skipped only when flags & 17 equals 16 and C() holds. Flags 16 can skip;
        // flags 17 or 0 always emit.
        if ((flags & 17) == 16 && composer.C()) {
            composer.S();
        } else {
            List list = this.items;
            // Every entry in items must be a MailMessage, or the cast throws. The ids keep the
            // list order of the selected messages.
            ArrayList arrayList = new ArrayList();
            for (Object item : list) {
                if (((MailMessage) item).selected) {
                    arrayList.add(item);
                }
            }
            ArrayList arrayList2 = new ArrayList(K2.p_2.f0(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                arrayList2.add(((MailMessage) it.next()).id);
            }
            composer.Y(-1347930517);
            // With nothing selected no button is emitted, but the Y call above is still closed by
            // the q(false) after this block.
            ArrayList arrayList3 = !arrayList2.isEmpty() ? arrayList2 : null;
            if (arrayList3 != null) {
                composer.Y(-1347929030);
                MailListModel mailListModel = this.viewModel;
                // The non-short-circuit | makes all three comparisons run on every pass. Replacing
                // it with || would skip the later calls once an earlier one returns true.
                boolean changed = composer.h(this.repository) | composer.h(arrayList2) | composer.f(mailListModel);
                Object remembered = composer.N();
                // A new action is built when any compared input changed or nothing is stored yet.
                // Otherwise the stored one, with its older id list, is reused.
                if (changed || remembered == Q.m_2.a) {
                    remembered = new MarkAsReadAction(this.repository, arrayList2, mailListModel, 1);
                    composer.i0(remembered);
                }
                composer.q(false);
                SettingsComponents.iconButton("done_all", (Function0) remembered, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
            }
            composer.q(false);
            composer.Y(-1347920429);
            MailListModel mailListModel2 = this.viewModel;
            boolean changed2 = composer.f(mailListModel2);
            Object remembered2 = composer.N();
            if (changed2 || remembered2 == Q.m_2.a) {
                remembered2 = new MailboxActionRunner(25, mailListModel2);
                composer.i0(remembered2);
            }
            composer.q(false);
            SettingsComponents.iconButton("filter_list", (Function0) remembered2, null, 0L, 0.0f, 0.0f, false, null, composer, 6, 252);
            // The condition is inverted: the avatar appears only when showFilter is false.
            if (!this.showFilter) {
                c0.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.b_2.i(c0.l_2.a, 0.0f, 0.0f, 4, 0.0f, 11), 44);
                F.d_2 shape = F.e_2.a(22);
                composer.Y(-1347915919);
                MailListModel mailListModel3 = this.viewModel;
                boolean changed3 = composer.f(mailListModel3);
                Object remembered3 = composer.N();
                if (changed3 || remembered3 == Q.m_2.a) {
                    remembered3 = new MailboxActionRunner(26, mailListModel3);
                    composer.i0(remembered3);
                }
                composer.q(false);
                c0.o_2 clickableModifier = SettingsComponents.clickable(sizedModifier, shape, false, (Function0) remembered3, 2);
                x0.D_2 measurePolicy = A.p_2.e(c0.b_2.i, false);
                int compositeKeyHash = composer.P;
                Q.m0_2 localMap = composer.m();
                c0.o_2 materialized = c0.a_2.d(composer, clickableModifier);
                z0.k_2.d.getClass();
                z0.i_2 nodeFactory = z0.j_2.b;
                // Emits the layout node of the box by hand.
                composer.c0();
                // O selects between l(nodeFactory) and l0(). Both paths then run the same V calls
                // before the avatar is emitted, and q(true) after the avatar closes the c0()
                // above.
                if (composer.O) {
                    composer.l(nodeFactory);
                } else {
                    composer.l0();
                }
                Q.d_2.V(composer, z0.j_2.f, measurePolicy);
                Q.d_2.V(composer, z0.j_2.e, localMap);
                z0.h_2 setKeyHash = z0.j_2.g;
                // The key hash is written when O is true or when the stored value differs from
                // compositeKeyHash. Otherwise this step is skipped.
                if (composer.O || !Intrinsics.areEqual(composer.N(), Integer.valueOf(compositeKeyHash))) {
                    n.F0_2.o(compositeKeyHash, composer, compositeKeyHash, setKeyHash);
                }
                Q.d_2.V(composer, z0.j_2.d, materialized);
                SettingsComponents.avatar(32, 12.0f, composer, 54);
                composer.q(true);
            }
        }
        return Unit.INSTANCE;
    }
}
