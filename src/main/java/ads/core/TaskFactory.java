/*
 * Kind-0 node whose inputs are all resolved on get.
 */
package ads.core;

public final class TaskFactory extends ProviderSource {
  public TaskFactory(Object... inputs) {
    super(0, inputs);
  }
}
