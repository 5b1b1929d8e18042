package ads.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The pieces of a sequence between the characters its matcher matches, empty pieces kept. */
public final class MatcherSplittingIterator implements Iterator<String> {
  private final CharSequence sequence;
  private final CharMatcher matcher;
  private int start; // of the next piece; -1 after the last

  public MatcherSplittingIterator(CharSequence sequence, CharMatcher matcher, int start) {
    this.sequence = sequence;
    this.matcher = matcher;
    this.start = start;
  }

  @Override
  public boolean hasNext() {
    return start >= 0;
  }

  @Override
  public String next() {
    if (start < 0) {
      throw new NoSuchElementException();
    }
    int end = start;
    // An empty sequence still yields one empty piece before hasNext turns false.
    while (end < sequence.length() && !matcher.matches(sequence.charAt(end))) {
      end++;
    }
    String piece = sequence.subSequence(start, end).toString();
    // A match at the last character still yields a trailing empty piece: "a," gives "a", then "".
    start = end < sequence.length() ? end + 1 : -1;
    return piece;
  }
}
