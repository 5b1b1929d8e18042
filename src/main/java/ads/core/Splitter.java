package ads.core;

/** Splits sequences into pieces by its strategy. */
public final class Splitter {
  private final SplitStrategy strategy;

  public Splitter(SplitStrategy strategy) {
    this.strategy = strategy;
  }

  @SuppressWarnings("unchecked")
  public Iterable<String> split(CharSequence sequence) {
    // Lazy: each iterator() call runs the strategy on sequence anew.
    return () -> strategy.iterator(this, sequence);
  }
}
