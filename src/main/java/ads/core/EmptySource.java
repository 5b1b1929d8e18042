package ads.core;

/** A source without inputs. */
public final class EmptySource extends ProviderSource {
  /**
   * Shared; built through the base class's no-argument constructor.
   */
  public static final EmptySource instance = new EmptySource();
}
