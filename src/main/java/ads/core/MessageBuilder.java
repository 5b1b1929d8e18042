/*
 * Base message whose operations all route through dynamicMethod with a numeric selector. Parsing
 * takes a message from the default instance and stores every field read as its unknownFields;
 * serializing writes those same bytes back, so a parsed message round-trips unchanged. Whether a
 * message counts as initialized is the byte that selector 1 returns.
 */
package ads.core;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the lite messages: a message's dynamicMethod gives its instances, builder, parser and info. */
public abstract class MessageBuilder implements ProtoMessage {
  /**
   * Keyed by class; put replaces any instance registered earlier for the same class, and the
   * concurrent map lets registration run from several threads.
   */
  private static final Map<Class<?>, MessageBuilder> DEFAULT_INSTANCES = new ConcurrentHashMap<>();
  // The fields its info declares none of, as they were read.
  private ByteData unknownFields = ByteData.EMPTY;

  public abstract Object dynamicMethod(int method, MessageBuilder arg);

  /**
   * Shifts the index by one: method(3) calls dynamicMethod(4, null), method(0) calls
   * dynamicMethod(1, null).
   */
  final Object method(int index) {
    return dynamicMethod(index + 1, null);
  }

  public static void registerDefaultInstance(Class<?> type, MessageBuilder instance) {
    DEFAULT_INSTANCES.put(type, instance);
  }

  public static MessageBuilder parsePartialFrom(
      MessageBuilder defaultInstance, CodedInput input, ExtensionLookup extensions)
      throws ProtoParseException {
    // Takes the message to fill from the default instance's method(3), then replaces its
    // unknownFields wholesale with what readFields returns.
    MessageBuilder message = (MessageBuilder) defaultInstance.method(3);
    // The info declares no field this runtime reads, so every field is kept as read.
    message.unknownFields = input.readFields();
    return message;
  }

  public static MessageBuilder parsePartialFrom(
      MessageBuilder defaultInstance, byte[] bytes, int length, ExtensionLookup extensions)
      throws ProtoParseException {
    // Only the first length bytes are read; ByteArrayInputStream clamps a length past the array's
    // end.
    CodedInput input = CodedInput.newInstance(new ByteArrayInputStream(bytes, 0, length));
    MessageBuilder message = parsePartialFrom(defaultInstance, input, extensions);
    input.checkLastTagWas(0);
    return message;
  }

  public static boolean isInitialized(MessageBuilder message, boolean memoize) {
    // True only when method(0) yields the byte 1; any other byte, such as 0, means not
    // initialized.
    return (Byte) message.method(0) == 1;
  }

  public static void checkInitialized(MessageBuilder message) throws ProtoParseException {
    if (!isInitialized(message, true)) {
      // The ProtoParseException carries MissingFieldsException's fixed text, not that exception as
      // its cause.
      throw new ProtoParseException(new MissingFieldsException().getMessage());
    }
  }

  public final ProtoWrapperBase createBuilder() {
    return (ProtoWrapperBase) method(4);
  }

  public final MessageParser getParserForType() {
    return (MessageParser) method(6);
  }

  @Override
  public final byte[] toByteArray() {
    // Serializes only unknownFields, so after parsing, toByteArray gives back exactly what
    // readFields returned.
    return unknownFields.toByteArray();
  }

  @Override
  public final void writeTo(OutputStream out) throws IOException {
    // Writes the same bytes toByteArray returns, straight from the bytes field.
    out.write(unknownFields.bytes);
  }
}
