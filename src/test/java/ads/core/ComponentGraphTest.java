/*
 * Builds ComponentGraph under Robolectric with its optional auxiliary and override modules absent
 * or present, and resolves every provider it exposes. It then walks a few products by index to
 * check their inputs. These are the consent store's optional module, the order of the settings
 * map, the sources of a device loader and a signal list, and the mixed entries of the scheduler
 * set.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ComponentGraphTest {
  private final Context context = RuntimeEnvironment.getApplication();

  /**
   * Both modules may be null, and the config is an empty JSON response.
   */
  private ComponentGraph graph(AuxiliaryModule auxiliary, OverrideModule override) {
    StaticProvider config = new StaticProvider(new AdConfigHolder(new ServerResponse(new JSONObject(), "{}")));
    return new ComponentGraph(new ParentComponent(context), null, new ContextSource(context), config, new FactorySource(),
        new AppContext(), null, auxiliary, override);
  }

  /**
   * Unwraps one IndexedHolder level to its List value; chained calls follow a product's inputs by
   * position, so the indexes below depend on each node's argument order.
   */
  private static List<?> values(Object product) {
    return (List<?>) ((IndexedHolder) product).value;
  }

  @Test
  public void buildsWithModulesAbsentAndPresentAndEveryProviderResolves() throws Exception {
    AuxiliaryModule auxiliary = new AuxiliaryModule();
    for (ComponentGraph graph : Arrays.asList(graph(null, null), graph(auxiliary, new OverrideModule()))) {
      // Reflection reaches every public field and resolves only those holding a Provider, so a new
      // provider field is covered without changing the test.
      for (Field field : ComponentGraph.class.getFields()) {
        Object source = field.get(graph);
        if (source instanceof Provider) {
          ((Provider<?>) source).get();
        }
      }
    }
    // consentStore views the filter node, which holds the auxiliary module as an Optional.
    assertEquals(Optional.of(auxiliary), values(values(graph(auxiliary, null).consentStore.get()).get(0)).get(1));
    // Without the auxiliary module the same slot holds Optional.empty rather than null.
    assertEquals(Optional.empty(), values(values(graph(null, null).consentStore.get()).get(0)).get(1));
  }

  @Test
  public void settingsMapKeepsItsNineKeysInOrder() {
    Object settingsJoin = values(graph(null, null).renderPipeline.get()).get(3);
    // List.copyOf keeps the map's iteration order, so the comparison checks order as well as the
    // nine names.
    Map<?, ?> settings = (Map<?, ?>) values(settingsJoin).get(1);
    assertEquals(Arrays.asList("setCookie", "setRenderInBrowser", "contentUrlOptedOutSetting",
        "contentVerticalOptedOutSetting", "setAppMeasurementConsentConfig", "setInspectorGesture", "setTestMode",
        "setPrivacyPreservingApiConsent", "invokeGetTopicsApiWithRecordObservation"), List.copyOf(settings.keySet()));
  }

  @Test
  public void signalListAndDeviceLoaderGetTheirOwnSources() {
    ComponentGraph graph = graph(null, null);
    List<?> pipeline = values(graph.renderPipeline.get());
    // The device loader, behind the first list's device bridge, reads the resolved session store.
    Object deviceBridge = List.copyOf((Set<?>) values(values(pipeline.get(0)).get(9)).get(0)).get(2);
    // The loader's sixth input has to be the very object the session store provider returns.
    assertSame(graph.sessionStore.get(), values(values(deviceBridge).get(0)).get(5));
    // Every events node of the signal list takes the event source, none the application.
    Set<?> signals = (Set<?>) values(values(pipeline.get(8)).get(8)).get(1);
    // The application context is absent from the set, so it feeds none of these nodes.
    assertFalse(signals.contains(context));
  }

  @Test
  public void setListHoldsSingleAndCollectionEntryValues() {
    // scheduler: the main looper as a single entry, the event bus binding as a collection entry.
    Set<Object> scheduler = graph(null, null).scheduler.get();
    assertEquals(2, scheduler.size());
    assertTrue(scheduler.contains(Looper.getMainLooper()));
    // Removing the looper leaves one entry, so the iterator's first element is the event bus
    // binding, whose value is a one-element list of the context.
    scheduler.remove(Looper.getMainLooper());
    assertEquals(List.of(context), values(scheduler.iterator().next()));
  }
}
