/*
 * A CompositeProvider over single entries and collection entries; the counts passed to builder
 * only size the builder's lists, they set no limit.
 */
package ads.core;

import java.util.List;

public final class ProviderList extends CompositeProvider {
  ProviderList(List<?> singles, List<?> collections) {
    super(singles, collections);
  }

  public static ProviderListBuilder builder(int singles, int collections) {
    return new ProviderListBuilder(singles, collections);
  }
}
