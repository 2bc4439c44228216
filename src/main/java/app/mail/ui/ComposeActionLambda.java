/*
 * Implements a two-argument Kotlin function that calls a stored composable again with the Composer
 * it receives. The three Object fields hold that composable's arguments and are cast to its
 * parameter types only at call time, so the classId and the stored values must agree or invoke
 * throws ClassCastException. The second, Integer argument is cast and null-checked but its value
 * is not used. Each branch passes updateChangedFlags(flags | 1) as the changed mask.
 */
package app.mail.ui;

import java.util.ArrayList;


import app.theme.AppTheme;
import app.theme.ErrorDetail;
import app.theme.FontSize;

import app.mail3.MailMessage;

import app.mail.ui2.MessageActions;

import app.ui.InboxScreenKt;
import app.ui.settings.ComposeComponentsKt;
import app.ui.settings.SettingsComponents;

// $r8$classId selects which composable this lambda forwards to.
public final class ComposeActionLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    /**
     * Second argument of the target composable in every branch except classId 1, where it is
     * passed third.
     */
    public final Object callback;
    /**
     * Third argument of the target composable, except in classId 1, where it is passed second.
     */
    public final Object argument;
    /**
     * First argument of the target composable in every branch.
     */
    public final Object owner;
    /**
     * Base changed mask; each branch ORs in 1 and passes the result through updateChangedFlags.
     */
    public final int flags;

    /**
     * Parameter names do not match the fields: callback is stored in owner and target is stored in
     * callback. Callers must pass values by position, because each branch of invoke casts by field.
     */
    public ComposeActionLambda(Object callback, Object target, Object arg1, int localFlags, int classId) {
        this.$r8$classId = classId;
        this.owner = callback;
        this.callback = target;
        this.argument = arg1;
        this.flags = localFlags;
    }

    /**
     * Always builds classId 1, the ItemList case, so owner must be the ArrayList that ItemList
     * expects.
     */
    public ComposeActionLambda(ArrayList owner, Object argument, kotlin.jvm.functions.Function1 callback, int flags) {
        this.$r8$classId = 1;
        this.owner = owner;
        this.argument = argument;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int nextGroup;
        switch (this.$r8$classId) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // classId 0 needs owner to be a ConversationViewModel, callback a Function1 and
                // argument a PaneMode.
                InboxScreenKt.threeP((ConversationViewModel) this.owner, (kotlin.jvm.functions.Function1) this.callback, (PaneMode) this.argument, composer, nextGroup);
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // The argument order differs here: argument is passed second and callback third.
                SettingsComponents.ItemList((ArrayList) this.owner, this.argument, (kotlin.jvm.functions.Function1) this.callback, composer2, nextGroup);
                return kotlin.Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // classId 2 needs owner to be the chip's String, callback a Modifier and argument
                // a Function0.
                ComposeComponentsKt.DropdownChip((String) this.owner, (androidx.compose.ui.Modifier) this.callback, (kotlin.jvm.functions.Function0) this.argument, composer3, nextGroup);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer4 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // classId 3 needs owner to be a MailMessage and both callback and argument to be
                // Function0 values.
                MessageActions.showThread((MailMessage) this.owner, (kotlin.jvm.functions.Function0) this.callback, (kotlin.jvm.functions.Function0) this.argument, composer4, nextGroup);
                return kotlin.Unit.INSTANCE;
            }
            case 4: {
                androidx.compose.runtime.Composer composer5 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // classId 4 needs all three fields to be Strings, passed in the order owner,
                // callback, argument.
                MessageActions.showCopyableText((String) this.owner, (String) this.callback, (String) this.argument, composer5, nextGroup);
                return kotlin.Unit.INSTANCE;
            }
            default:
                androidx.compose.runtime.Composer composer6 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                // Any classId above 4 lands here, so argument must be a ComposableLambdaImpl,
                // owner an ErrorDetail and callback a FontSize.
                androidx.compose.runtime.internal.ComposableLambdaImpl focusSpec = (androidx.compose.runtime.internal.ComposableLambdaImpl) this.argument;
                AppTheme.ApplyTheme((ErrorDetail) this.owner, (FontSize) this.callback, focusSpec, composer6, nextGroup);
                return kotlin.Unit.INSTANCE;
        }
    }
}
