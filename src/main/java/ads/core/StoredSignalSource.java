/*
 * Bundles a DataStore with an IndexedHolder, a SignalCache and a TaggedOption, all final and
 * stored as passed; the DataStore is raw, so its element type is not checked here.
 */
package ads.core;

import androidx.datastore.core.DataStore;

public final class StoredSignalSource {
  public final DataStore store;
  public final IndexedHolder holder;
  public final SignalCache cache;
  public final TaggedOption option;

  public StoredSignalSource(DataStore store, IndexedHolder holder, SignalCache cache, TaggedOption option) {
    this.store = store;
    this.holder = holder;
    this.cache = cache;
    this.option = option;
  }
}
