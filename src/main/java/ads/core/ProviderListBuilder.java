/*
 * Collects the entries of a ProviderList: add puts an entry in the singles list, addAll puts one
 * entry in the collections list, and build hands both lists to a new ProviderList.
 */
package ads.core;

import java.util.ArrayList;
import java.util.List;

public final class ProviderListBuilder {
  private final List<Object> singles;
  private final List<Object> collections;

  /**
   * The counts are initial capacities: more entries just grow the lists, while a negative count
   * makes ArrayList throw IllegalArgumentException.
   */
  ProviderListBuilder(int singles, int collections) {
    this.singles = new ArrayList<>(singles);
    this.collections = new ArrayList<>(collections);
  }

  public void add(Object entry) {
    singles.add(entry);
  }

  public void addAll(Object entry) {
    collections.add(entry);
  }

  public ProviderList build() {
    return new ProviderList(singles, collections);
  }
}
