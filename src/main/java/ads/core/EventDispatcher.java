package ads.core;

/** Dispatches event payloads to handlers. */
public interface EventDispatcher {}
