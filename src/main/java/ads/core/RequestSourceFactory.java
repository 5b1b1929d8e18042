/*
 * Kind-0 graph node over six sources; get resolves them in order into an IndexedHolder.
 */
package ads.core;

public final class RequestSourceFactory extends ProviderSource {
  public RequestSourceFactory(Object source1, Object source2, Object source3, Object source4, Object source5, Object source6) {
    super(0, source1, source2, source3, source4, source5, source6);
  }
}
