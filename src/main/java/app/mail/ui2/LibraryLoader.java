package app.mail.ui2;

import actions.ImageResizer;
import app.accounts.AccountList;
import app.common.Failure;
import app.common.FilterEntry;
import app.common.Unit;
import app.coroutine.Continuation;
import app.coroutine.CoroutineIntrinsics;
import app.coroutine.CoroutineScope;
import app.coroutine.SuspendLambda;
import app.function.ComposableFunction;
import app.mail3.Attachment;
import app.util.CollectionSizes;
import exceptions.AppHelpers;
import java.util.ArrayList;

/**
 * Coroutine body that pairs each attachment of the account list snapshot with its resized image.
 * It never suspends and returns the finished list directly.
 */
public final class LibraryLoader extends SuspendLambda implements ComposableFunction {
	public Object coroutineScope;
	public final AccountList repository;

	public LibraryLoader(AccountList repository, Continuation completion) {
		super(2, completion);
		this.repository = repository;
	}

	@Override
	public Continuation create(Continuation completion, Object obj) {
		LibraryLoader loader = new LibraryLoader(repository, completion);
		// The scope is stored on a fresh instance. invoke always runs such a new instance, never
		// this one.
		loader.coroutineScope = obj;
		return loader;
	}

	@Override
	public Object invoke(Object scope, Object completion) {
		return ((LibraryLoader) create((Continuation)
				completion, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public Object invokeSuspend(Object obj) {
		CoroutineIntrinsics intrinsics = CoroutineIntrinsics.COROUTINE_SUSPENDED;
		AppHelpers.throwOnFailure(obj);
		obj = (CoroutineScope) coroutineScope;
		obj = repository.getSnapshot().items;
		Iterable iterable = (Iterable) obj;
		// Pairs each attachment with its resized image, or null when resizing failed.
		ArrayList collection = new ArrayList(CollectionSizes.mapCapacity(iterable, 10));
		for (Object item : iterable) {
			Attachment attachment = (Attachment) item;
			// Every throwable from resizing is caught per attachment. A failing item gets a null
			// image and the loop continues with the rest.
			try {
				item = ImageResizer.resizeImage(attachment);
			} catch (Throwable throwable) {
				item = AppHelpers.toFailure(throwable);
			}
			if ((item instanceof Failure)) {
				item = null;
			}
			FilterEntry pair = new FilterEntry(attachment, item);
			collection.add(pair);
		}
		return collection;
	}
}
