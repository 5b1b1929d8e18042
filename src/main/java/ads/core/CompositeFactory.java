/*
 * Five inputs plus an int select the fixed form with that kind; any other argument list falls to
 * the varargs form with kind 0.
 */
package ads.core;

public final class CompositeFactory extends ProviderSource {
  public CompositeFactory(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
    super(kind, first, second, third, fourth, fifth);
  }

  public CompositeFactory(Object... inputs) {
    super(0, inputs);
  }
}
