/*
 * Holds an untyped context source and a Provider of ContextInfo, both fixed at construction.
 */
package ads.core;

public final class ContextModule {
  public final Object contextSource;
  public final Provider<ContextInfo> infoSource;

  public ContextModule(Object contextSource, Provider<ContextInfo> infoSource) {
    this.contextSource = contextSource;
    this.infoSource = infoSource;
  }
}
