/*
 * Graph node of the given kind wrapping one source until get.
 */
package ads.core;

public final class RetryPolicyHolder extends ProviderSource {
  public RetryPolicyHolder(Object source, int kind) {
    super(kind, source);
  }
}
