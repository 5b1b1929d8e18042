package ads.core;

import java.io.IOException;
import java.io.OutputStream;

/** A message in the protobuf wire format. */
public interface ProtoMessage {
  /**
   * Writes the message's wire-format bytes; a failing stream surfaces as IOException.
   */
  void writeTo(OutputStream out) throws IOException;

  byte[] toByteArray();
}
