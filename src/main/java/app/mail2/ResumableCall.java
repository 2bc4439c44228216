/*
 * A continuation for MailRepository.syncFolders. When resumed, invokeSuspend stores the resumed
 * value in input, sets the top bit of flags and calls syncFolders again with two null arguments
 * and this object.
 */
package app.mail2;

import app.mail3.FolderRole;
import java.util.Iterator;
import java.util.List;

public final class ResumableCall extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object input;
    public int flags;
    public MailRepository owner;
    public final MailRepository state;
    public MailClient store;
    public FolderRole handler;
    public String key;
    public Account result;
    public List names;
    public kotlin.Pair kind;
    public Iterator iterator;

    public ResumableCall(MailRepository state, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.state = state;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // The OR keeps the other bits of flags as they are.
        this.flags |= Integer.MIN_VALUE;
        return this.state.syncFolders(null, null, this);
    }
}
