/*
 * Two-input graph node; kind is last here but first in super.
 */
package ads.core;

public final class FilterFactory extends ProviderSource {
  public FilterFactory(Object first, Object second, int kind) {
    super(kind, first, second);
  }
}
