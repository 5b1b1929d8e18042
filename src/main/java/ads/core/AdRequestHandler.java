/*
 * Both calls take a request together with its config holder; execute answers with a future.
 */
package ads.core;

/** Loads ads for requests. */
public interface AdRequestHandler {
  AdResponseFuture execute(AdRequest adRequest, AdConfigHolder configHolder);

  boolean hasValidResponse(AdRequest adRequest, AdConfigHolder configHolder);
}
