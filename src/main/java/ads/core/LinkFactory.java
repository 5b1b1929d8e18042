/*
 * Three-input node; the trailing argument is handed to ProviderSource as kind.
 */
package ads.core;

public final class LinkFactory extends ProviderSource {
  public LinkFactory(Object first, Object second, Object third, int kind) {
    super(kind, first, second, third);
  }
}
