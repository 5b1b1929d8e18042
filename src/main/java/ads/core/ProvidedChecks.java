/*
 * requireProvided returns checkNotNull's result for the value; the private constructor blocks
 * instances.
 */
package ads.core;

public final class ProvidedChecks extends DeviceModeType {
  private ProvidedChecks() {}

  public static <T> T requireProvided(T value) {
    return checkNotNull(value);
  }
}
