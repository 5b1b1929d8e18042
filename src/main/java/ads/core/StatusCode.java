/*
 * A code's number is its ordinal, so the order of the constants must not change; UNRECOGNIZED, the
 * last constant, stands for numbers with no code and has no number of its own.
 */
package ads.core;

/** The canonical status codes; a code's number is its ordinal. */
public enum StatusCode {
  OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
  PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED,
  INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED, UNRECOGNIZED;

  public static StatusCode forNumber(int number) {
    // forNumber(3) gives INVALID_ARGUMENT, while 17 (UNRECOGNIZED's ordinal) and any negative or
    // larger number give null.
    return number >= 0 && number < UNRECOGNIZED.ordinal() ? values()[number] : null;
  }

  public int getNumber() {
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
    return ordinal();
  }
}
