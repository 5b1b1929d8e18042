package ads.core;

import java.util.Arrays;
import java.util.List;

/** A signal: the values it was built from. */
public class SignalValue {
  public final List<Object> values;

  public SignalValue(Object... values) {
    // Fixed-size list backed by the varargs array: add and remove throw.
    this.values = Arrays.asList(values);
  }
}
