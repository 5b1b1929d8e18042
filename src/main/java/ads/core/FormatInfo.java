/*
 * Holds one banner-info object in a final field set at construction.
 */
package ads.core;

public final class FormatInfo {
  public final Object bannerInfo;

  public FormatInfo(Object bannerInfo) {
    this.bannerInfo = bannerInfo;
  }
}
