/*
 * One-input graph node, with its kind passed last and forwarded first.
 */
package ads.core;

public final class ListenerBindingFactory extends ProviderSource {
  public ListenerBindingFactory(Object in0, int kind) {
    super(kind, in0);
  }
}
