package ads.core;

import android.webkit.WebView;
import java.util.Map;

/** Serves one gmsg path ("gmsg://host/path?params") that an ad's web view sends. */
public interface GmsgHandler {
  /**
   * A param absent from the message reads as null from params.
   */
  void handle(WebView view, Map<String, String> params);
}
