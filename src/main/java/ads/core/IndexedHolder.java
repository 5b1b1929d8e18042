package ads.core;

/** A value with the index that selects what it is: the product of a graph node that nothing reads. */
public class IndexedHolder {
  public final Object value;
  public final int index;

  /**
   * The index is kept as given; no range is checked.
   */
  public IndexedHolder(Object value, int index) {
    this.value = value;
    this.index = index;
  }
}
