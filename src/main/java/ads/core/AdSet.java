/*
 * AbstractSet derives contains and the rest from iterator and size, both delegated to the held
 * collection; it is stored, not copied, so later changes show through.
 */
package ads.core;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;

/** A read-only set over its entries. */
public class AdSet extends AbstractSet<Object> {
  private final Collection<Object> entries;

  AdSet(Collection<Object> entries) {
    this.entries = entries;
  }

  @Override
  public Iterator<Object> iterator() {
    return entries.iterator();
  }

  @Override
  public int size() {
    return entries.size();
  }
}
