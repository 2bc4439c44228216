/*
 * Draws the contents of a FlowRow for one rule line: a fixed-width title, a chip for each
 * address-checked tag, a text field, and trailing content from onDone. Each chip gets a remembered
 * remove callback keyed on the tag list and the tag text. The text field shows ruleState's input
 * and reports focus to focusState. It sends key events to a RuleKeyHandler built from folders,
 * ruleState, counter and nameState, and uses RecipientInputCallback instances for edits and
 * keyboard actions. Composer groups and the trailing box node open and close in strict pairs, and
 * the body is skipped when the runtime allows it.
 */
package app.mail.ui2;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.mail3.AddressParser;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import app.ui.settings.StateSetter;
import app.theme.ColorScheme;

public final class RuleEditorContent implements Function3 {
    public final String title;
    public final List folders;
    /**
     * Shared tag list, iterated to draw chips and also passed to the r2.SettingsContent lambda
     * given to BasicTextField.
     */
    public final androidx.compose.runtime.snapshots.SnapshotStateList tags;
    public final ColorScheme theme;
    public final RecipientField nameState;
    public final androidx.compose.runtime.MutableState focusState;
    public final RecipientField ruleState;
    /**
     * Used only to build the RuleKeyHandler.
     */
    public final androidx.compose.runtime.MutableIntState counter;
    /**
     * Composable content invoked inside the trailing box with the same composer and a changed
     * value of 0.
     */
    public final Function2 onDone;

