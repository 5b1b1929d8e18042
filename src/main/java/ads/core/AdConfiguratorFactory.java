/*
 * Resolves its ten inputs with resolveInputs and hands the resulting list to a new AdConfigurator
 * as the listeners it puts into each ad context.
 */
package ads.core;

public final class AdConfiguratorFactory extends ProviderSource {
  public AdConfiguratorFactory(Object in0, Object in1, Object in2, Object in3, Object in4, Object in5, Object in6, Object in7, Object in8, Object in9) {
    super(0, in0, in1, in2, in3, in4, in5, in6, in7, in8, in9);
  }

  @Override
  public Object get() {
    return new AdConfigurator(resolveInputs());
  }
}
