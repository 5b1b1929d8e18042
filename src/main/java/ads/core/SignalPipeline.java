package ads.core;

/** A pipeline of signals that a graph assembles. */
public class SignalPipeline {}
