/*
 * Four-input node; the trailing kind argument goes first to ProviderSource.
 */
package ads.core;

public final class GraphFactory extends ProviderSource {
  public GraphFactory(Object first, Object second, Object third, Object fourth, int kind) {
    super(kind, first, second, third, fourth);
  }
}
