// Part of the CRM server stand-in (see Server.java): the one port the app is pointed at. The app
// reaches the HTTP paths and the websocket (ws://host:port/crm-sns/socket/{memId}) through the same
// base address, but the JDK's HTTP server can't upgrade a connection to a websocket. So this front
// reads each new connection's request head and passes the connection on, byte for byte, to the
// websocket server when the head asks for "Upgrade: websocket", else to the HTTP server.
package crmstub;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

class Front {
    final ServerSocket serverSocket;
    final int httpPort;
    final int socketPort;

    Front(int port, int httpPort, int socketPort) throws IOException {
        this.httpPort = httpPort;
        this.socketPort = socketPort;
        serverSocket = new ServerSocket();
        serverSocket.setReuseAddress(true);
        serverSocket.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), port));
        Thread accept = new Thread(this::acceptLoop, "crmstub-front");
        accept.setDaemon(true);
        accept.start();
    }

    int port() {
        return serverSocket.getLocalPort();
    }

    void stop() {
        try {
            serverSocket.close();
        } catch (IOException e) {
            // closing anyway
        }
    }

    void acceptLoop() {
        while (!serverSocket.isClosed()) {
            try {
                Socket client = serverSocket.accept();
                Thread t = new Thread(() -> route(client), "crmstub-front-conn");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    void route(Socket client) {
        try {
            client.setTcpNoDelay(true);
            InputStream in = client.getInputStream();
            byte[] head = readHead(in);
            if (head.length == 0) {
                client.close();
                return;
            }
            String text = new String(head, StandardCharsets.ISO_8859_1).toLowerCase();
            boolean upgrade = text.contains("\nupgrade: websocket") || text.contains("\nupgrade:websocket");
            Socket backend = new Socket(InetAddress.getLoopbackAddress(), upgrade ? socketPort : httpPort);
            backend.setTcpNoDelay(true);
            backend.getOutputStream().write(head);
            backend.getOutputStream().flush();
            Thread back = new Thread(() -> pipe(backend, client), "crmstub-front-pipe");
            back.setDaemon(true);
            back.start();
            pipe(client, backend);
        } catch (IOException e) {
            closeQuietly(client);
        }
    }

    /** The bytes up to and including the blank line that ends the request head (or all there is). */
    static byte[] readHead(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int matched = 0;
        byte[] end = {'\r', '\n', '\r', '\n'};
        int b;
        while (buf.size() < 65536 && (b = in.read()) >= 0) {
            buf.write(b);
            matched = b == end[matched] ? matched + 1 : (b == '\r' ? 1 : 0);
            if (matched == end.length) {
                break;
            }
        }
        return buf.toByteArray();
    }

    /** Copies from one socket to the other until either side closes, then closes both. */
    static void pipe(Socket from, Socket to) {
        byte[] buf = new byte[16384];
        try {
            InputStream in = from.getInputStream();
            OutputStream out = to.getOutputStream();
            int n;
            while ((n = in.read(buf)) >= 0) {
                out.write(buf, 0, n);
                out.flush();
            }
        } catch (IOException e) {
            // one side went away
        } finally {
            closeQuietly(from);
            closeQuietly(to);
        }
    }

    static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException e) {
            // already closed
        }
    }
}
