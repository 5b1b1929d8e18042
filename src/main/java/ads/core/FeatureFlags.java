package ads.core;

/** Flags of the request path. */
public abstract class FeatureFlags {
  /**
   * Default true, unlike the signal flags, which both default to false.
   */
  public static final FeatureFlag requestProcessorEnabled =
      new FeatureFlag("gads:request_processor:enabled", true);
}
