/*
 * Declares no members beyond those it inherits from AdResponseFuture.
 */
package ads.core;

public interface ChainedFuture extends AdResponseFuture {}
