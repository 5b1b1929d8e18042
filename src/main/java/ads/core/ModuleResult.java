/*
 * A SignalPipeline holding three SourceResults and two untyped values, all final and set together
 * in the constructor; nothing here reads or combines them.
 */
package ads.core;

public final class ModuleResult extends SignalPipeline {
  public final SourceResult first;
  public final SourceResult second;
  public final SourceResult third;
  public final Object primary;
  public final Object secondary;

  public ModuleResult(SourceResult first, SourceResult second, SourceResult third, Object primary, Object secondary) {
    this.first = first;
    this.second = second;
    this.third = third;
    this.primary = primary;
    this.secondary = secondary;
  }
}
