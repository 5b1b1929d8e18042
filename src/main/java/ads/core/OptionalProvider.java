package ads.core;

import java.util.Optional;

/** Gives a module as an Optional, absent when none was handed in. */
public final class OptionalProvider extends StaticProvider {
  private OptionalProvider(Optional<Object> value) {
    super(value);
  }

  public static OptionalProvider nullable(Object module) {
    return new OptionalProvider(Optional.ofNullable(module));
  }

  public static OptionalProvider of(Object instance) {
    // Throws NullPointerException for null; use nullable when the module may be absent.
    return new OptionalProvider(Optional.of(instance));
  }
}
