package ads.core;

/** A value that a ValueSupplier gives. */
public interface SuppliedValue {}
