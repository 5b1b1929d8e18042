package ads.core;

/** A view of one member of its source, chosen by index. */
public final class ProviderHolder extends ProviderSource {
  public ProviderHolder(Object source, int index) {
    // The index becomes the kind, and the source its only input.
    super(index, source);
  }
}
