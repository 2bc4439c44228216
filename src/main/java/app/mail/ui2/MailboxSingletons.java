/*
 * Builds one composable lambda when the class loads and shares it. Its body never emits any UI.
 */
package app.mail.ui2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** MailboxScreens' shared lambdas: the top bar's navigation icon when there is none (list mode). */
final class MailboxSingletons {
    static final ComposableLambda noNavigation = ComposableLambdaKt.composableLambdaInstance(1958262231, false,
            (Function2<Composer, Integer, Unit>) (composer, changed) -> {
                // If the low two bits of changed are 2 and the composer is skipping, the lambda
                // skips to its group's end. Either path returns Unit without drawing.
                if ((changed & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            });
}
