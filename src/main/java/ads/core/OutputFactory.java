/*
 * Six-input node with an explicit kind, or any inputs with kind 0 through varargs.
 */
package ads.core;

public final class OutputFactory extends ProviderSource {
  public OutputFactory(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth, int kind) {
    super(kind, first, second, third, fourth, fifth, sixth);
  }

  public OutputFactory(Object... inputs) {
    super(0, inputs);
  }
}
