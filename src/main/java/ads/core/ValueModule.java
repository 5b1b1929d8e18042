package ads.core;

import java.util.concurrent.Semaphore;

/** Provides a fresh semaphore with its permits. */
public final class ValueModule {
  private final int permits;

  public ValueModule(int permits) {
    this.permits = permits;
  }

  /**
   * Each call builds a new semaphore, so callers never share permits.
   */
  public Semaphore provideValue() {
    return new Semaphore(permits);
  }
}
