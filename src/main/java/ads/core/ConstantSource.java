package ads.core;

/** A source without inputs, of its own kind. */
public final class ConstantSource extends ProviderSource {
  /**
   * One shared instance of kind 1, and the private constructor allows no other.
   */
  public static final ConstantSource instance = new ConstantSource();

  private ConstantSource() {
    super(1);
  }
}
