/*
 * Holds the ConfigData given at construction and returns it from getParams.
 */
package ads.core;

public final class ConfigHolder {
  private final ConfigData params;

  public ConfigHolder(ConfigData params) {
    this.params = params;
  }

  public ConfigData getParams() {
    return params;
  }
}
