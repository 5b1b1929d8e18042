package ads.core;

/** A builder over a new instance of its message. */
public class ProtoWrapperBase {
  private final MessageBuilder instance;

  public ProtoWrapperBase(MessageBuilder defaultInstance) {
    instance = (MessageBuilder) defaultInstance.method(3);
  }

  public final MessageBuilder build() {
    // Throws MissingFieldsException until the instance is initialized; each successful call
    // returns that same instance.
    if (!MessageBuilder.isInitialized(instance, true)) {
      throw new MissingFieldsException();
    }
    return instance;
  }
}
