/*
 * Defines two flags by key and default: the ad key flag defaults to true, instrumentation to
 * false.
 */
package ads.core;

/** Feature flags for the gads module. */
public abstract class AdFlags {

  public static final FlagDefinition adKeyEnabled =
      FlagDefinition.define("gads:ad_key_enabled", true);

  public static final FlagDefinition adshieldInstrumentation =
      FlagDefinition.define("gads:adshield:enable_adshield_instrumentation", false);
}
