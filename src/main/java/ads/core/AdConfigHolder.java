package ads.core;

/** An ad's configuration, with the server response it carries. */
public final class AdConfigHolder {
  /**
   * This is the response whose content AsyncAdLoader parses into the ad.
   */
  public final ServerResponse serverResponse;

  public AdConfigHolder(ServerResponse serverResponse) {
    this.serverResponse = serverResponse;
  }
}
