/*
 * A Compose restart lambda for RuleEditor: it keeps the rule id, the message id and the original
 * changed flags, and when Compose reruns the scope it calls RuleEditor again with bit 1 ORed into
 * those flags.
 */
package app.settings;

/** Restart callback of RuleEditor. */
final class RuleEditorDispatch implements kotlin.jvm.functions.Function2 {
    private final int flags;
    private final String ruleId;
    private final String messageId;

    RuleEditorDispatch(int flags, String ruleId, String messageId) {
        this.flags = flags;
        this.ruleId = ruleId;
        this.messageId = messageId;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        SettingsScreensKt.RuleEditor(ruleId, messageId, (androidx.compose.runtime.Composer) composer,
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1));
        return kotlin.Unit.INSTANCE;
    }
}
