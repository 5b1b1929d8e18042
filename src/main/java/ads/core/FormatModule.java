/*
 * Wraps a single IndexedHolder in a final field set at construction.
 */
package ads.core;

public final class FormatModule {
  public final IndexedHolder holder;

  public FormatModule(IndexedHolder holder) {
    this.holder = holder;
  }
}
