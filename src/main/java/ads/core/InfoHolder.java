/*
 * Mutable holder of one InfoWrapper, null until something assigns it.
 */
package ads.core;

public final class InfoHolder {
  public InfoWrapper wrapper;
}
