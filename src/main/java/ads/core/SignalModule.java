/*
 * Graph node over six sources: the first constructor sets the kind, and the second fixes it at 0.
 */
package ads.core;

public final class SignalModule extends ProviderSource {
  public SignalModule(Object source1, Object source2, Object source3, Object source4, Object source5,
      Object source6, int kind) {
    super(kind, source1, source2, source3, source4, source5, source6);
  }

  /**
   * Same six sources as above, with kind 0, so the two constructors agree for callers that do not
   * pass a kind.
   */
  public SignalModule(Object source1, Object source2, Object source3, Object source4, Object source5,
      Object source6) {
    this(source1, source2, source3, source4, source5, source6, 0);
  }
}
