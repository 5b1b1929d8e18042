/*
 * An immutable holder of one string key, kept as given.
 */
package ads.core;

public final class RequestInfo {
  public final String key;

  public RequestInfo(String key) {
    this.key = key;
  }
}
