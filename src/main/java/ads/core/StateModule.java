/*
 * Holds one StateComponent; getState returns that same object.
 */
package ads.core;

public final class StateModule {
  private final StateComponent state;

  public StateModule(StateComponent state) {
    this.state = state;
  }

  public StateComponent getState() {
    return state;
  }
}
