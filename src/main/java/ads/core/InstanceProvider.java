/*
 * Provider subtype that declares no methods of its own.
 */
package ads.core;

public interface InstanceProvider<T> extends Provider<T> {}
