package app.mail.ui2;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.mail3.AddressParser;
import handlers.TextChangeHandler;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import model.ListItemAction;
import settings.StateSetter;
import theme.AppTheme;
import theme.TextStyles;
import widgets.TagFieldDecoration;

/**
 * Rule editor row content, in this order: the title, one chip per tag, the text field, then a box
 * that hosts onDone.
 */
public final class RuleEditorContent implements Function3 {
    public final String title;
    public final List folders;
    public final a0.r_2 tags;
    public final AppTheme theme;
    public final AccountSyncer nameState;
    public final Q.c0_2 focusState;
    public final AccountSyncer ruleState;
    public final Q.g0_2 counter;
    public final Function2 onDone;

    public RuleEditorContent(AppTheme appTheme, String title, a0.r_2 tags, AccountSyncer ruleState, AccountSyncer nameState, Q.c0_2 focusState, List folders, Q.g0_2 counter, Function2 onDone) {
        this.theme = appTheme;
        this.title = title;
        this.tags = tags;
        this.ruleState = ruleState;
        this.nameState = nameState;
        this.focusState = focusState;
        this.folders = folders;
        this.counter = counter;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        A.V_2 rowScope = (A.V_2) obj;
        Q.q_2 render = (Q.q_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
        // If the caller left bits 1 and 2 of changed clear, they are set from render.f(rowScope),
        // to 4 when it is true and to 2 otherwise.
        if ((6 & changed) == 0) {
            changed |= render.f(rowScope) ? 4 : 2;
        }
        // Skipping needs (changed & 19) == 18. For example, 2 | 16 = 18 may skip, while 4 | 16
        // gives 20 & 19 = 16, so that row always redraws.
        if ((changed & 19) != 18 || !render.C()) {
            AppTheme appTheme = this.theme;
            I0.J_2 textStyle = TextStyles.style(15.5F, 400, appTheme.labelColor, 0L, null, render, 24);
            c0.o_2 titleModifier = androidx.compose.foundation.layout.c_2.k(c0.l_2.a, 54).f(new VerticalAlignElement());
            M.x_2.b(this.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, render, 0, 0, 65532);
            render.Y(864028750);
            a0.r_2 group = this.tags;
            Q.V_2 empty = Q.m_2.a;
            for (Object item : K2.n_2.J0(group)) {
                String tag = (String) item;
                // Tags that fail AddressParser.isValid still get a chip, with valid set to false,
                // so they can be removed.
                boolean valid = AddressParser.isValid(tag);
                render.Y(-750399124);
                // The remove action is rebuilt when either the group check or the tag check
                // reports true.
                boolean invalidated = render.h(group) | render.f(tag);
                Object remembered = render.N();
                if (invalidated || remembered == empty) {
                    remembered = new ListItemAction(group, 6, tag);
                    render.i0(remembered);
                }
                Function0 onRemove = (Function0) remembered;
                render.q(false);
                TagChips.chip(tag, valid, onRemove, render, 0);
            }
            render.q(false);
            AccountSyncer nameState = this.nameState;
            String text = nameState.getText();
            c0.o_2 fieldModifier = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.l(rowScope.a(true), 100, 0.0F, 2), 30).f(new VerticalAlignElement());
            render.Y(864043701);
            Object focusHandler = render.N();
            // Unlike the other handlers, this one has no input check. It is built only when the
            // stored value is the empty marker.
            if (focusHandler == empty) {
                focusHandler = new StateSetter(this.focusState, 4);
                render.i0(focusHandler);
            }
            Function1 onFocus = (Function1) focusHandler;
            render.q(false);
            c0.o_2 focusedModifier = androidx.compose.ui.focus.a_2.c(fieldModifier, onFocus);
            AccountSyncer ruleState = this.ruleState;
            // Key events go to RuleKeyHandler with folders, ruleState, counter and nameState, so
            // it sees the same state the text field edits.
            c0.o_2 keyModifier = androidx.compose.ui.input.key.a_2.b(focusedModifier, new RuleKeyHandler(this.folders, ruleState, this.counter, nameState));
            I0.J_2 fieldStyle = TextStyles.style(15.5F, 0, 0L, 0L, null, render, 30);
            j0.N_2 cursorBrush = new j0.N_2(appTheme.accentColor);
            G.h0_2 keyboardOptions = new G.h0_2(0, Boolean.FALSE, 6, 6, 113);
            render.Y(864077773);
            // The next and submit handlers differ only in KeyboardActionHandler kind, 0 and 1.
            // Each is rebuilt when the ruleState check reports true.
            boolean nextInvalidated = render.h(ruleState);
            Object nextHandler = render.N();
            if (nextInvalidated || nextHandler == empty) {
                nextHandler = new KeyboardActionHandler(ruleState, 0);
                render.i0(nextHandler);
            }
            Function1 onNext = (Function1) nextHandler;
            render.q(false);
            render.Y(864076845);
            boolean submitInvalidated = render.h(ruleState);
            Object submitHandler = render.N();
            if (submitInvalidated || submitHandler == empty) {
                submitHandler = new KeyboardActionHandler(ruleState, 1);
                render.i0(submitHandler);
            }
            Function1 onSubmit = (Function1) submitHandler;
            render.q(false);
            G.g0_2 keyboardActions = new G.g0_2(onNext, onSubmit, 58);
            G.n_2.b(text, new TextChangeHandler(ruleState, 9, nameState), keyModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    Y.f_2.b(-1274078802, new TagFieldDecoration(group, appTheme, nameState, 1), render), render, 100663296, 196608, 15896);
            // Box that hosts the trailing content passed in as onDone
            VerticalAlignElement element = new VerticalAlignElement();
            x0.D_2 measurePolicy = A.p_2.e(c0.b_2.e, false);
            int keyHash = render.P;
            Q.m0_2 locals = render.m();
            c0.o_2 boxModifier = c0.a_2.d(render, element);
            z0.i_2 factory = z0.j_2.b;
            render.c0();
            if (render.O) {
                render.l(factory);
            } else {
                render.l0();
            }
            Q.d_2.V(render, z0.j_2.f, measurePolicy);
            Q.d_2.V(render, z0.j_2.e, locals);
            z0.h_2 setKeyHash = z0.j_2.g;
            if (render.O || !Intrinsics.areEqual(render.N(), keyHash)) {
                n.F0_2.o(keyHash, render, keyHash, setKeyHash);
            }
            Q.d_2.V(render, z0.j_2.d, boxModifier);
            Integer zero = 0;
            // onDone runs inside the box with changed flags 0, so its content is placed in that
            // box.
            this.onDone.invoke(render, zero);
            // Each render.Y(...) above is paired with a render.q(false). This q(true) pairs with
            // render.c0(). Keep these pairs balanced when adding steps.
            render.q(true);
        } else {
            render.S();
        }
        return Unit.INSTANCE;
    }
}
