/*
 * Two-input graph node; kind comes last here but reaches ProviderSource first.
 */
package ads.core;

public final class ContextualFactory extends ProviderSource {
  public ContextualFactory(Object in0, Object in1, int kind) {
    super(kind, in0, in1);
  }
}
