package ads.core;

/** Dispatches an app's events. */
public class Dispatcher {}
