/*
 * Passes the caller's kind and its one source to ProviderSource.
 */
package ads.core;

public final class CompressorHolder extends ProviderSource {
  public CompressorHolder(Object source, int kind) {
    super(kind, source);
  }
}
