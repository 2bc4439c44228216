/*
 * Runs as a coroutine body that takes the current snapshot's items from the account list, passes
 * each one as an Attachment to ImageResizer.resizeImage, and returns a list of pairs. It never
 * suspends: invokeSuspend does all of the work in one pass and returns the finished list. invoke
 * first builds a fresh instance through create, bound to the given scope and completion, and then
 * runs that instance.
 */
package app.mail.ui2;

import actions.ImageResizer;
import app.accounts.AccountList;
import kotlin.Result;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.mail3.Attachment;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import exceptions.AppHelpers;
import java.util.ArrayList;

public final class LibraryLoader extends SuspendLambda implements Function2 {
	/**
	 * Set by create to the scope argument, on the new instance and not on the receiver.
	 */
	public Object coroutineScope;
	public final AccountList repository;

	public LibraryLoader(AccountList repository, Continuation completion) {
		// Arity 2 matches the scope and continuation pair that invoke receives.
		super(2, completion);
		this.repository = repository;
	}

	@Override
	public Continuation create(Continuation completion, Object obj) {
		LibraryLoader loader = new LibraryLoader(repository, completion);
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
		CoroutineSingletons intrinsics = CoroutineSingletons.COROUTINE_SUSPENDED;
		AppHelpers.throwOnFailure(obj);
		obj = (CoroutineScope) coroutineScope;
		obj = repository.getSnapshot().items;
		// The list's initial capacity is the item count when items is a collection, or 10
		// otherwise.
		Iterable iterable = (Iterable) obj;
		// Pairs each attachment with its resized image, or null when resizing failed.
		ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
		for (Object item : iterable) {
			Attachment attachment = (Attachment) item;
			try {
				item = ImageResizer.resizeImage(attachment);
			} catch (Throwable throwable) {
				item = AppHelpers.toFailure(throwable);
			}
			if ((item instanceof Result.Failure)) {
				item = null;
			}
			Pair pair = new Pair(attachment, item);
			collection.add(pair);
		}
		// An empty items list gives an empty result list.
		return collection;
	}
}
