package ads.core;

/** Reads Build.VERSION.SDK_INT reflectively; null when it is unavailable or not positive. */
public abstract class AndroidSdkVersion {

  public static final Integer sdkVersion;

  static {
    Integer num;
    try {
      Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
      num = obj instanceof Integer ? (Integer) obj : null;
    } catch (Throwable ignored) {
      num = null;
    }
    sdkVersion = num != null && num > 0 ? num : null;
  }
}
