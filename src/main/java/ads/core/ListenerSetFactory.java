/*
 * One-input node whose kind argument is forwarded ahead of the input.
 */
package ads.core;

public final class ListenerSetFactory extends ProviderSource {
  public ListenerSetFactory(Object in0, int kind) {
    super(kind, in0);
  }
}
