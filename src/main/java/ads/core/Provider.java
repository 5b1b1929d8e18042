package ads.core;

/**
 * The one provider interface: Java callers say get(), Kotlin callers provide(); an implementation
 * overrides either, and both give its value.
 */
public interface Provider<T> {
  /**
   * An implementation must override get() or provide(); with neither, each call recurses until
   * StackOverflowError.
   */
  default T get() {
    return provide();
  }

  default T provide() {
    return get();
  }
}
