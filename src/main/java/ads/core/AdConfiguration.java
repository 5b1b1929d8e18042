package ads.core;

/** An ad's configuration. */
public class AdConfiguration {}
