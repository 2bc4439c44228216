/*
 * Holds the state of a suspended promptRestoreSettings call; on resume it stores the result and
 * calls promptRestoreSettings again with itself.
 */
package app.mail.ui2;

import app.mail.ui.ConversationViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.mail3.Account;
import exceptions.AppHelpers;

public final class SuspendingCall extends ContinuationImpl {
	public ConversationViewModel dialogHost;
	public Object result;
	public int flags;
	public ConversationViewModel host;
	public Account account;

	@Override
	public Object invokeSuspend(Object obj) {
		this.result = obj;
		// Setting the sign bit marks this object as resumed, so the callee can tell a resume from
		// a fresh call.
		flags |= Integer.MIN_VALUE;
		return AppHelpers.promptRestoreSettings(null, null, this);
	}

	public SuspendingCall(Continuation completion) {
		super(completion);
	}
}
