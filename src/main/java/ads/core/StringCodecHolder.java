/*
 * Kind-0 graph node over any inputs, resolved on get.
 */
package ads.core;

public final class StringCodecHolder extends ProviderSource {
  public StringCodecHolder(Object... inputs) {
    super(0, inputs);
  }
}
