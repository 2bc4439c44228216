/*
 * Coroutine body that turns a URI list into attachments on whatever dispatcher runs it. invoke
 * builds a fresh instance through create and runs invokeSuspend straight away. The loop has no
 * suspension point, so all copies finish in one step and the list is returned directly.
 */
package app.mail.ui;

import android.net.Uri;

import app.mail3.Attachment;
import app.lorlaro.mail.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Turns picked URIs into attachments, keeping input order. URIs that copyAttachment can't read
 * (null) are dropped, so the result may be shorter than the input.
 */
public final class UriLoader extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super List>, Object> {

public final List uris;

public final MainActivity activity;

public UriLoader(List uris, MainActivity activity, kotlin.coroutines.Continuation completion) {
super(2, completion);
this.uris = uris;
this.activity = activity;
}

@Override
public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
return new UriLoader(this.uris, this.activity, completion);
}

@Override
public final Object invoke(kotlinx.coroutines.CoroutineScope p1, kotlin.coroutines.Continuation<? super List> rawCont) {
return ((UriLoader) create(p1, rawCont)).invokeSuspend(kotlin.Unit.INSTANCE);
}

@Override
public final Object invokeSuspend(Object result) {
kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
// Rethrows if the coroutine was resumed with a failure, before any URI is touched.
kotlin.ResultKt.throwOnFailure(result);
Iterable iterable = this.uris;
Collection list = new ArrayList();
Iterator it = iterable.iterator();
while (it.hasNext()) {
// Each element is cast to Uri, so an entry of another type throws ClassCastException and stops the
// whole load.
Attachment attachmentReadAttachment = MainActivity.copyAttachment(this.activity, (Uri) it.next());
if (!(attachmentReadAttachment == null)) {
((java.util.ArrayList) list).add(attachmentReadAttachment);
}
}
return list;
}
}
