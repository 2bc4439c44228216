/*
 * Renders one animated back-stack entry. For each StackEntry the animation shows, it provides a
 * PaneInfo with the Top role through InboxScreenKt.roundedShape and 1.18 through
 * InboxScreenKt.squareShape, then composes the wrapped content for that entry inside those locals.
 * A null scope or entry throws before anything is composed.
 */
package app.ui;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import app.mail.ui.StackEntry;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import kotlin.Unit;

public final class AnimatedContentLambda implements Function4 {
    public final Function1 content;

    public AnimatedContentLambda(Function1 content) {
        this.content = content;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        AnimatedContentScope scope = (AnimatedContentScope) p1;
        StackEntry stackEntry = (StackEntry) p2;
        Composer composer = (Composer) p3;
        ((Number) p4).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedContent");
        Intrinsics.checkNotNullParameter(stackEntry, "e");
        // rememberComposableLambda reuses one lambda instance across recompositions and carries
        // the content, the entry and variant 3 into ComposableSlotWrapper.
        androidx.compose.runtime.CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{InboxScreenKt.roundedShape.provides(new PaneInfo(PaneRole.Top)), InboxScreenKt.squareShape.provides(Float.valueOf(1.18f))}, (kotlin.jvm.functions.Function2) ComposableLambdaKt.rememberComposableLambda(1896774647, true, new ComposableSlotWrapper(this.content, stackEntry, 3), composer, 0), composer, 56);
        return Unit.INSTANCE;
    }
}
