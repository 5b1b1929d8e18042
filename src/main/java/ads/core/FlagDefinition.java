package ads.core;

/** A flag: its name and default value, read through the flag store. */
public class FlagDefinition {
  public final String name;
  public final Object defaultValue;

  public FlagDefinition(String name, Object defaultValue) {
    this.name = name;
    this.defaultValue = defaultValue;
  }

  /**
   * The boolean default is boxed to Boolean; readers must cast defaultValue back.
   */
  public static FlagDefinition define(String name, boolean defaultValue) {
    return new FlagDefinition(name, defaultValue);
  }
}
