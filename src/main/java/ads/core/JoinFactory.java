/*
 * Two-input graph node; the constructor's last argument is passed as kind.
 */
package ads.core;

public final class JoinFactory extends ProviderSource {
  public JoinFactory(Object first, Object second, int kind) {
    super(kind, first, second);
  }
}
