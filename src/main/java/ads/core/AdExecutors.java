package ads.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** The executors that signals run on. */
public final class AdExecutors {
  public static final Executor primary = Executors.newCachedThreadPool();
  public static final Executor secondary = Executors.newSingleThreadExecutor();
}
