/*
 * Moves a rule up, moves it down, or flips its enabled flag in store.rules, picked by classId, and
 * saves the rules after each change it makes. The four-argument constructor takes the code as its
 * last argument, while the three-argument one always sets code 2, the toggle. Every path assumes
 * index still points at rule in that list.
 */
package app.mail.ui2;

import app.mail3.MailRepository;
import app.mail3.Rule;

public final class RuleMoveAction implements kotlin.jvm.functions.Function0 {
    public final int classId;
    public final int index;
    public final MailRepository store;
    public final Rule rule;

    public RuleMoveAction(int i, MailRepository mailRepository, Rule rule, int i2) {
        this.classId = i2;
        this.index = i;
        this.store = mailRepository;
        this.rule = rule;
    }

    public RuleMoveAction(MailRepository mailRepository, int i, Rule rule) {
        this.classId = 2;
        this.store = mailRepository;
        this.index = i;
        this.rule = rule;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Example: with rules A, B, C and index 2, the removal leaves A, B and inserting
                // at 1 gives A, C, B.
                int i = this.index;
                if (i > 0) {
                    MailRepository mailRepository = this.store;
                    mailRepository.rules.remove(i);
                    mailRepository.rules.add(i - 1, this.rule);
                    mailRepository.saveRules();
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                MailRepository mailRepository2 = this.store;
                // Example: with A, B, C and index 0, lastIndex is 2. The removal leaves B, C and
                // inserting at 1 gives B, A, C. Index 2 changes nothing.
                if (this.index < kotlin.collections.CollectionsKt.getLastIndex(mailRepository2.rules)) {
                    mailRepository2.rules.remove(this.index);
                    mailRepository2.rules.add(this.index + 1, this.rule);
                    mailRepository2.saveRules();
                }
                return kotlin.Unit.INSTANCE;
            default:
                MailRepository mailRepository3 = this.store;
                Rule rule = this.rule;
                // The held rule is copied with enabled inverted and written back at index,
                // replacing whatever element is there.
                mailRepository3.rules.set(this.index, Rule.copy$default(rule, null, !rule.enabled, null, null, null, null, null, 507));
                mailRepository3.saveRules();
                return kotlin.Unit.INSTANCE;
        }
    }
}
