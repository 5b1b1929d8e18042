/*
 * Either a no-input node of a given kind, or a kind-0 node over one source.
 */
package ads.core;

public final class TimeoutPolicy extends ProviderSource {
  public TimeoutPolicy(int kind) {
    super(kind);
  }

  public TimeoutPolicy(Object source) {
    super(0, source);
  }
}
