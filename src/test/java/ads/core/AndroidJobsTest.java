/*
 * Checks small Android helpers under Robolectric. They are the recorded SDK level, a main-looper
 * Handler that marks its messages asynchronous, five registrars of network callbacks, and a binder
 * proxy that sends a signal call. check drives each registrar's callback by hand through
 * available, capabilities changed and lost, and compares the state it exposes after each step.
 */
package ads.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.*;
import android.os.*;
import java.util.*;
import java.util.function.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class AndroidJobsTest {
  @Test
  public void sdkVersionIsRobolectrics() {
    // The expected value is the SDK level this Robolectric run reports.
    assertEquals(Integer.valueOf(35), AndroidSdkVersion.sdkVersion);
  }

  @Test
  public void mainHandlerIsAsynchronous() {
    Handler handler = HandlerFactory.createMainHandler(Looper.getMainLooper());
    Message message = Message.obtain();
    handler.sendMessage(message);
    assertSame(Looper.getMainLooper(), handler.getLooper());
    // The handler marks each message it sends as asynchronous, so the message itself reports it
    // after sending.
    assertTrue(message.isAsynchronous());
  }

  @Test
  public void registeredCallbacksUpdateTheirTargets() {
    ConnectionTracker tracker = new ConnectionTracker();
    boolean[] online = {false};
    NetworkStatusListener listener = changed -> online[0] = changed;
    ConnectivityObserver observer = new ConnectivityObserver();
    CapabilitiesHolder holder = new CapabilitiesHolder();
    NetworkMonitor monitor = new NetworkMonitor();
    // The first three keep a connected flag that follows availability; the last two keep the
    // latest capabilities object instead.
    check(tracker::register, tracker.connected::get, false);
    check(listener::register, () -> online[0], false);
    check(observer::register, () -> observer.available, false);
    check(holder::register, () -> holder.capabilities, true);
    check(monitor::register, () -> monitor.capabilities, true);
  }

  private static void check(Consumer<Context> register, Supplier<Object> state, boolean tracksCapabilities) {
    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager manager = context.getSystemService(ConnectivityManager.class);
    register.accept(context);
    // Each check unregisters the callback it took, so the shadow's set holds only the one
    // registered just above.
    ConnectivityManager.NetworkCallback callback = shadowOf(manager).getNetworkCallbacks().iterator().next();
    // Unregistering does not stop the direct calls below; it only leaves the manager's set empty
    // for the next check.
    manager.unregisterNetworkCallback(callback);
    Network network = ShadowNetwork.newInstance(1);
    NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
    callback.onAvailable(network);
    // onAvailable alone sets flag trackers to true but leaves capability trackers null until
    // capabilities arrive.
    assertEquals(tracksCapabilities ? null : true, state.get());
    callback.onCapabilitiesChanged(network, capabilities);
    // After a capabilities change the flag stays true, while capability trackers hold the exact
    // object passed in.
    assertEquals(tracksCapabilities ? capabilities : true, state.get());
    callback.onLost(network);
    // onLost turns flags false and clears capabilities back to null.
    assertEquals(tracksCapabilities ? null : false, state.get());
  }

  @Test
  public void reportSignalSendsTokenListenerAndString() {
    Binder listenerBinder = new Binder();
    List<Object> received = new ArrayList<>();
    Binder remote = new Binder() {
      @Override
      protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        // enforceInterface checks the interface token the proxy wrote first and throws
        // SecurityException on a mismatch, so the descriptor must be signals.
        data.enforceInterface("signals");
        received.add(code);
        received.add(data.readStrongBinder());
        received.add(data.readString());
        reply.writeNoException();
        return true;
      }
    };
    // Transacting on a local Binder calls its onTransact in this process, so received is filled
    // before reportSignal returns.
    new RemoteSignalProxy(remote, "signals").reportSignal(() -> listenerBinder, "ping");
    // The call goes out as transaction code 1, carrying the listener's binder and then the string.
    assertEquals(List.of(1, listenerBinder, "ping"), received);
  }
}
