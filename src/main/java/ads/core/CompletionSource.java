package ads.core;

/** What a completion comes from. */
public interface CompletionSource {}
