/*
 * Nineteen-input graph node with kind 0 whose get builds a NativeAd from its resolved inputs.
 */
package ads.core;

public final class NativeAdFactory extends ProviderSource {
  public NativeAdFactory(Object in0, Object in1, Object in2, Object in3, Object in4, Object in5, Object in6, Object in7, Object in8, Object in9, Object in10, Object in11, Object in12, Object in13, Object in14, Object in15, Object in16, Object in17, Object in18) {
    super(0, in0, in1, in2, in3, in4, in5, in6, in7, in8, in9, in10, in11, in12, in13, in14, in15, in16, in17, in18);
  }

  @Override
  public Object get() {
    // Inputs are resolved again on every call, so each get yields a new NativeAd whose parts keep
    // argument order.
    return new NativeAd(resolveInputs());
  }
}
