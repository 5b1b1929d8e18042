/*
 * Holds the ContextSource given at construction in a final field.
 */
package ads.core;

public final class AppModule {
  public final ContextSource app;

  public AppModule(ContextSource app) {
    this.app = app;
  }
}
