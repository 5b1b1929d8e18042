package ads.core;

import java.util.Arrays;

/** A set of distinct entries. */
public final class ArrayAdSet extends AdSet {
  /**
   * One shared instance for all callers, and no entries can be added to it.
   */
  public static final ArrayAdSet EMPTY = new ArrayAdSet();

  public ArrayAdSet(Object... entries) {
    super(Arrays.asList(entries));
  }
}
