/*
 * Boolean callback that writes its argument into one ScreenState value chosen by index: 0 sets
 * sortState, 1 sets statusState and any other index sets filterState.
 */
package app.mail.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ToggleSetter implements Function1 {
	public final ScreenState state;
	public final int index;

	public ToggleSetter(ScreenState state, int index) {
		this.index = index;
		this.state = state;
	}

	@Override
	public Object invoke(Object p1) {
		int index = this.index;
		// getClass() throws a NullPointerException on a null argument before the unboxing below.
		p1.getClass();
		boolean value = (Boolean) p1;
		switch (index) {
			case 0:
				state.sortState.setValue(value);
				break;
			case 1:
				state.statusState.setValue(value);
				break;
			default:
				state.filterState.setValue(value);

		}
		return Unit.INSTANCE;
	}
}
