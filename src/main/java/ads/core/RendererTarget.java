package ads.core;

import java.util.function.BiConsumer;

/** Where a renderer's ad goes. */
public class RendererTarget {
  /** Gets the ad manager and the asset name of a custom click; null if the app set none. */
  public volatile BiConsumer<Object, String> customClickListener;
}
