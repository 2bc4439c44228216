// Stands in for the network between the app and the OAuth providers' own mail servers (imap.gmail.com:993,
// smtp.gmail.com:465, ...), which can't be had here: a SOCKS5 proxy on 127.0.0.1 that carries a connection for one of
// the given host names to a local server chosen by the port asked (GreenMail's TLS ports). While it is open the JVM's
// ProxySelector sends those host names, and only those, through it. The app's own host names and ports, and its rule
// that tokens go only to the providers' hosts, stay as they are: the connection still asks for imap.gmail.com:993 and
// checks the server's certificate for that name.
package mailroute;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public final class MailRoute implements AutoCloseable {
    private final ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
    private final Map<Integer, Integer> ports;
    private final ProxySelector previous = ProxySelector.getDefault();

    /** hosts: the names routed here; ports: the port each connection asks for, to the local port it reaches. */
    public MailRoute(Set<String> hosts, Map<Integer, Integer> ports) throws IOException {
        this.ports = ports;
        Proxy proxy = new Proxy(Proxy.Type.SOCKS, new InetSocketAddress(InetAddress.getLoopbackAddress(), server.getLocalPort()));
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                String host = uri.getHost() == null ? "" : uri.getHost().toLowerCase(Locale.ROOT);
                return hosts.contains(host) ? List.of(proxy) : previous != null ? previous.select(uri) : List.of(Proxy.NO_PROXY);
            }

            @Override
            public void connectFailed(URI uri, SocketAddress address, IOException e) {
            }
        });
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket client = server.accept();
                    new Thread(() -> serve(client)).start();
                } catch (IOException e) {
                    return;
                }
            }
        }, "mail-route");
        accept.setDaemon(true);
        accept.start();
    }

    @Override
    public void close() throws IOException {
        ProxySelector.setDefault(previous);
        server.close();
    }

    // SOCKS5 without authentication, CONNECT only (RFC 1928).
    private void serve(Socket client) {
        try (client) {
            DataInputStream in = new DataInputStream(client.getInputStream());
            OutputStream out = client.getOutputStream();
            if (in.readUnsignedByte() != 5) return;
            // The client's offered methods are read and ignored, and "no authentication" is always
            // chosen. RFC 1928 has the server reply 0xFF when the client offers no acceptable
            // method.
            in.readNBytes(in.readUnsignedByte());
            out.write(new byte[] {5, 0});
            out.flush();
            if (in.readUnsignedByte() != 5 || in.readUnsignedByte() != 1) return;
            in.readUnsignedByte();
            int type = in.readUnsignedByte();
            // The destination address, host name included, is read and dropped, so only the port
            // picks the local server.
            in.readNBytes(type == 1 ? 4 : type == 4 ? 16 : in.readUnsignedByte());
            Integer local = ports.get(in.readUnsignedShort());
            if (local == null) {
                out.write(new byte[] {5, 2, 0, 1, 0, 0, 0, 0, 0, 0});
                return;
            }
            try (Socket target = new Socket(InetAddress.getLoopbackAddress(), local)) {
                out.write(new byte[] {5, 0, 0, 1, 127, 0, 0, 1, (byte) (local >> 8), (byte) (int) local});
                out.flush();
                Thread back = new Thread(() -> pipe(target, client));
                back.start();
                pipe(client, target);
                back.join();
            }
        } catch (IOException | InterruptedException e) {
            // The connection ends.
        }
    }

    private static void pipe(Socket from, Socket to) {
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) >= 0; ) {
                out.write(buffer, 0, n);
                out.flush();
            }
            to.shutdownOutput();
        } catch (IOException e) {
            // One side closed.
        }
    }
}
