/*
 * One-input node; the kind given last reaches ProviderSource first.
 */
package ads.core;

public final class InstanceMappingFactory extends ProviderSource {
  public InstanceMappingFactory(Object in0, int kind) {
    super(kind, in0);
  }
}
