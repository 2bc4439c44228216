package app.mail.ui2;

/**
 * The constructor picks the mode. (String, boolean, action, int) gives 0 and draws
 * ComposeMessageKt.recipientChip. (int, action, modifier, boolean) gives 1 and draws
 * MailboxScreens.ComposeButton. value holds the String or the modifier to match, and the cast in invoke
 * relies on that.
 */
public final class ContentInvoker implements kotlin.jvm.functions.Function2 {
    public final int mode;
    public final Object value;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function0 content;
    public final int flags;

    public ContentInvoker(String str, boolean z, kotlin.jvm.functions.Function0 a_2, int i) {
        this.mode = 0;
        this.value = str;
        this.enabled = z;
        this.content = a_2;
        this.flags = i;
    }

    public ContentInvoker(int i, kotlin.jvm.functions.Function0 a_2, androidx.compose.ui.Modifier modifier, boolean z) {
        this.mode = 1;
        this.enabled = z;
        this.value = modifier;
        this.content = a_2;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (mode) {
            case 0: {
                // flags always has its 1 bit set before it goes through Z.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                ComposeMessageKt.recipientChip((String) this.value, this.enabled, content, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                boolean z = this.enabled;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) this.value;
                MailboxScreens.ComposeButton(changed, composer, content, modifier, z);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
