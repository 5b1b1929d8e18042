package ads.core;

import java.util.Arrays;
import java.util.List;

/** An app's component: the parts it was built from, in order. */
public final class AppComponent {
  public final List<Object> parts;

  public AppComponent(Object... parts) {
    // A fixed-size view of the array: set works, but add and remove throw.
    this.parts = Arrays.asList(parts);
  }
}
