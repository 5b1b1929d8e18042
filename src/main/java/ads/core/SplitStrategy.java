package ads.core;

import java.util.Iterator;

/** How a Splitter cuts a sequence into pieces. */
public interface SplitStrategy {
  /**
   * Called once per iteration of split()'s result, with the splitter passed in.
   */
  Iterator iterator(Splitter splitter, CharSequence sequence);
}
