package ads.core;

import java.util.List;
import java.util.concurrent.Executor;

/** Kind 6 binds a web view on the executor that its first input gives. */
public final class FlexibleFactory extends ProviderSource {
  public FlexibleFactory(Object in0, Object in1, Object in2, Object in3, Object in4, int kind) {
    super(kind, in0, in1, in2, in3, in4);
  }

  public FlexibleFactory(Object in0, Object in1, Object in2, Object in3, Object in4) {
    this(in0, in1, in2, in3, in4, 0);
  }

  @Override
  public Object get() {
    List<Object> values = resolveInputs();
    // Kind 6 reads only the first input and casts it to Executor; any other kind wraps all inputs
    // with the kind.
    return kind == 6 ? new WebViewBinder((Executor) values.get(0)) : new IndexedHolder(values, kind);
  }
}
