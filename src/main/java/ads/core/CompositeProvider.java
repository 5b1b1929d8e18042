package ads.core;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A set provider: each single entry adds its value, each collection entry all of its values (a
 * node's product gives the values it holds).
 */
public class CompositeProvider extends ProviderSource<Set<Object>> {
  public static final int DEFAULT_CAPACITY = 16;
  private final List<?> singles;
  private final List<?> collections;

  public CompositeProvider(List<?> singles, List<?> collections) {
    this.singles = singles;
    this.collections = collections;
  }

  @Override
  public Set<Object> get() {
    // Keeps insertion order, singles first and then collections, and a duplicate keeps its first
    // place.
    Set<Object> values = new LinkedHashSet<>(DEFAULT_CAPACITY);
    for (Object entry : singles) {
      values.add(resolve(entry));
    }
    for (Object entry : collections) {
      Object value = resolve(entry);
      // A non-Collection value, once unwrapped, throws ClassCastException, and null throws
      // NullPointerException.
      values.addAll((Collection<?>) (value instanceof IndexedHolder ? ((IndexedHolder) value).value : value));
    }
    return values;
  }
}
