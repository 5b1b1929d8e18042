/*
 * Graph node of the given kind over one source, resolved on get.
 */
package ads.core;

public final class SingleSourceFactory extends ProviderSource {
  public SingleSourceFactory(Object source1, int kind) {
    super(kind, source1);
  }
}
