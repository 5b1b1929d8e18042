package ads.core;

/** One part of the ad's assets module (response JSON, web view, internal ad, options), by kind. */
public final class NativeAssetsProvider extends ProviderSource {
  private final CompositeTask assets;

  public NativeAssetsProvider(CompositeTask assets, int kind) {
    super(kind);
    this.assets = assets;
  }

  @Override
  public Object get() {
    // kind indexes parts, so it must lie within that array's bounds.
    return assets.parts[kind];
  }
}
