/*
 * Three-input node; kind comes first here, in the same order ProviderSource takes it.
 */
package ads.core;

public final class MergeSourceFactory extends ProviderSource {
  public MergeSourceFactory(int kind, Object source1, Object source2, Object source3) {
    super(kind, source1, source2, source3);
  }
}
