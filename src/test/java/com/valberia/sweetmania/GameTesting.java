package com.valberia.sweetmania;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.valberia.render.GameActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** Launches the game as a device would, and reads what reached the engine and the stand-ins. */
public final class GameTesting {

  private GameTesting() {
  }

  private static ActivityController<GameApp> game;

  /** GameApp through create, start and resume, its log cleared. */
  public static GameApp launch() {
    // setup takes the activity through create, start and resume.
    game = Robolectric.buildActivity(GameApp.class).setup();
    // Clearing the log drops what launch logged, so tests see only their own entries.
    ShadowLog.clear();
    return game.get();
  }

  /** The lifecycle of the launched game. */
  public static ActivityController<GameApp> game() {
    return game;
  }

  /** Ends the launched game as the system would, so that one game at a time runs, as on a device. */
  public static void close() {
    // Tests may close before @After does. The null check and reset make a second close do nothing.
    if (game != null) {
      game.pause().stop().destroy();
      game = null;
    }
  }

  /** Waits until the render thread has run what it was given, then runs what it handed to the UI thread. */
  public static void settle() throws InterruptedException {
    CountDownLatch done = new CountDownLatch(1);
    GameActivity.instance.runOnRenderThread(done::countDown);
    // The limit fails a stalled render thread instead of hanging the test run.
    assertTrue("render thread stalled", done.await(10, TimeUnit.SECONDS));
    // Render thread work may post to the UI thread, so the main looper is idled only after the
    // latch.
    shadowOf(Looper.getMainLooper()).idle();
  }

  /** The messages logged under a tag, oldest first. */
  public static List<String> logged(String tag) {
    List<String> messages = new ArrayList<String>();
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
      messages.add(item.msg);
    }
    return messages;
  }

  /** What the engine stand-in received. */
  public static List<String> engine() {
    return logged("GameEngine");
  }
}
