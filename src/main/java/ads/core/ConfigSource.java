/*
 * A Provider of T that declares no members of its own.
 */
package ads.core;

public interface ConfigSource<T> extends Provider<T> {}
