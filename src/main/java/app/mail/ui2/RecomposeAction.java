/*
 * A Compose restart lambda that calls AttachmentScreens.AttachmentActions again with the stored
 * folderId and attachment. Every variant value takes the same call.
 */
package app.mail.ui2;

import app.mail3.AttachmentInfo;

public final class RecomposeAction implements kotlin.jvm.functions.Function2 {
    public final int variant;
    public final String folderId;
    public final AttachmentInfo file;
    public final int changed;

    public RecomposeAction(String str, AttachmentInfo fileInfo, int i, int i2) {
        this.variant = i2;
        this.folderId = str;
        this.file = fileInfo;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        androidx.compose.runtime.Composer m = (androidx.compose.runtime.Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // ORs 1 into the saved changed flags before updateChangedFlags, as Compose restart
                // lambdas do, so the repeated call runs as a forced recomposition.
                int updateChangedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AttachmentScreens.AttachmentActions(this.folderId, this.file, m, updateChangedFlags);
                return kotlin.Unit.INSTANCE;
            default:
                int updateChangedFlags2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AttachmentScreens.AttachmentActions(this.folderId, this.file, m, updateChangedFlags2);
                return kotlin.Unit.INSTANCE;
        }
    }
}
