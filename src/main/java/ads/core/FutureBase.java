package ads.core;

/** Base of the library's futures; kind tells them apart. */
public abstract class FutureBase {
  public final int kind;

  /**
   * Kind is fixed at construction and never changes.
   */
  protected FutureBase(int kind) {
    this.kind = kind;
  }
}
