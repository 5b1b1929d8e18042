package ads.core;

public final class SingletonProvider {
  private SingletonProvider() {}

  /** Builds the source's value once and gives it to every caller. */
  public static ValueProvider single(Provider source) {
    // A source that is already a SourceResult comes back as is, not wrapped again.
    return ProviderSource.cached(source);
  }
}
