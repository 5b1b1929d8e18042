/*
 * Callback that receives one EventPayload on each handle call.
 */
package ads.core;

public interface EventHandler {
  void handle(EventPayload payload);
}
