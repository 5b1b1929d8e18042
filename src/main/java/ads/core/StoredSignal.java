/*
 * Wraps one StoredSignalSource, fixed at construction.
 */
package ads.core;

public final class StoredSignal {
  public final StoredSignalSource source;

  public StoredSignal(StoredSignalSource source) {
    this.source = source;
  }
}
