/*
 * A plain value holder whose fields are final and set once in the constructor. The lists, set and
 * maps are stored as given, so anyone holding the same collection sees later changes to it.
 */
package app.settings;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

/** ThreadListBuilder's result (there also called FilterSnoozed, and InboxState by AnimatedListItemRenderer). */
public final class ThreadListState {
    public final List threads;
    public final List otherThreads;
    public final HashMap threadDrafts;
    /**
     * totalCount is passed in separately, so it need not equal the size of threads.
     */
    public final int totalCount;
    public final HashSet flaggedSenders;
    public final Map selectedFolders;
    public final Map accountStyles;

    public ThreadListState(List threads, List otherThreads, HashMap threadDrafts, int totalCount, HashSet flaggedSenders,
            Map selectedFolders, Map accountStyles) {
        this.threads = threads;
        this.otherThreads = otherThreads;
        this.threadDrafts = threadDrafts;
        this.totalCount = totalCount;
        this.flaggedSenders = flaggedSenders;
        this.selectedFolders = selectedFolders;
        this.accountStyles = accountStyles;
    }
}
