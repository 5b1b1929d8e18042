/*
 * Passes the name and default value unchanged to FlagDefinition.
 */
package ads.core;

public class ConfigFlag extends FlagDefinition {
  public ConfigFlag(String name, Object defaultValue) {
    super(name, defaultValue);
  }
}
