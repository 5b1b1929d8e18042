/*
 * collect builds a new JSON object on each call from the app's package name, the device's SDK
 * level and the default locale as a language tag.
 */
package ads.core;

import android.content.Context;
import android.os.Build;
import java.util.Locale;
import org.json.JSONException;
import org.json.JSONObject;

/** Collects the app's and device's signals that a request carries. */
public final class SignalCollector {
  public final Context context;

  public SignalCollector(Context context) {
    this.context = context;
  }

  public JSONObject collect() throws JSONException {
    return new JSONObject()
        .put("package", context.getPackageName())
        .put("sdk", Build.VERSION.SDK_INT)
        .put("locale", Locale.getDefault().toLanguageTag());
  }
}
