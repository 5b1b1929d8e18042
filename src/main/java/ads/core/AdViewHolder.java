/*
 * Holds one Android View, set at construction and never reassigned.
 */
package ads.core;

import android.view.View;

public final class AdViewHolder {
  public final View view;

  public AdViewHolder(View view) {
    this.view = view;
  }
}
