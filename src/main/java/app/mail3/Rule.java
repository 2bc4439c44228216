/*
 * Immutable rule record. It holds an id, a name, an enabled flag, an optional account id, a
 * RuleField, a value, a RuleAction, an optional target and a blocked flag. The short constructor
 * fills some fields from a bit mask. copy$default builds an edited copy in which each set mask bit
 * keeps the existing field. Equality and hashing cover all nine fields.
 */
package app.mail3;

public final class Rule {
    public final String accountId;
    public final RuleAction action;
    public final boolean blocked;
    public final boolean enabled;
    public final RuleField field;
    public final String id;
    public final String name;
    public final String target;
    public final String value;

    public Rule(String id, String name, boolean enabled, String accountId, String value, RuleAction action, boolean blocked, int mask) {
        // Mask bit 4 forces enabled to true and bit 256 forces blocked to false. Field is always
        // From and target is always null. For example, mask 4 with enabled false still builds an
        // enabled rule.
        this(id, name, (mask & 4) != 0 ? true : enabled, accountId, RuleField.From, value, action, null, (mask & 256) != 0 ? false : blocked);
    }

    public Rule(String id, String name, boolean enabled, String accountId, RuleField field, String value, RuleAction action, String target, boolean blocked) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(field, "field");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(action, "action");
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
     * Mask bits follow argument positions: 2 name, 4 enabled, 8 accountId, 16 field, 32 value, 64
     * action, 128 target. A set bit keeps the rule's own value and ignores the passed argument.
     * Mask 254 keeps everything, and mask 252 replaces only the name.
     */
    public static Rule copy$default(Rule rule, String name, boolean enabled, String accountId, RuleField field, String value, RuleAction action, String target, int mask) {
        String id = rule.id;
        if ((mask & 2) != 0) {
            name = rule.name;
        }
        String newName = name;
        if ((mask & 4) != 0) {
            enabled = rule.enabled;
        }
        boolean newEnabled = enabled;
        if ((mask & 8) != 0) {
            accountId = rule.accountId;
        }
        String newAccountId = accountId;
        if ((mask & 16) != 0) {
            field = rule.field;
        }
        RuleField newField = field;
        if ((mask & 32) != 0) {
            value = rule.value;
        }
        String newValue = value;
        if ((mask & 64) != 0) {
            action = rule.action;
        }
        RuleAction newAction = action;
        if ((mask & 128) != 0) {
            target = rule.target;
        }
        rule.getClass();
        // The primary constructor does not check id, so a rule with a null id can be built but
        // throws here when copied.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(id, "id");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newName, "name");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newField, "field");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newValue, "value");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newAction, "action");
        // id and blocked always come from the original rule, because no mask bit reaches them.
        return new Rule(id, newName, newEnabled, newAccountId, newField, newValue, newAction, target, rule.blocked);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rule)) {
            return false;
        }
        Rule other = (Rule) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.enabled != other.enabled) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.accountId, other.accountId)) {
            return false;
        }
        // field and action are compared with !=, so they must be the same instance to count as
        // equal.
        if (this.field != other.field) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.value, other.value)) {
            return false;
        }
        if (this.action != other.action) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.target, other.target)) {
            return false;
        }
        return this.blocked == other.blocked;
    }

    @Override
    public final int hashCode() {
        int d = n.F0_2.d(A0.Y_2.b(this.id.hashCode() * 31, 31, this.name), 31, this.enabled);
        // A null accountId or target adds 0 to the hash.
        String str = this.accountId;
        int b = A0.Y_2.b((this.field.hashCode() + ((d + (str == null ? 0 : str.hashCode())) * 31)) * 31, 31, this.value);
        int hashCode = (this.action.hashCode() + b) * 31;
        String str2 = this.target;
        return Boolean.hashCode(this.blocked) + ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        return "Rule(id=" + this.id + ", name=" + this.name + ", enabled=" + this.enabled + ", accountId=" + this.accountId + ", field=" + this.field + ", value=" + this.value + ", action=" + this.action + ", target=" + this.target + ", blocked=" + this.blocked + ")";
    }
}
