package ads.core;

/** A stored file that does not hold a valid message. */
public class CorruptedDataException extends RuntimeException {
  /**
   * Unchecked, so callers need not declare it; the cause is kept for diagnosis.
   */
  public CorruptedDataException(String message, Throwable cause) {
    super(message, cause);
  }
}
