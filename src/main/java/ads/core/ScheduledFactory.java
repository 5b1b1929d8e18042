/*
 * Kind-0 graph node over two inputs, resolved in order on get.
 */
package ads.core;

public final class ScheduledFactory extends ProviderSource {
  public ScheduledFactory(Object in0, Object in1) {
    super(0, in0, in1);
  }
}
