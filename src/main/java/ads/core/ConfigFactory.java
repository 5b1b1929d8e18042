/*
 * Three inputs plus an int select the caller's kind; anything else uses varargs with kind 0.
 */
package ads.core;

public final class ConfigFactory extends ProviderSource {
  public ConfigFactory(Object first, Object second, Object third, int kind) {
    super(kind, first, second, third);
  }

  public ConfigFactory(Object... inputs) {
    super(0, inputs);
  }
}
