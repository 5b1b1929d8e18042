/*
 * Two-input node; the two-argument constructor fixes the kind at 0.
 */
package ads.core;

public final class EventFactory extends ProviderSource {
  public EventFactory(Object first, Object second, int kind) {
    super(kind, first, second);
  }

  public EventFactory(Object first, Object second) {
    super(0, first, second);
  }
}
