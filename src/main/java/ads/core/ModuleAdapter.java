/*
 * One-input graph node; kind is the last constructor argument.
 */
package ads.core;

public final class ModuleAdapter extends ProviderSource {
  public ModuleAdapter(Object in0, int kind) {
    super(kind, in0);
  }
}
