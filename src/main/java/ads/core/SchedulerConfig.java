package ads.core;

/** How a scheduler runner schedules. */
public class SchedulerConfig {}
