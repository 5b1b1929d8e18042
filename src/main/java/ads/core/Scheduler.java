package ads.core;

/** Schedules an app's work. */
public class Scheduler {}
