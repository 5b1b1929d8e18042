package ads.core;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the graph's providers. A node built from inputs and a kind resolves its inputs only when
 * asked, and by default gives them with its kind as an IndexedHolder; a node whose product is read
 * overrides get().
 */
public abstract class ProviderSource<T>
    implements ConfigSource<T>, ValueProvider<T>, InstanceSource<T>,
        InstanceProvider<T> {
  public final int kind;
  public final Object[] inputs;

  protected ProviderSource(int kind, Object... inputs) {
    this.kind = kind;
    // A caller's own Object[] is kept as the inputs, not copied.
    this.inputs = inputs;
  }

  protected ProviderSource() {
    // Kind 0 with an empty inputs array, never null.
    this(0);
  }

  /** A provider input gives its value; a module or plain value is taken as it is. */
  public static Object resolve(Object input) {
    // Only a Provider is called; null and other values come back unchanged.
    return input instanceof Provider ? ((Provider) input).get() : input;
  }

  /** A forwarding provider input stays unresolved: its delegate may lead back to this node. */
  public List<Object> resolveInputs() {
    List<Object> values = new ArrayList<>(inputs.length);
    for (Object input : inputs) {
      values.add(input instanceof ForwardingProvider ? input : resolve(input));
    }
    return values;
  }

  @Override
  public T get() {
    // Inputs are resolved anew on every call; nothing is cached here.
    return (T) new IndexedHolder(resolveInputs(), kind);
  }

  /** A plain source: builds on every call. */
  public static <T> ProviderSource<T> of(Provider<T> provider) {
    if (provider instanceof ProviderSource) {
      // Returned as is, so its own get(), cached or not, is kept.
      return (ProviderSource<T>) provider;
    }
    return new ProviderSource<T>() {
      @Override
      public T get() {
        return provider.get();
      }
    };
  }

  /** One instance per source, built on first use, also under concurrent callers. */
  public static <T> ProviderSource<T> cached(Provider<T> provider) {
    // Reuses a SourceResult, so caching twice never nests two caches.
    return provider instanceof SourceResult ? (SourceResult<T>) provider : new SourceResult<>(provider);
  }

  /**
   * Unlike cached(), lazy, lazyOf and asResult always wrap anew, even a SourceResult.
   */
  public static <T> SourceResult<T> lazy(Provider<T> provider) {
    return new SourceResult<>(provider);
  }

  public static <T> SourceResult<T> lazyOf(Provider<T> provider) {
    return new SourceResult<>(provider);
  }

  public static <T> SourceResult<T> asResult(Provider<T> provider) {
    return new SourceResult<>(provider);
  }
}
