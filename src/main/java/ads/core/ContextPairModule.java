/*
 * Holds an untyped context source and a raw Provider dependency, both fixed at construction.
 */
package ads.core;

public final class ContextPairModule {
  public final Object contextSource;
  public final Provider dependency;

  public ContextPairModule(Object contextSource, Provider dependency) {
    this.contextSource = contextSource;
    this.dependency = dependency;
  }
}
