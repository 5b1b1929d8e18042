package ads.core;

/** A signal that the handler thread is there. */
public final class HandlerSignal extends SignalValue {}
