/*
 * On each run, asks the IMAP folder for its message count, but only while the folder is open.
 */
package app.autoconfig;

import com.sun.mail.imap.IMAPFolder;

import java.util.TimerTask;

public final class FolderPollTask extends TimerTask {
    public final IMAPFolder folder;

    public FolderPollTask(IMAPFolder folder) {
        this.folder = folder;
    }

    @Override
    public final void run() {
        IMAPFolder folder = this.folder;

        try {
            if (folder.isOpen()) {
                folder.getMessageCount();
            }
        } catch (Throwable throwable) {
            // Any failure is caught, so the run ends quietly and the exception does not propagate
            // from run.
            kotlin.ResultKt.createFailure(throwable);
        }
    }
}
