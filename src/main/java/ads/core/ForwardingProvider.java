package ads.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives its delegate's value; the delegate is set after the nodes that take this provider are built.
 * As the delegate may lead back to those nodes, they keep it unresolved in their product.
 */
public final class ForwardingProvider extends ProviderSource {
  private volatile Provider delegate;

  public static void setDelegate(ForwardingProvider provider, Provider delegate) {
    provider.delegate = delegate;
  }

  @Override
  public Object get() {
    return delegate.get();
  }

  /** The node's inputs resolved, except forwarding providers, with its kind. */
  static IndexedHolder resolveInputsOf(ProviderSource node) {
    List<Object> values = new ArrayList<>(node.inputs.length);
    for (Object input : node.inputs) {
      values.add(input instanceof ForwardingProvider ? input : resolve(input));
    }
    return new IndexedHolder(values, node.kind);
  }
}
