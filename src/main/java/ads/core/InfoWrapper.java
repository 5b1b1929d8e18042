/*
 * Wraps one RendererResult in a final field set at construction.
 */
package ads.core;

public final class InfoWrapper {
  public final RendererResult info;

  public InfoWrapper(RendererResult info) {
    this.info = info;
  }
}
