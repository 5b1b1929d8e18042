/*
 * A SignalPipeline holding two ProviderPairs, a SourceResult and a ConfigData, stored exactly as
 * passed and never replaced, since every field is final.
 */
package ads.core;

public final class ProviderResult extends SignalPipeline {
  public final ProviderPair first;
  public final ProviderPair second;
  public final SourceResult third;
  public final ConfigData config;

  public ProviderResult(ProviderPair first, ProviderPair second, SourceResult third, ConfigData config) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.config = config;
  }
}
