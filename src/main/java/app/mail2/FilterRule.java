/*
 * Immutable filter rule, scoped to an account id: the field to test, the value to test it against,
 * the action to take, an optional target, and enabled and blocked flags. Two helpers emulate
 * default arguments with bit masks: the short constructor fills in some values, and copy picks
 * each field either from the existing rule or from its arguments. equals, hashCode and toString
 * cover all nine fields.
 */
package app.mail2;

import A0.Y_2;
import kotlin.jvm.internal.Intrinsics;
import n.F0_2;
import app.mail3.RuleAction;
import app.mail3.RuleField;

public final class FilterRule {
    public final String accountId;
    public final boolean blocked;
    public final String id;

    public final RuleAction action;
    public final boolean enabled;
    public final RuleField field;
    public final String name;
    public final String target;
    public final String value;

    /**
     * In mask, bit 4 forces enabled to true and bit 256 forces blocked to false; otherwise the
     * given values pass through. The field is always RuleField.From and the target null. Example:
     * mask 260 yields enabled true and blocked false whatever was passed.
     */
    public FilterRule(String id, String name, boolean enabled, String accountId, String value, RuleAction action, boolean blocked, int mask) {
        this(id, name, (mask & 4) != 0 ? true : enabled, accountId, RuleField.From, value, action, null, (mask & 256) != 0 ? false : blocked);
    }

    /**
     * Only name, field, value and action are null-checked; id, accountId and target may be null
     * here.
     */
    public FilterRule(String id, String name, boolean enabled, String accountId, RuleField field, String value, RuleAction action, String target, boolean blocked) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(field, "field");
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNullParameter(action, "action");
        this.id = id;
        this.name = name;
        this.enabled = enabled;
        this.accountId = accountId;
        this.field = field;
        this.value = value;
        this.action = action;
        this.target = target;
        this.blocked = blocked;
    }

    /**
     * Bits 2, 4, 8, 16, 32, 64 and 128 map in order to name, enabled, accountId, field, value,
     * action and target: a set bit keeps the rule's value and a clear bit takes the argument. id
     * and blocked always come from the rule, whatever bit 1 says. Example: mask 254 sets all seven
     * bits and returns a rule equal to the original.
     */
    public static FilterRule copy(FilterRule rule, String name, boolean enabled, String accountId, RuleField field, String value, RuleAction action, String target, int mask) {
        String id = (mask & 1) != 0 ? rule.id : rule.id;
        String newName = (mask & 2) != 0 ? rule.name : name;
        boolean newEnabled = (mask & 4) != 0 ? rule.enabled : enabled;
        String newAccountId = (mask & 8) != 0 ? rule.accountId : accountId;
        RuleField newField = (mask & 16) != 0 ? rule.field : field;
        String newValue = (mask & 32) != 0 ? rule.value : value;
        RuleAction newAction = (mask & 64) != 0 ? rule.action : action;
        String newTarget = (mask & 128) != 0 ? rule.target : target;
        boolean blocked = rule.blocked;
        rule.getClass();
        // copy requires a non-null id, so this check throws for a rule built with a null id.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(newName, "name");
        Intrinsics.checkNotNullParameter(newField, "field");
        Intrinsics.checkNotNullParameter(newValue, "value");
        Intrinsics.checkNotNullParameter(newAction, "action");
        return new FilterRule(id, newName, newEnabled, newAccountId, newField, newValue, newAction, newTarget, blocked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FilterRule)) {
            return false;
        }
        FilterRule filterRule = (FilterRule) obj;
        if (!Intrinsics.areEqual(this.id, filterRule.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, filterRule.name)) {
            return false;
        }
        if (this.enabled != filterRule.enabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accountId, filterRule.accountId)) {
            return false;
        }
        // field and action are compared by reference, not with equals.
        if (this.field != filterRule.field) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, filterRule.value)) {
            return false;
        }
        if (this.action != filterRule.action) {
            return false;
        }
        if (!Intrinsics.areEqual(this.target, filterRule.target)) {
            return false;
        }
        if (this.blocked != filterRule.blocked) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = F0_2.d(Y_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.enabled);
        // A null accountId or target contributes 0 to the hash. id.hashCode() is called directly,
        // so hashing needs a non-null id.
        String str = this.accountId;
        int valueHash = Y_2.b((this.field.hashCode() + (hash + (str == null ? 0 : str.hashCode())) * 31) * 31, 31, this.value);
        int actionHash = (this.action.hashCode() + valueHash) * 31;
        String str2 = this.target;
        return Boolean.hashCode(this.blocked) + ((actionHash + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Rule(id=" + this.id + ", name=" + this.name + ", enabled=" + this.enabled + ", accountId=" + this.accountId + ", field=" + this.field + ", value=" + this.value + ", action=" + this.action + ", target=" + this.target + ", blocked=" + this.blocked + ")";
    }
}
