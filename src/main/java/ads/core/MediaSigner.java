package ads.core;

/** Signs an ad's media requests for the client it is made from. */
public final class MediaSigner {
  public final Object client;

  /**
   * Package-private, so only code in ads.core can create a signer.
   */
  MediaSigner(Object client) {
    this.client = client;
  }
}
