/*
 * Timer task that asks the IMAP folder for its message count only while the folder is open. Any
 * Throwable is caught here, so no failure escapes to the Timer thread.
 */
package app.mail3;

import com.sun.mail.imap.IMAPFolder;

import java.util.TimerTask;

public final class FolderKeepAliveTask extends TimerTask {
    public final IMAPFolder folder;

    public FolderKeepAliveTask(IMAPFolder folder) {
        this.folder = folder;
    }

    @Override // java.util.TimerTask, java.lang.Runnable
    public final void run() {
        IMAPFolder folder = this.folder;
        try {
            if (folder.isOpen()) {
                folder.getMessageCount();
            }
        } catch (Throwable th) {
            kotlin.ResultKt.createFailure(th);
        }
    }
}
