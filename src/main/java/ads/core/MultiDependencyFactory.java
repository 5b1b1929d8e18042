/*
 * Four-input node; the form without kind delegates with kind 0, so both paths share one
 * constructor.
 */
package ads.core;

public final class MultiDependencyFactory extends ProviderSource {
  public MultiDependencyFactory(Object in0, Object in1, Object in2, Object in3, int kind) {
    super(kind, in0, in1, in2, in3);
  }

  public MultiDependencyFactory(Object in0, Object in1, Object in2, Object in3) {
    this(in0, in1, in2, in3, 0);
  }
}
