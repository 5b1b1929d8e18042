/*
 * Checks that buildViewState reports noOutputDevice only when a UiModeManager is set, it is in
 * television mode and OutputDeviceState.status is 1.
 */
package ads.core;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.UiModeManager;
import android.content.res.Configuration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewStateTest {
  /**
   * Both fields are static and outlive a test, so they go back to a null manager and status 2.
   */
  @After
  public void reset() {
    DeviceState.uiModeManager = null;
    OutputDeviceState.status = 2;
  }

  @Test
  public void noOutputDeviceOnlyOnATelevisionWithoutOutput() throws Exception {
    ProtoWrapper2 wrapper = new ProtoWrapper2(null);
    OutputDeviceState.status = 1;
    // With status 1 but no manager the flag stays false; the next two steps add a manager in
    // normal mode, then switch it to television.
    assertFalse(wrapper.buildViewState(null).getBoolean("noOutputDevice"));
    UiModeManager manager = RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class);
    DeviceState.uiModeManager = manager;
    assertFalse(wrapper.buildViewState(null).getBoolean("noOutputDevice"));
    shadowOf(manager).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
    assertTrue(wrapper.buildViewState(null).getBoolean("noOutputDevice"));
    OutputDeviceState.status = 2;
    assertFalse(wrapper.buildViewState(null).getBoolean("noOutputDevice"));
  }
}
