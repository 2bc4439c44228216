/*
 * Holds a single static composable lambda that draws nothing. It is built once with
 * composableLambdaInstance, so callers share one instance instead of creating a lambda on each
 * composition.
 */
package app.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MailboxScreen's shared lambdas: the header's navigation icon when there is none (List pane mode). */
final class MailboxComposables {
    static final ComposableLambda EMPTY_NAVIGATION = ComposableLambdaKt.composableLambdaInstance(1958262231, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
