/*
 * Implements a protobuf-lite style message with a status number, text and byte payload; a default
 * instance registered at class load backs parsing, builders and the shared parser.
 */
package ads.core;

public final class StatusProto extends MessageBuilder {
  /**
   * Volatile so threads skipping the lock see a fully built parser.
   */
  private static volatile MessageParser PARSER;
  private static final StatusProto DEFAULT_INSTANCE;
  private ByteData payload_;
  private int status_;
  private String text_;

  static {
    StatusProto protoStatus = new StatusProto();
    DEFAULT_INSTANCE = protoStatus;
    MessageBuilder.registerDefaultInstance(StatusProto.class, protoStatus);
  }

  public static StatusProto parseFrom(byte[] bytes, ExtensionLookup extensionRegistry)
      throws ProtoParseException {
    MessageBuilder defaultInstance = DEFAULT_INSTANCE;
    int length = bytes.length;
    MessageBuilder message =
        MessageBuilder.parsePartialFrom(defaultInstance, bytes, length, extensionRegistry);
    // Parsing is partial; this check enforces initialization before the message is returned.
    MessageBuilder.checkInitialized(message);
    return (StatusProto) message;
  }

  public static StatusBuilder newBuilder() {
    return (StatusBuilder) DEFAULT_INSTANCE.createBuilder();
  }

  public static StatusProto getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * status_ is left at 0, so a fresh message reports whatever StatusCode.forNumber(0) yields.
   */
  public StatusProto() {
    text_ = "";
    payload_ = ByteData.EMPTY;
  }

  @Override
  public final Object dynamicMethod(int method, MessageBuilder arg) {
    int index = StringFormatter.toIndex(method);
    // Index 0 returns byte 1; 2 a codec, 3 a new message, 4 a builder, 5 the default instance, 6
    // the parser; any other index throws NullPointerException.
    if (index == 0) {
      return Byte.valueOf((byte) 1);
    }
    if (index != 2) {
      if (index != 3) {
        if (index != 4) {
          if (index != 5) {
            if (index != 6) {
              throw null;
            }
            // Lazily creates the shared parser with double-checked locking.
            MessageParser parser = PARSER;
            if (parser == null) {
              synchronized (StatusProto.class) {
                parser = PARSER;
                if (parser == null) {
                  parser = new DefaultMessageParser(DEFAULT_INSTANCE);
                  PARSER = parser;
                }
              }
            }
            return parser;
          }
          return DEFAULT_INSTANCE;
        }
        return new StatusBuilder(DEFAULT_INSTANCE);
      }
      return new StatusProto();
    }
    return new Codec(DEFAULT_INSTANCE, "", new Object[] {"", "", ""});
  }

  public final ByteData getPayload() {
    return payload_;
  }

  public final String getText() {
    return text_;
  }

  public final StatusCode getStatus() {
    StatusCode status = StatusCode.forNumber(status_);
    // Numbers with no matching constant map to UNRECOGNIZED instead of null.
    return status == null ? StatusCode.UNRECOGNIZED : status;
  }

  public final void setText(String str) {
    // getClass throws NullPointerException on null before the field is touched, so text_ is never
    // null.
    str.getClass();
    text_ = str;
  }

  public final void setPayload(ByteData payload) {
    payload.getClass();
    payload_ = payload;
  }

  public final void setStatus(StatusCode status) {
    // A null status throws NullPointerException here; only the number is stored.
    status_ = status.getNumber();
  }
}
