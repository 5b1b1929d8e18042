/*
 * Marker type: an AdResponseFuture that declares nothing further of its own.
 */
package ads.core;

public interface RendererSource extends AdResponseFuture {}
