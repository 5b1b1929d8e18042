/*
 * One-input node of the given kind; its source is kept until get.
 */
package ads.core;

public final class RendererResultModule extends ProviderSource {
  public RendererResultModule(Object in0, int kind) {
    super(kind, in0);
  }
}
