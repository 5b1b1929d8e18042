/*
 * Passes kind 0 and six inputs, in order, to ProviderSource.
 */
package ads.core;

public final class ClientFactory extends ProviderSource {
  public ClientFactory(Object in0, Object in1, Object in2, Object in3, Object in4, Object in5) {
    super(0, in0, in1, in2, in3, in4, in5);
  }
}
