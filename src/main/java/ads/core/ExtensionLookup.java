package ads.core;

/** The extension registry: it holds none, so extension fields are kept as unknown fields. */
public final class ExtensionLookup {
  public static final ExtensionLookup EMPTY = new ExtensionLookup();

  /**
   * Private, so EMPTY is the only instance there can be.
   */
  private ExtensionLookup() {}
}
