package ads.core

/** A mutable flag shared by a flow operator's collectors. */
class BooleanHolder {
  /**
   * Starts false, and each holder is an independent flag.
   */
  var flag = false
}
