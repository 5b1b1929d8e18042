package ads.core;

import java.io.IOException;

/** Bytes that are not a valid message. */
public class ProtoParseException extends IOException {
  /**
   * An IOException, so a catch of IOException also takes it; SignalStoreSerializer maps it to
   * CorruptionException.
   */
  public ProtoParseException(String message) {
    super(message);
  }
}
