/*
 * get picks one member of the module by kind, reading it again on every call.
 */
package ads.core;

/** One member of a RequestConfigModule, chosen by kind. */
public final class RequestConfigProvider extends ProviderSource {
  private final RequestConfigModule module;

  public RequestConfigProvider(RequestConfigModule module, int kind) {
    super(kind);
    this.module = module;
  }

  @Override
  public Object get() {
    // Kind 0 gives the ad config, 1 its server response, 2 the options; every other kind, negative
    // ones included, gives the signals, and kind 1 needs a non-null adConfig.
    switch (kind) {
      case 0:
        return module.adConfig;
      case 1:
        return module.adConfig.serverResponse;
      case 2:
        return module.options;
      default:
        return module.signals;
    }
  }
}
