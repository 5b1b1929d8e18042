package ads.core;

/** Settings handed to NamedThreadFactory for the SCION_TASK_EXECUTOR threads; naming ignores them. */
public final class ThreadFactoryConfig {}
