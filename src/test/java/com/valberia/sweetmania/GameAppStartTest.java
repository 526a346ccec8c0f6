package com.valberia.sweetmania;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.valberia.helper.EzAppUtils;
import com.valberia.render.GameActivity;

import ads.billing.AdBillingManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** The start: GameApp launched as the launcher activity, as the README's start command runs it. */
@RunWith(RobolectricTestRunner.class)
public class GameAppStartTest {

  @After
  public void close() {
    GameTesting.close();
  }

  @Test
  public void launchSetsUpTheGameBillingAndTheRenderThread() throws Exception {
    GameApp launched = GameTesting.launch();

    assertSame(launched, GameActivity.instance);
    assertSame(launched, GameApp.app);
    assertEquals("com.valberia.sweetmania", launched.getPackageName());

    // The billing stand-in said billing is supported: a purchase goes to the store, no dialog shows.
    AdBillingManager.instance.onPurchaseResult(2, 50);
    assertEquals(List.of("requestPurchase item_02 50: unpaid"), GameTesting.logged("BillingService"));
    assertNull(ShadowDialog.getLatestDialog());

    // A call handed to the render thread reaches the engine, which the start loaded.
    launched.runOnRenderThread(() -> EzAppUtils.onIAPSuccess(4, 7));
    GameTesting.settle();
    System.out.println("engine received: " + GameTesting.engine());
    assertEquals(List.of("onIAPSuccess(4, 7)"), GameTesting.engine());
  }
}
