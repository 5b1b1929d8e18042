package ads.core;

public interface BaseSource<T> extends Provider<T> {}
