/*
 * Provider subtype declaring nothing beyond what Provider itself declares.
 */
package ads.core;

public interface InstanceSource<T> extends Provider<T> {}
