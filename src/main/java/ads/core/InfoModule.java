/*
 * Holds one SwitchProvider for info in a final field.
 */
package ads.core;

public final class InfoModule {
  public final SwitchProvider infoProvider;

  public InfoModule(SwitchProvider infoProvider) {
    this.infoProvider = infoProvider;
  }
}
