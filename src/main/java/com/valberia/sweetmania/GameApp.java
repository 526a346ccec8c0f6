/*
 * The game's activity: on top of GameActivity's engine setup it creates the AdBillingManager
 * singleton, forwards pause, resume and destroy to it, and builds the two alert dialogs it can ask
 * for by id.
 */
package com.valberia.sweetmania;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import com.valberia.render.GameActivity;

import ads.billing.AdBillingManager;

public class GameApp extends GameActivity {

  public static GameApp app = null;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // This must run first, because it loads the engine and sets GameActivity.instance before the
    // billing manager gets this activity.
    super.onCreate(savedInstanceState);
    app = this;

    // The static instance is assigned before init, so anything reached from init that reads
    // AdBillingManager.instance finds it.
    AdBillingManager.instance = new AdBillingManager(this);
    AdBillingManager.instance.init(this);
  }

  @Override
  protected void onPause() {
    // Ads pause before super.onPause and resume after super.onResume, keeping the ad calls inside
    // the activity's resumed span.
    AdBillingManager.instance.pauseAds();
    super.onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    AdBillingManager.instance.resumeAds();
  }

  @Override
  protected void onDestroy() {
    // Billing is torn down before super.onDestroy, which quits the render thread.
    AdBillingManager.instance.destroy(this);
    super.onDestroy();
  }

  /**
   * The dialogs that AdBillingManager shows: 1 = the purchase failed, 2 = billing not supported.
   */
  @Override
  protected Dialog onCreateDialog(int id) {
    switch (id) {
      case 1:
        // The OK button has a null listener, so it only dismisses the dialog.
        return new AlertDialog.Builder(this)
            .setTitle("Purchase Failed")
            .setMessage("Your purchase could not be completed. Please try again later.")
            .setPositiveButton("OK", null)
            .create();
      case 2:
        return new AlertDialog.Builder(this)
            .setTitle("Purchase Unavailable")
            .setMessage("In-app billing is not supported on this device.")
            .setPositiveButton("OK", null)
            .create();
      default:
        // Any other id falls to Activity's default, which returns null.
        return super.onCreateDialog(id);
    }
  }
}
