package ads.core;

/** A unit of work that an executor or a NamedThreadFactory thread runs. */
public abstract class TaskBase implements Runnable {}
