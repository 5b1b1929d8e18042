package ads.core;

/** A helper that a scheduler runner works with. */
public class ProviderHelper {}
