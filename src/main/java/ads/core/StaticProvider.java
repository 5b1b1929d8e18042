/*
 * get returns the stored value itself, never resolving it, even if it is a Provider.
 */
package ads.core;

/** Gives one fixed value. */
public class StaticProvider extends ProviderSource {
  public StaticProvider(Object value) {
    super(0, value);
  }

  @Override
  public Object get() {
    return inputs[0];
  }
}
