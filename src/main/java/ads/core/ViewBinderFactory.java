/*
 * Hands its kind, then its four inputs, to ProviderSource.
 */
package ads.core;

public final class ViewBinderFactory extends ProviderSource {
  public ViewBinderFactory(Object in0, Object in1, Object in2, Object in3, int kind) {
    super(kind, in0, in1, in2, in3);
  }
}
