/*
 * Graph node of the given kind over one source, resolved on get.
 */
package ads.core;

public final class ProviderMapper extends ProviderSource {
  public ProviderMapper(Object source, int kind) {
    super(kind, source);
  }
}
