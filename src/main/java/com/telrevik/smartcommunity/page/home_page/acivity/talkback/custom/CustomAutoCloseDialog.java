/*
 * Shows a titled alert that closes itself after a given number of seconds. At most one such dialog
 * is kept, in a static field. One shared scheduler thread waits out the timeout and then switches
 * to the activity's UI thread to cancel the dialog, unless another dialog has replaced it by then.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * 自动关闭的弹出框
 */

public class CustomAutoCloseDialog {

  private static AlertDialog dialog;
  private static ScheduledExecutorService executor;

  static {
    executor = Executors.newSingleThreadScheduledExecutor();
  }

  public static void showAutoClose(Activity activity, String message, long timeout) {
    // While a dialog is on screen, a new request is dropped, not queued.
    if (dialog != null && dialog.isShowing()) {
      return;
    }
    if (activity.isFinishing()) {//防止某些activity已经执行了finish的情况下还去弹窗导致崩溃的问题
      return;
    }
    dialog = new AlertDialog.Builder(activity).setTitle("提示").setMessage(message).create();

    final AlertDialog shown = dialog;
    final Activity host = activity;
    Runnable closeTask = new Runnable() {
      @Override
      public void run() {
        host.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            // Comparing with the captured instance keeps a late timer from closing a newer dialog
            // that was shown after this one was cancelled.
            if (dialog == shown) {
              cancelDialog();
            }
          }
        });
      }
    };

    // timeout is in seconds: a value of 3 closes the dialog about three seconds after it is
    // scheduled.
    executor.schedule(closeTask, timeout, TimeUnit.SECONDS);
    dialog.show();
  }

  public static void cancelDialog() {
    if (dialog != null) {
      dialog.cancel();
      dialog = null;
    }
  }


}
