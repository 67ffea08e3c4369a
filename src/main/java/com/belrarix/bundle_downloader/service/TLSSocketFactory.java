/*
 * Supplies an SSLSocketFactory that delegates to a TLS context built on the platform's default
 * X.509 trust manager and limits every socket it creates to TLSv1.2 and TLSv1.3 where supported.
 * Each createSocket overload passes its arguments to the delegate and then adjusts the enabled
 * protocols. getTrustManager exposes the same trust manager so a client can be configured with
 * both.
 */
package com.belrarix.bundle_downloader.service;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import app.remoteconfig.TaskDispatcher;

public class TLSSocketFactory extends SSLSocketFactory
{
    public final SSLSocketFactory delegate;
    public final TrustManager[] trustManagers;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException, KeyStoreException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the system's default trusted certificates.
        factory.init((KeyStore) null);
        TrustManager[] trustManagers = factory.getTrustManagers();
        if (trustManagers.length != 1 || !(trustManagers[0] instanceof X509TrustManager)) {
            // Always throws
            TaskDispatcher.throwIllegalStateWithPrefix(Arrays.toString(trustManagers), "Unexpected default trust managers:");
            // Never reached; it tells the compiler that this branch ends, since the compiler
            // cannot see that the call above does not return.
            throw null;
        }
        this.trustManagers = trustManagers;
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers means no client certificate is offered; a null SecureRandom selects the
        // default source.
        sslContext.init(null, this.trustManagers, null);
        this.delegate = sslContext.getSocketFactory();
    }

    /**
     * Keeps the wanted versions that the socket supports, e.g. supported TLSv1, TLSv1.1 and
     * TLSv1.2 gives just TLSv1.2; if none match, both names are set unchanged, and null or non-SSL
     * sockets are left alone.
     */
    public static void enableModernTls(Socket s) {
        if (s != null && s instanceof SSLSocket) {
            String[] wanted = new String[]{"TLSv1.2", "TLSv1.3"};
            List<String> supported = Arrays.asList(((SSLSocket)s).getSupportedProtocols());
            List<String> enabled = new ArrayList<String>();
            for (String p : wanted) {
                if (supported.contains(p)) {
                    enabled.add(p);
                }
            }
            ((SSLSocket)s).setEnabledProtocols(enabled.isEmpty() ? wanted : enabled.toArray(new String[0]));
        }

    }

    /**
     * Cipher suites come straight from the delegate; only protocol versions are changed by this
     * class.
     */
    public String[] getDefaultCipherSuites() {
        return this.delegate.getDefaultCipherSuites();
    }

    public String[] getSupportedCipherSuites() {
        return this.delegate.getSupportedCipherSuites();
    }

    public X509TrustManager getTrustManager() {
        return (X509TrustManager)this.trustManagers[0];
    }

    /**
     * Layers TLS to host over an already existing socket, then applies the same protocol limit.
     */
    public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException {
        s = this.delegate.createSocket(s, host, port, autoClose);
        enableModernTls(s);
        return s;
    }

    /**
     * An unconnected socket gets its protocols set before it is connected.
     */
    public Socket createSocket() throws IOException {
        Socket s = this.delegate.createSocket();
        enableModernTls(s);
        return s;
    }

    public Socket createSocket(String host, int port) throws IOException, UnknownHostException {
        Socket s = this.delegate.createSocket(host, port);
        enableModernTls(s);
        return s;
    }

    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException, UnknownHostException {
        Socket s = this.delegate.createSocket(host, port, localHost, localPort);
        enableModernTls(s);
        return s;
    }

    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket s = this.delegate.createSocket(host, port);
        enableModernTls(s);
        return s;
    }

    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket s = this.delegate.createSocket(address, port, localAddress, localPort);
        enableModernTls(s);
        return s;
    }
}
