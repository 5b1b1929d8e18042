/*
 * Varargs graph node; its inputs go to ProviderSource under kind 0.
 */
package ads.core;

public final class ManagerFactory extends ProviderSource {
  public ManagerFactory(Object... inputs) {
    super(0, inputs);
  }
}
