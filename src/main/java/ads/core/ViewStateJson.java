package ads.core;

import java.util.Map;
import org.json.JSONObject;

/** The JSON state of a view: its position and size. */
public final class ViewStateJson {
  public static JSONObject create(int x, int y, int width, int height) {
    // Map.of keeps no key order, so the JSON key order is unspecified.
    return new JSONObject(Map.of("x", x, "y", y, "width", width, "height", height));
  }
}
