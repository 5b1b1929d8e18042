/*
 * Both flags here are defined through FlagDefinition.define with false as their default value.
 */
package ads.core;

/** Flags of the signal graph. */
public abstract class Flags {
  public static final FlagDefinition listenerSetEnabled =
      FlagDefinition.define("gads:signals:listener_set:enabled", false);
  public static final FlagDefinition signalSetEnabled =
      FlagDefinition.define("gads:signals:signal_set:enabled", false);
}
