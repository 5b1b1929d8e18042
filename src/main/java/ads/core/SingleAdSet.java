/*
 * An AdSet holding exactly one entry, in an immutable singleton set.
 */
package ads.core;

import java.util.Collections;

public final class SingleAdSet extends AdSet {
  public SingleAdSet(Object entry) {
    super(Collections.singleton(entry));
  }
}
