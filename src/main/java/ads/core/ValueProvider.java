/*
 * A Provider of T under another name; it declares no members.
 */
package ads.core;

public interface ValueProvider<T> extends Provider<T> {}
