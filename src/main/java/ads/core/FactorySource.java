package ads.core;

/** A module that the graph's caller hands in. */
public class FactorySource {}
