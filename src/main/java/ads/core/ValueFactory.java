package ads.core;

public interface ValueFactory<T> extends Provider<T> {}
