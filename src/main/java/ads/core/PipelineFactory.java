/*
 * Kind-0 graph node; get gives its resolved inputs in an IndexedHolder.
 */
package ads.core;

public final class PipelineFactory extends ProviderSource {
  public PipelineFactory(Object... inputs) {
    super(0, inputs);
  }
}
