package ads.core;

/** What a context signal depends on. */
public class SignalDependency {}
