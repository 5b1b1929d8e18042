package ads.core;

/** Parses into new instances of its default instance's type. */
public final class DefaultMessageParser implements MessageParser {
  public final MessageBuilder defaultInstance;

  /**
   * Keeps the default instance whose type every parsed message takes.
   */
  public DefaultMessageParser(MessageBuilder defaultInstance) {
    this.defaultInstance = defaultInstance;
  }
}
