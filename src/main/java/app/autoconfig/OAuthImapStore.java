/*
 * IMAPStore whose protocol connections are ImapOAuthProtocol instances, so password login is
 * refused on every connection it opens. IMAPStore calls newIMAPProtocol when it needs a
 * connection. The method builds the protocol from the stored user and debug values, the session's
 * properties and a logger tied to the session.
 */
package app.autoconfig;

import com.sun.mail.iap.ProtocolException;
import com.sun.mail.imap.IMAPStore;
import com.sun.mail.imap.protocol.IMAPProtocol;
import com.sun.mail.util.MailLogger;

import java.io.IOException;
import java.util.Properties;

import javax.mail.Session;

public final class OAuthImapStore extends IMAPStore {
    public final boolean debug;
    public final Session mailSession;
    public final String user;

    public OAuthImapStore(Session session, String user, boolean debug) {
        super(session, (javax.mail.URLName) null, user, debug);
        this.mailSession = session;
        this.user = user;
        this.debug = debug;
    }

    @Override
    public final IMAPProtocol newIMAPProtocol(String host, int port) throws IOException, ProtocolException {
        Session s = this.mailSession;
        Properties properties = s.getProperties();
        MailLogger mailLogger = new MailLogger(IMAPStore.class, "DEBUG IMAP", s);
        return new ImapOAuthProtocol(this.user, host, port, properties, this.debug, mailLogger);
    }
}
