package com.valberia.render;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;

public class GameActivity extends Activity {

  /**
   * The running game activity.
   */
  public static GameActivity instance = null;

  /**
   * The thread the native engine renders and runs its game logic on.
   */
  private HandlerThread renderThread;

  private Handler renderHandler;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // 加载引擎
    System.loadLibrary("game");

    instance = this;

    renderThread = new HandlerThread("GameRender");
    renderThread.start();
    renderHandler = new Handler(renderThread.getLooper());
  }

  /**
   * Runs a task on the render thread, where the engine may be called.
   *
   * @param task the task to run.
   */
  public void runOnRenderThread(Runnable task) {
    renderHandler.post(task);
  }

  @Override
  protected void onDestroy() {
    renderThread.quitSafely();
    super.onDestroy();
  }
}
