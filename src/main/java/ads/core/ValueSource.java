package ads.core;

public interface ValueSource<T> extends Provider<T> {}
