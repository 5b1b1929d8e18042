/*
 * Both flags are shared constants that default to false. Being abstract, this class cannot be
 * instantiated directly.
 */
package ads.core;

/** Flags of the rendering path. */
public abstract class ConfigFlags {
  public static final ConfigFlag RENDER_TIMING_ENABLED =
      new ConfigFlag("gads:rendering:timing:enabled", false);
  public static final ConfigFlag CLICK_HANDLER_OVERRIDE =
      new ConfigFlag("gads:native:click_handler_override:enabled", false);
}