    public RuleEditorContent(ColorScheme appTheme, String title, androidx.compose.runtime.snapshots.SnapshotStateList tags, RecipientField ruleState, RecipientField nameState, androidx.compose.runtime.MutableState focusState, List folders, androidx.compose.runtime.MutableIntState counter, Function2 onDone) {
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
        androidx.compose.foundation.layout.FlowRowScope rowScope = (androidx.compose.foundation.layout.FlowRowScope) obj;
        androidx.compose.runtime.Composer render = (androidx.compose.runtime.Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(rowScope, "$this$FlowRow");
        // If the caller left bits 1 and 2 of changed clear, they are set from render.changed(rowScope),
        // to 4 when it is true and to 2 otherwise.
        if ((6 & changed) == 0) {
            changed |= render.changed(rowScope) ? 4 : 2;
        }
        // Skipping needs changed & 19 to equal exactly 18 and the composer to allow it. For
        // example, changed 18 or 22 can skip, changed 20 gives 16 and always draws, and changed 19
        // always draws.
        if ((changed & 19) != 18 || !render.getSkipping()) {
            ColorScheme appTheme = this.theme;
            androidx.compose.ui.text.TextStyle textStyle = app.theme.AppTheme.textStyle(15.5F, 400, appTheme.textTertiary, 0L, null, render, 24);
            androidx.compose.ui.Modifier titleModifier = androidx.compose.foundation.layout.c_2.width(androidx.compose.ui.Modifier.Companion.Companion, 54).then(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()));
            M.x_2.Text(this.title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, 65532, render, 0, 0);
            render.startReplaceGroup(864028750);
            androidx.compose.runtime.snapshots.SnapshotStateList group = this.tags;
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            // toList iterates a separate list, so a remove callback that changes tags does not
            // disturb this loop.
            for (Object item : kotlin.collections.CollectionsKt.toList(group)) {
                String tag = (String) item;
                // Tags that fail AddressParser.isValidAddress still get a chip, with valid set to false,
                // so they can be removed.
                boolean valid = AddressParser.isValidAddress(tag);
                render.startReplaceGroup(-750399124);
                // The remove callback is rebuilt when the list instance or the tag reports a
                // change. Otherwise the remembered ActionRunner, built with kind 6 and the tag, is
                // reused.
                boolean invalidated = render.changedInstance(group) | render.changed(tag);
                Object remembered = render.rememberedValue();
                if (invalidated || remembered == empty) {
                    remembered = new actions.ActionRunner(group, 6, tag);
                    render.updateRememberedValue(remembered);
                }
                Function0 onRemove = (Function0) remembered;
                render.endReplaceGroup();
                ComposeMessageKt.recipientChip(tag, valid, onRemove, render, 0);
            }
            render.endReplaceGroup();
            RecipientField nameState = this.nameState;
            // The field text comes from ruleState, not nameState; nameState's input goes only to
            // the decoration lambda.
            String text = this.ruleState.getInput();
            androidx.compose.ui.Modifier fieldModifier = androidx.compose.foundation.layout.c_2.height(androidx.compose.foundation.layout.c_2.widthIn(rowScope.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 100, 0.0F, 2), 30).then(new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()));
            render.startReplaceGroup(864043701);
            Object focusHandler = render.rememberedValue();
            // The focus handler has no change check: it is created once, when the slot is empty,
            // and reused after that.
            if (focusHandler == empty) {
                focusHandler = new StateSetter(this.focusState, 3);
                render.updateRememberedValue(focusHandler);
            }
            Function1 onFocus = (Function1) focusHandler;
            render.endReplaceGroup();
            androidx.compose.ui.Modifier focusedModifier = androidx.compose.ui.focus.FocusChangedModifierKt.onFocusChanged(fieldModifier, onFocus);
            RecipientField ruleState = this.ruleState;
            // A new RuleKeyHandler is created on every pass through this body; it is not
            // remembered.
            androidx.compose.ui.Modifier keyModifier = androidx.compose.ui.input.key.KeyInputModifierKt.onKeyEvent(focusedModifier, new RuleKeyHandler(this.folders, ruleState, this.counter, nameState));
            androidx.compose.ui.text.TextStyle fieldStyle = app.theme.AppTheme.textStyle(15.5F, 0, 0L, 0L, null, render, 30);
            androidx.compose.ui.graphics.SolidColor cursorBrush = j0.N_2.create(appTheme.accent);
            androidx.compose.foundation.text.KeyboardOptions keyboardOptions = G.h0_2.create(0, Boolean.FALSE, 6, 6, 113);
            render.startReplaceGroup(864077773);
            // The next and submit handlers differ only in RecipientInputCallback kind, 0 and 1.
            // Each is rebuilt when the ruleState check reports true.
            boolean nextInvalidated = render.changedInstance(ruleState);
            Object nextHandler = render.rememberedValue();
            if (nextInvalidated || nextHandler == empty) {
                nextHandler = new screens.RecipientInputCallback(ruleState.input, ruleState.recipients, 0);
                render.updateRememberedValue(nextHandler);
            }
            Function1 onNext = (Function1) nextHandler;
            render.endReplaceGroup();
            render.startReplaceGroup(864076845);
            boolean submitInvalidated = render.changedInstance(ruleState);
            Object submitHandler = render.rememberedValue();
            if (submitInvalidated || submitHandler == empty) {
                submitHandler = new screens.RecipientInputCallback(ruleState.input, ruleState.recipients, 1);
                render.updateRememberedValue(submitHandler);
            }
            Function1 onSubmit = (Function1) submitHandler;
            render.endReplaceGroup();
            // By the KeyboardActions parameter order (onDone, onGo, onNext, ...), the kind 0
            // handler is bound to done and the kind 1 handler to next. The other actions stay
            // null.
            androidx.compose.foundation.text.KeyboardActions keyboardActions = new androidx.compose.foundation.text.KeyboardActions(onNext, null, onSubmit, null, null, null);
            // The value-change callback is a third RecipientInputCallback, kind 9, on the same
            // ruleState.input and recipients. Unlike the keyboard handlers, it is created fresh on
            // every pass.
            androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(text, new screens.RecipientInputCallback(ruleState.input, ruleState.recipients, 9), keyModifier, false, false, fieldStyle, keyboardOptions, keyboardActions, true, 0, 0, null, null, null, cursorBrush,
                    (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1274078802, true, new r2.SettingsContent(group, appTheme, nameState.input, 1), render, 0), render, 100663296, 196608, 15896);
            // Box that hosts the trailing content passed in as onDone
            VerticalAlignElement element = new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically());
            // A Box layout emitted directly: the measure policy, composition locals, key hash and
            // modifier are set on the node before its content runs.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(androidx.compose.ui.Alignment.Companion.getTopStart(), false);
            int keyHash = render.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap locals = render.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(render, element);
            kotlin.jvm.functions.Function0 factory = androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor();
            // createNode is used on first insertion, and useNode reuses the existing node on
            // recomposition.
            render.startReusableNode();
            if (render.getInserting()) {
                render.createNode(factory);
            } else {
                render.useNode();
            }
            Q.d_2.set(render, androidx.compose.ui.node.ComposeUiNode.Companion.getSetMeasurePolicy(), measurePolicy);
            Q.d_2.set(render, androidx.compose.ui.node.ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            kotlin.jvm.functions.Function2 setKeyHash = androidx.compose.ui.node.ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when the remembered value differs from
            // the current hash.
            if (render.getInserting() || !Intrinsics.areEqual(render.rememberedValue(), keyHash)) {
                n.F0_2.o(keyHash, render, keyHash, setKeyHash);
            }
            Q.d_2.set(render, androidx.compose.ui.node.ComposeUiNode.Companion.getSetModifier(), boxModifier);
            Integer zero = 0;
            // onDone runs while the node is open, so whatever it emits becomes the box's content.
            this.onDone.invoke(render, zero);
            // Each render.startReplaceGroup(...) above is paired with a render.endReplaceGroup(). This endNode() pairs with
            // render.startReusableNode(). Keep these pairs balanced when adding steps.
            render.endNode();
        } else {
            // Skipping jumps past the whole group, so no remembered callback is created or
            // replaced.
            render.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
