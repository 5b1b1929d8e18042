package ads.core;

import android.os.Bundle;

/** An ad request, with its extras. */
public final class AdRequest {
  /**
   * Held as given, so later changes to the bundle show here.
   */
  public final Bundle extras;

  public AdRequest(Bundle extras) {
    this.extras = extras;
  }
}
