package ads.core;

/** A message without all of its required fields. */
public class MissingFieldsException extends RuntimeException {
  public MissingFieldsException() {
    // checkInitialized reuses this text as its parse exception's message.
    super("Message was missing required fields.");
  }
}
