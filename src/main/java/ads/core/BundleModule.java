/*
 * Holds the AdRequest given at construction in a final field.
 */
package ads.core;

public final class BundleModule {
  public final AdRequest request;

  public BundleModule(AdRequest request) {
    this.request = request;
  }
}
