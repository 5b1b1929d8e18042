/*
 * Graph node of a given kind whose only input is resolved lazily.
 */
package ads.core;

public final class SourceMappingFactory extends ProviderSource {
  public SourceMappingFactory(Object in0, int kind) {
    super(kind, in0);
  }
}
