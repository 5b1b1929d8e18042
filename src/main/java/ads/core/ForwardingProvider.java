package ads.core;

/**
 * Gives its delegate's value; the delegate is set after the nodes that take this provider are built.
 */
public final class ForwardingProvider extends ProviderSource {
  private volatile Provider delegate;

  public static void setDelegate(ForwardingProvider provider, Provider delegate) {
    provider.delegate = delegate;
  }

  @Override
  public Object get() {
    // Throws NullPointerException if called before setDelegate; volatile makes the set visible
    // across threads.
    return delegate.get();
  }
}
