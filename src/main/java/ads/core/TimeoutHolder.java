/*
 * Graph node of the given kind over one source, resolved on get.
 */
package ads.core;

public final class TimeoutHolder extends ProviderSource {
  public TimeoutHolder(Object source, int kind) {
    super(kind, source);
  }
}
