/*
 * IMAP protocol connection whose password login always throws ProtocolException, so a store using
 * it cannot authenticate with a user name and password. The constructor passes every argument
 * unchanged to IMAPProtocol.
 */
package app.autoconfig;

import com.sun.mail.iap.ProtocolException;
import com.sun.mail.imap.protocol.IMAPProtocol;
import com.sun.mail.util.MailLogger;

import java.io.IOException;
import java.util.Properties;

public final class ImapOAuthProtocol extends IMAPProtocol {
    public ImapOAuthProtocol(String name, String host, int port, Properties properties, boolean ssl, MailLogger mailLogger)
            throws IOException, ProtocolException {
        super(name, host, port, properties, ssl, mailLogger);
    }

    @Override
    public final void login(String user, String password) throws ProtocolException {
        throw new ProtocolException("OAuth requires XOAUTH2; password login is disabled.");
    }
}
