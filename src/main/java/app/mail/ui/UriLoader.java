package app.mail.ui;

import android.net.Uri;

import app.mail2.Attachment;
import app.lorlaro.mail.MainActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Turns picked URIs into attachments, keeping input order. URIs that readAttachment can't read
 * (null) are dropped, so the result may be shorter than the input.
 */
public final class UriLoader extends P2.j_2 implements W2.e_2 {

public final List uris;

public final MainActivity activity;

public UriLoader(List uris, MainActivity activity, N2.d_2 completion) {
super(2, completion);
this.uris = uris;
this.activity = activity;
}

@Override
public final N2.d_2 a(N2.d_2 completion, Object value) {
// Each call builds a fresh instance, so no state is shared between runs.
return new UriLoader(this.uris, this.activity, completion);
}

@Override
public final Object k(Object object, Object rawCont) {
g3.w_2 p1 = (g3.w_2) object;
return ((UriLoader) a((N2.d_2) rawCont, p1)).m(J2.q_2.a);
}

@Override
public final Object m(Object result) {
O2.a_2 suspended = O2.a_2.COROUTINE_SUSPENDED;
a2.A_2.b0(result);
Iterable iterable = this.uris;
Collection list = new ArrayList();
Iterator it = iterable.iterator();
while (it.hasNext()) {
Attachment attachmentReadAttachment = MainActivity.readAttachment(this.activity, (Uri) it.next());
if (!(attachmentReadAttachment == null)) {
((java.util.ArrayList) list).add(attachmentReadAttachment);
}
}
return list;
}
}
