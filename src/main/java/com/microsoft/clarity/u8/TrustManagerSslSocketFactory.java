/*
 * An SSLSocketFactory whose sockets check server certificates with the X509TrustManager given to
 * the constructor. Every socket method forwards to the factory of a TLS SSLContext built once for
 * this instance. AppConfigManager hands it to OkHttp together with the same trust manager.
 */
package com.microsoft.clarity.u8;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.GeneralSecurityException;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

/**
 * The TLS socket factory of the app's HTTP client: sockets of a TLS context that checks server
 * certificates with the given trust manager.
 */
public class TrustManagerSslSocketFactory extends SSLSocketFactory {

    private final SSLSocketFactory delegate;

    public TrustManagerSslSocketFactory(X509TrustManager trustManager) throws GeneralSecurityException {
        // getInstance or init can throw GeneralSecurityException; in the config download, that
        // surfaces as a failed request.
        SSLContext context = SSLContext.getInstance("TLS");
        // Null key managers mean no client certificate is offered, and a null SecureRandom takes
        // the platform default.
        context.init(null, new TrustManager[]{trustManager}, null);
        this.delegate = context.getSocketFactory();
    }

    @Override
    public String[] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String[] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    /**
     * Wraps an already connected socket in TLS; autoClose decides whether closing the TLS socket
     * also closes the socket beneath it.
     */
    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        return delegate.createSocket(socket, host, port, autoClose);
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        return delegate.createSocket(host, port, localHost, localPort);
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        return delegate.createSocket(host, port);
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        return delegate.createSocket(address, port, localAddress, localPort);
    }
}
