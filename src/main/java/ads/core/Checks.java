package ads.core;

/**
 * A DeviceModeType whose only constructor is private, so no outside code creates one.
 */
public final class Checks extends DeviceModeType {
  private Checks() {}
}
