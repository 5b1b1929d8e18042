/*
 * Marker interface: an AdResponseFuture that adds no members of its own.
 */
package ads.core;

public interface RendererFutureHolder extends AdResponseFuture {}
