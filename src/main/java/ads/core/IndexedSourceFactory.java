package ads.core;

/** Gives its resolved inputs with its kind as a ProviderPair. */
public final class IndexedSourceFactory extends ProviderSource<ProviderPair> {
  public IndexedSourceFactory(int kind, Object source1, Object source2, Object source3) {
    super(kind, source1, source2, source3);
  }

  public IndexedSourceFactory(Object source1, Object source2, Object source3) {
    this(0, source1, source2, source3);
  }

  @Override
  public ProviderPair get() {
    // A new pair on each call, holding the inputs as resolved at that call.
    return new ProviderPair(resolveInputs(), kind);
  }
}
