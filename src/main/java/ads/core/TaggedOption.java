/*
 * An immutable pair of an int tag and one byte value.
 */
package ads.core;

public final class TaggedOption {
  public final int tag;
  public final byte value;

  public TaggedOption(int tag, byte value) {
    this.tag = tag;
    this.value = value;
  }
}
