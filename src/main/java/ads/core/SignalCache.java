package ads.core;

import java.util.concurrent.ConcurrentHashMap;

/** Signals kept by key. */
public final class SignalCache extends ConcurrentHashMap<Object, Object> {}
