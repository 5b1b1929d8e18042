package ads.core;

import java.util.List;

/** A native ad, made of the parts that its factory's inputs give. */
public final class NativeAd {
  public final List<Object> parts;

  /**
   * Keeps the list it is given; parts follow the factory's input order.
   */
  NativeAd(List<Object> parts) {
    this.parts = parts;
  }
}
