/*
 * One-input graph node; the kind argument is passed to ProviderSource first.
 */
package ads.core;

public final class DataSourceFactory extends ProviderSource {
  public DataSourceFactory(Object source, int kind) {
    super(kind, source);
  }
}
