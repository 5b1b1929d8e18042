/*
 * build copies each extra of the ad request into a nested JSON object, then puts the ad unit, the
 * test flag, the version, those extras and the signals into one new object, so each call gives a
 * fresh result.
 */
package ads.core;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;
import org.json.JSONException;
import org.json.JSONObject;

/** Builds a request's JSON from the ad request, its context, the settings and the signals. */
public final class RequestBuilder {
  public JSONObject build(
      AdRequest adRequest,
      AdRequestContext context,
      AdSettings settings,
      VersionInfoParcel versionInfo,
      JSONObject signals)
      throws JSONException {
    JSONObject extras = new JSONObject();
    for (String key : adRequest.extras.keySet()) {
      // If JSONObject.wrap cannot convert a value it returns null, and putting null removes the
      // key, so such an extra is left out.
      extras.put(key, JSONObject.wrap(adRequest.extras.get(key)));
    }
    // A null ad unit, version or signals is likewise dropped rather than written.
    return new JSONObject()
        .put("ad_unit", context.adUnitId)
        .put("test", settings.testMode)
        .put("version", versionInfo.afmaVersion)
        .put("extras", extras)
        .put("signals", signals);
  }
}
