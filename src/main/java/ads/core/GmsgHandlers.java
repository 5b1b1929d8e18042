package ads.core;

public final class GmsgHandlers {
  /** The default "/click": opens the click URL ("u") in the web view. */
  public static final GmsgHandler DEFAULT = (view, params) -> {
    String url = params.get("u");
    // Without "u" nothing happens, and no error is raised.
    if (url != null) {
      view.loadUrl(url);
    }
  };
}
