/*
 * Stand-in for the ad service's flag store, which is not rebuilt here: a read gives the flag's
 * default unless a test's own call to set() has given it another value.
 */
package com.google.android.gms.ads.internal.client;

import ads.core.FlagDefinition;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class zzbd {
  private static final zzbd STORE = new zzbd();
  private final Map<String, Object> values = new ConcurrentHashMap<>();

  public static zzbd zzc() {
    return STORE;
  }

  public Object get(FlagDefinition flag) {
    return values.getOrDefault(flag.name, flag.defaultValue);
  }

  public void set(FlagDefinition flag, Object value) {
    values.put(flag.name, value);
  }
}
