/*
 * Exercises four pieces on their own: NamedThreadFactory's thread names, two AdFlags defaults read
 * through the flag store, ScheduledFutureWrapper, which takes its value and listeners from one
 * future and its delay and ordering from another, and LifecycleController and MenuHostHelper
 * reacting to TestOwner, which delivers events synchronously.
 */
package ads.core;

import static org.junit.Assert.*;

import androidx.core.view.MenuHostHelper;
import androidx.lifecycle.*;
import com.google.android.gms.ads.internal.client.zzbd;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;

public class StandaloneJobsTest {
  @Test
  public void threadsAreNamedAndRunTasks() throws Exception {
    AtomicInteger runs = new AtomicInteger();
    AbstractTask task = new AbstractTask() {
      public void run() {
        runs.incrementAndGet();
      }
    };
    NamedThreadFactory ng = new NamedThreadFactory();
    assertEquals("AdWorker(NG) #1", ng.newThread(task).getName());
    assertEquals("AdWorker(NG) #2", ng.newThread(task).getName());
    // The counter belongs to each factory: this one starts again at #1 although the first factory
    // has already named two threads.
    NamedThreadFactory scion = new NamedThreadFactory(new ThreadFactoryConfig());
    assertEquals("AdWorker(SCION_TASK_EXECUTOR) #1", scion.newThread(task).getName());
    Thread fixed = new NamedThreadFactory("loader").newThread(task);
    assertEquals("loader", fixed.getName());
    fixed.start();
    fixed.join();
    assertEquals(1, runs.get());
  }

  @Test
  public void adFlagsGiveTheirDefaults() {
    assertEquals(true, zzbd.zzc().get(AdFlags.adKeyEnabled));
    assertEquals(false, zzbd.zzc().get(AdFlags.adshieldInstrumentation));
  }

  @Test
  public void scheduledWrapperSplitsItsWork() throws Exception {
    ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
    ScheduledFuture<?> later = executor.schedule(() -> {}, 1, TimeUnit.HOURS);
    ObservableFuture result = new ObservableFuture();
    ScheduledFutureWrapper done = new ScheduledFutureWrapper(result, later);
    CountDownLatch heard = new CountDownLatch(1);
    done.addListener(heard::countDown, executor);
    // Delay comes from later, scheduled an hour out, so about 60 minutes remain.
    assertTrue(done.getDelay(TimeUnit.MINUTES) > 50);
    assertTrue(done.compareTo(executor.schedule(() -> {}, 1, TimeUnit.SECONDS)) > 0);
    result.complete("ad");
    assertEquals("ad", done.get());
    assertTrue(heard.await(5, TimeUnit.SECONDS));
    // Once result has completed, cancel returns false and leaves the scheduled future running.
    assertFalse(done.cancel(true));
    assertFalse(later.isCancelled());
    ScheduledFutureWrapper pending = new ScheduledFutureWrapper(new ObservableFuture(), later);
    // While result is pending, cancel succeeds and is passed on to the scheduled future.
    assertTrue(pending.cancel(false));
    assertTrue(pending.isCancelled() && later.isCancelled());
    executor.shutdownNow();
  }

  @Test
  public void lifecycleEventsReachControllerAndMenuHost() {
    TestOwner owner = new TestOwner();
    Job job = JobKt.Job(null);
    new LifecycleController(owner, job);
    MenuHostHelper host = new MenuHostHelper();
    List<Object> menus = new ArrayList<>();
    host.addMenuProvider(menus::add, owner);
    // ON_STOP neither cancels the job nor removes the menu provider, so the first onCreateMenu
    // still adds one entry.
    owner.handle(Lifecycle.Event.ON_STOP);
    host.onCreateMenu(null);
    assertFalse(job.isCancelled());
    assertEquals(1, menus.size());
    // On ON_DESTROY the controller cancels the job and the host drops its provider, so the second
    // onCreateMenu adds nothing.
    owner.handle(Lifecycle.Event.ON_DESTROY);
    host.onCreateMenu(null);
    assertTrue(job.isCancelled());
    assertEquals(1, menus.size());
    // The observer left is the menu host's, which drops only its provider.
    assertEquals(1, owner.observers.size()); // the controller stopped observing
  }

  static final class TestOwner extends Lifecycle implements LifecycleOwner {
    final List<LifecycleObserver> observers = new ArrayList<>();
    State state = State.RESUMED;

    public void addObserver(LifecycleObserver observer) {
      observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
      observers.remove(observer);
    }

    public State getCurrentState() {
      return state;
    }

    public Lifecycle getLifecycle() {
      return this;
    }

    void handle(Event event) {
      // State changes before observers run, so the controller's getCurrentState check already sees
      // DESTROYED on ON_DESTROY.
      state = event.getTargetState();
      // Iterates a copy because the controller removes itself inside its own callback; every
      // observer added must be a LifecycleEventObserver, or the cast throws.
      for (LifecycleObserver o : new ArrayList<>(observers)) {
        ((LifecycleEventObserver) o).onStateChanged(this, event);
      }
    }
  }
}
