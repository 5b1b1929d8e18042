/*
 * A FlagDefinition subclass that adds nothing beyond name and default.
 */
package ads.core;

public class FeatureFlag extends FlagDefinition {
  public FeatureFlag(String name, Object defaultValue) {
    super(name, defaultValue);
  }
}
