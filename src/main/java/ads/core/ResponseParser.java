package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Parses a server response's content. */
public final class ResponseParser {
  public JSONObject parse(String content) throws JSONException {
    // Content must be one JSON object; an array or bad text throws JSONException.
    return new JSONObject(content);
  }
}
