/*
 * Graph node of the given kind over one source, read lazily.
 */
package ads.core;

public final class ResolverFactory extends ProviderSource {
  public ResolverFactory(Object source, int kind) {
    super(kind, source);
  }
}
