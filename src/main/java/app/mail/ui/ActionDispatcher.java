package app.mail.ui;

import app.lorlaro.mail.MailApp;
import app.mail3.MailRepository;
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
	 * kind selects the action. Kinds 1 and 3 behave alike, and any kind above 3 clears the recent
	 * searches and stores "[]" as recentSearches.
	 */
	@Override
	public final Object invoke() {
		kotlin.Unit unit = kotlin.Unit.INSTANCE;
		Object target = this.target;
		switch (this.kind) {
			case 0: {
				return new UpdateManager((MailApp) target);
			}
			case 1:
				((MailActionTask) target).invoke();
				return unit;
			case 2: {
				androidx.compose.foundation.lazy.LazyListState listState = (androidx.compose.foundation.lazy.LazyListState) target;
				// Returns a Boolean.
				return listState.getFirstVisibleItemIndex() > 0 || listState.getFirstVisibleItemScrollOffset() > 130;
			}
			case 3:
				((MailActionTask) target).invoke();
				return unit;
			default: {
				MailRepository repository = (MailRepository) target;
				repository.recentSearches.clear();
				repository.queueAction("recentSearches", "[]");
				return unit;
			}
		}
	}
}
