package ads.core;

/** An input of a signal. */
public class SignalInput {}
