/*
 * Implements a two-argument Kotlin function that calls a title, text and action composable again
 * with the Composer it receives. classId 0 calls AttachmentTooLargeException.showSection, and any
 * other value calls SettingsScreens.showField with the same arguments. The Integer second argument
 * is only cast and null-checked, and the changed mask is updateChangedFlags(flags | 1).
 */
package app.mail.ui;

import settings.SettingsScreens;

public final class ComposeStateLambda implements kotlin.jvm.functions.Function2 {
    public final int $r8$classId;
    public final kotlin.jvm.functions.Function0 action;
    public final int flags;
    public final String text;
    public final String title;

    /**
     * Arguments map in order to title, text, action, flags and classId.
     */
    public ComposeStateLambda(String str, String str2, kotlin.jvm.functions.Function0 action, int i, int classId) {
        this.$r8$classId = classId;
        this.title = str;
        this.text = str2;
        this.action = action;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int nextGroup;
        switch (this.$r8$classId) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                AttachmentTooLargeException.showSection(this.title, this.text, this.action, composer, nextGroup);
                return kotlin.Unit.INSTANCE;
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                nextGroup = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                SettingsScreens.showField(this.title, this.text, this.action, composer2, nextGroup);
                return kotlin.Unit.INSTANCE;
        }
    }
}
