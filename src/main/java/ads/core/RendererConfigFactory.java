/*
 * Kind-0 graph node over five inputs, resolved in order on get.
 */
package ads.core;

public final class RendererConfigFactory extends ProviderSource {
  public RendererConfigFactory(Object in0, Object in1, Object in2, Object in3, Object in4) {
    super(0, in0, in1, in2, in3, in4);
  }
}
