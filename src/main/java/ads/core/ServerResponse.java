package ads.core;

import org.json.JSONObject;

/** A server's response: its body, and its JSON where it is already parsed. */
public final class ServerResponse {
  public final JSONObject json;
  public final String content;
  public final Raw raw;

  public ServerResponse(JSONObject json, String content) {
    this.json = json;
    this.content = content;
    // Raw is always built from content, even when json is already parsed.
    this.raw = new Raw(content);
  }

  /** The unparsed body. */
  public static final class Raw {
    public final String jsonText;

    Raw(String jsonText) {
      this.jsonText = jsonText;
    }
  }
}
