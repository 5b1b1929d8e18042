package ads.core;

/** Settings of the signals. */
public class SignalSettings {}
