package ads.core;

/** The resolved inputs of an IndexedSourceFactory with its kind. */
public final class ProviderPair extends IndexedHolder {
  public ProviderPair(Object value, int index) {
    // Passes value and index unchanged to IndexedHolder.
    super(value, index);
  }
}
