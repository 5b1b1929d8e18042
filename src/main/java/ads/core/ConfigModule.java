/*
 * Holds the ConfigComponent given at construction and returns it from getConfig.
 */
package ads.core;

public final class ConfigModule {
  private final ConfigComponent config;

  public ConfigModule(ConfigComponent config) {
    this.config = config;
  }

  public ConfigComponent getConfig() {
    return config;
  }
}
