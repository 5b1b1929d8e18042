package ads.core;

/** The provider settings of a scheduler runner. */
public class ProviderConfig {}
