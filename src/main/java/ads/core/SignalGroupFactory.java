/*
 * Kind-0 graph node over nine sources; get resolves them in order, skipping forwarding providers,
 * into one IndexedHolder.
 */
package ads.core;

public final class SignalGroupFactory extends ProviderSource {
  public SignalGroupFactory(Object source1, Object source2, Object source3, Object source4, Object source5, Object source6, Object source7, Object source8, Object source9) {
    super(0, source1, source2, source3, source4, source5, source6, source7, source8, source9);
  }
}
