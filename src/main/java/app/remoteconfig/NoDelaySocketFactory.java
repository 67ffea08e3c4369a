/*
 * Socket factory that takes unconnected sockets from the platform default factory and turns
 * Nagle's algorithm off on them. Only the no-argument createSocket produces a socket; every
 * overload that takes an address returns null.
 */
package app.remoteconfig;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.SocketException;

import javax.net.SocketFactory;

public final class NoDelaySocketFactory extends SocketFactory {
  public final SocketFactory delegate = SocketFactory.getDefault();

  @Override
  public final Socket createSocket() throws IOException {
    Socket socket = delegate.createSocket();
    // A SocketException from setTcpNoDelay is swallowed, and the socket is still returned with its
    // default delay setting.
    try {
      socket.setTcpNoDelay(true);
    } catch (SocketException ignored) {}
    return socket;
  }

  @Override
  public final Socket createSocket(String host, int port) {
    return null;
  }

  @Override
  public final Socket createSocket(String host, int port, InetAddress localHost, int localPort) {
    return null;
  }

  @Override
  public final Socket createSocket(InetAddress host, int port) {
    return null;
  }

  @Override
  public final Socket createSocket(
      InetAddress address, int port, InetAddress localAddress, int localPort) {
    return null;
  }
}
