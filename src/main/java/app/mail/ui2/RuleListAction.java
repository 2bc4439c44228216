/*
 * Zero-argument callback that runs ScreenComposables.applyRules with a timestamp, rule list,
 * navigator and repository captured when it was built.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import app.mail3.MailRepository;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RuleListAction implements Function0 {
    /**
     * Set at construction, so every invocation passes this same value rather than the time of the
     * call.
     */
    public final long timestamp;
    public final MailRepository viewModel;
    public final List rules;
    public final ConversationViewModel navigator;

    public RuleListAction(long timestamp, List rules, ConversationViewModel navigator, MailRepository viewModel) {
        this.timestamp = timestamp;
        this.viewModel = viewModel;
        this.rules = rules;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        ScreenComposables.applyRules(this.timestamp, this.rules, this.navigator, this.viewModel);
        return Unit.INSTANCE;
    }
}
