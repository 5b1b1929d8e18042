/*
 * Each get calls the module's createRequestInfo anew; wrap this with ProviderSource.cached so that
 * all callers share one RequestInfo.
 */
package ads.core;

public final class RequestInfoSource extends ProviderSource<RequestInfo> {
  private final AdModule module;

  public RequestInfoSource(AdModule module) {
    this.module = module;
  }

  public RequestInfo getRequestInfo() {
    return module.createRequestInfo();
  }

  @Override
  public RequestInfo get() {
    return getRequestInfo();
  }
}
