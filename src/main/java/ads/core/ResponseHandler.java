package ads.core;

import org.json.JSONException;
import org.json.JSONObject;

/** Makes the ad from a request and its parsed response. */
public final class ResponseHandler extends FutureBase {
  public ResponseHandler(int kind) {
    super(kind);
  }

  public JSONObject handle(JSONObject request, JSONObject response) throws JSONException {
    // Stores both objects by reference; a null one leaves its key out.
    return new JSONObject().put("request", request).put("response", response);
  }
}
