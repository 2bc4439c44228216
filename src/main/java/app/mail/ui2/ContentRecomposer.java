/*
 * Calls MessageActions.showMessageScreen again with the title, content and scroll state captured
 * at construction, each time Compose invokes it with a composer, and always returns Unit.
 */
package app.mail.ui2;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ScrollState;

public final class ContentRecomposer implements Function2 {
	public final int mode;
	public final String title;
	public final Function2 content;
	public final ScrollState theme;
	public final int flags;

	public ContentRecomposer(String title, Function2 content, ScrollState theme, int flags, int mode) {
		this.mode = mode;
		this.title = title;
		this.content = content;
		this.theme = theme;
		this.flags = flags;
	}

	@Override
	public Object invoke(Object p1, Object p2) {
		int mode = this.mode;
		Composer composer = (Composer) p1;
		p2 = ((Number) p2).intValue();
		// Mode 0 and every other mode make the same call with the same arguments, so the value of
		// mode does not change the result.
		switch (mode) {
			case 0:
				// The stored flags get bit 0 forced on before updateChangedFlags, so stored flags
				// of 4 are passed as 5 and flags of 5 stay 5.
				int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				String title = this.title;
				Function2 content = this.content;
				ScrollState theme = this.theme;
				MessageActions.showMessageScreen(title, content, theme, composer, changed);
				break;
			default:
				int changed2 = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags | 1);
				String title2 = this.title;
				Function2 content2 = this.content;
				ScrollState theme2 = this.theme;
				MessageActions.showMessageScreen(title2, content2, theme2, composer, changed2);
		}
		return Unit.INSTANCE;
	}
}
