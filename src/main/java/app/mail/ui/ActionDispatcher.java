package app.mail.ui;

import app.lorlaro.mail.MailApp;
import app.mail2.MailRepository;
import app.ui.MailActionTask;
import app.update.UpdateManager;

public final class ActionDispatcher implements kotlin.jvm.functions.Function0 {
	public final int kind;
	public final Object target;

	public ActionDispatcher(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	/**
	 * kind selects the action. Kinds 1 and 3 behave alike, and any kind above 3 clears the search
	 * cache and stores "[]" as recentSearches.
	 */
	@Override
	public final Object invoke() {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		Object target = this.target;
		switch (this.kind) {
			case 0: {
				int clinit = MailApp.$r8$clinit;
				return new UpdateManager((MailApp) target);
			}
			case 1:
				((MailActionTask) target).invoke();
				return unit;
			case 2: {
				androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) target;
				// Returns a Boolean.
				return ((androidx.compose.runtime.MutableIntState) listState.d.b).h() > 0 || ((androidx.compose.runtime.MutableIntState) listState.d.c).h() > 130;
			}
			case 3:
				((MailActionTask) target).invoke();
				return unit;
			default: {
				MailRepository repository = (MailRepository) target;
				repository.searchCache.clear();
				repository.saveSetting("recentSearches", "[]");
				return unit;
			}
		}
	}
}
