/*
 * A SignalValue whose values list holds only the given RequestInfo.
 */
package ads.core;

public final class RequestInfoSignal extends SignalValue {
  public RequestInfoSignal(RequestInfo info) {
    super(info);
  }
}
