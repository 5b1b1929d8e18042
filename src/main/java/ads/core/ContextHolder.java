/*
 * Holds an untyped context source, fixed at construction.
 */
package ads.core;

public final class ContextHolder {
  public final Object contextSource;

  public ContextHolder(Object contextSource) {
    this.contextSource = contextSource;
  }
}
