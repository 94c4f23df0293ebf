/*
 * Turns on TLS session tickets for a socket through Android's SSLSockets helper.
 */
package tls;

import android.net.ssl.SSLSockets;

import javax.net.ssl.SSLSocket;

public abstract class TlsSessionConfig {
    public static void enableSessionTickets(SSLSocket socket) {
        SSLSockets.setUseSessionTickets(socket, true);
    }
}
