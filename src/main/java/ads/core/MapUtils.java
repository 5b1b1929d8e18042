package ads.core;

import java.util.LinkedHashMap;

public final class MapUtils {
  private MapUtils() {}

  /** An ordered map that takes size entries without growing. */
  public static <K, V> LinkedHashMap<K, V> newLinkedHashMap(int size) {
    // Below 3, size + 1; otherwise size / 0.75 + 1, so 12 gives 17.
    return new LinkedHashMap<>(size < 3 ? size + 1 : (int) (size / 0.75f + 1));
  }
}
