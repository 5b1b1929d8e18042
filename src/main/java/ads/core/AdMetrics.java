package ads.core;

/** Metrics of an ad load. */
public class AdMetrics {}
