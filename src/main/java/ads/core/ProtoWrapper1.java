/*
 * Holds one object, fixed at construction; SignalComponent wraps its ProviderGraph in one.
 */
package ads.core;

public final class ProtoWrapper1 {
  public final Object wrapped;

  public ProtoWrapper1(Object wrapped) {
    this.wrapped = wrapped;
  }
}
