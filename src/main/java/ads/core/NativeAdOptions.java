package ads.core;

/** Options of a native ad request. */
public interface NativeAdOptions {}
