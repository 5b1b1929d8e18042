package ads.core;

/** Resolves its source once, on first use, and gives that value to every caller. */
public final class SourceResult<T> extends ProviderSource<T> {
  private static final Object UNSET = new Object();
  private final Provider<T> source;
  /**
   * UNSET, not null, marks "not built", so a null result is cached too.
   */
  private volatile Object value = UNSET;

  public SourceResult(Provider<T> source) {
    this.source = source;
  }

  @Override
  public T get() {
    Object result = value;
    if (result == UNSET) {
      synchronized (this) {
        result = value;
        if (result == UNSET) {
          // A throwing source leaves UNSET, and the next call tries again.
          result = source.get();
          value = result;
        }
      }
    }
    return (T) result;
  }
}
