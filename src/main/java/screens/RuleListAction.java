/*
 * Handlers for one row of the rule list that work on the repository's live rules list. Kind 0
 * moves the rule up one place, kind 1 moves it down, and kind 2, from the three-argument
 * constructor, flips its enabled flag. Each change that is made is then saved through saveRules.
 */
package screens;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import app.mail2.FilterRule;
import app.mail2.MailRepository;

public final class RuleListAction implements Function0 {

    public final int kind;

    /**
     * Position of the rule in the rules list when the handler was built; every branch assumes it
     * still points at that rule.
     */
    public final int index;

    public final MailRepository account;

    public final FilterRule rule;

    public RuleListAction(int index, MailRepository mailRepository, FilterRule filterRule, int kind) {
        this.kind = kind;
        this.index = index;
        this.account = mailRepository;
        this.rule = filterRule;
    }

    public RuleListAction(MailRepository mailRepository, int index, FilterRule filterRule) {
        this.kind = 2;
        this.account = mailRepository;
        this.index = index;
        this.rule = filterRule;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                int position = this.index;
                // Index 0 is already first, so nothing happens. Removing and then inserting at
                // index-1 swaps the rule with the one above it, so [A,B,C] at index 2 becomes
                // [A,C,B].
                if (position > 0) {
                    MailRepository mailRepository = this.account;
                    SnapshotStateList rules = mailRepository.rules;
                    rules.remove(position);
                    rules.add(position - 1, this.rule);
                    mailRepository.saveRules();
                }
                return unit;
            case 1:
                MailRepository mailRepository2 = this.account;
                int lastIndex = CollectionsKt.getLastIndex(mailRepository2.rules);
                int position2 = this.index;
                // The last index is size-1, or -1 when the list is empty, so the last rule and an
                // empty list do nothing. For example, [A,B,C] at index 0 becomes [B,A,C].
                if (position2 < lastIndex) {
                    SnapshotStateList rules2 = mailRepository2.rules;
                    rules2.remove(position2);
                    rules2.add(position2 + 1, this.rule);
                    mailRepository2.saveRules();
                }
                return unit;
            default:
                MailRepository mailRepository3 = this.account;
                FilterRule filterRule = this.rule;
                // Replaces the entry with a copy whose enabled flag is inverted from the captured
                // rule, not from whatever is now at that index.
                mailRepository3.rules.set(this.index, FilterRule.copy(this.rule, null, !filterRule.enabled, null, null, null, null, null, 507));
                mailRepository3.saveRules();
                return unit;
        }
    }
}
