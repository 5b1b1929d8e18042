package ads.core;

/** Chooses characters, such as the separators a split cuts at. */
public interface CharMatcher {
  /**
   * True when c is one of the chosen characters.
   */
  boolean matches(char c);
}
