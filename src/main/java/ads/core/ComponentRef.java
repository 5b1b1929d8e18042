/*
 * Holds an untyped graph object, fixed at construction.
 */
package ads.core;

public final class ComponentRef {
  public final Object graph;

  public ComponentRef(Object graph) {
    this.graph = graph;
  }
}
