/*
 * Holds three members as given; only the second is typed as a Provider, and none of them is
 * resolved.
 */
package ads.core;

public final class TripleModule {
  public final Object first;
  public final Provider second;
  public final Object third;

  public TripleModule(Object first, Provider second, Object third) {
    this.first = first;
    this.second = second;
    this.third = third;
  }
}
