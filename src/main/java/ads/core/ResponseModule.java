/*
 * Holds one response Provider as given, without ever resolving it.
 */
package ads.core;

public final class ResponseModule {
  public final Provider responseProvider;

  public ResponseModule(Provider responseProvider) {
    this.responseProvider = responseProvider;
  }
}
