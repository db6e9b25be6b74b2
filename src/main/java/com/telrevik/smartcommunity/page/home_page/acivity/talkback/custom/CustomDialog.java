/*
 * Provides short toasts and a single modal loading dialog with a spinning icon and a message. The
 * dialog lives in a static field shared by all callers. Each show method cancels any earlier
 * dialog, skips an activity that is finishing, stores the cancel flag in isCancelable and then
 * builds the dialog through createLoadingDialog, which reads that flag. cancelProgressDialog
 * closes the current dialog and forgets it.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.custom;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.telrevik.smartcommunity.R;

/**
 * 弹出框
 */

public class CustomDialog {

    /**
     * Only one loading dialog exists at a time, and it is held here so that any later call can
     * cancel it.
     */
    private static Dialog dialog;
    /**
     * Each show method sets this just before createLoadingDialog reads it, so a direct call to
     * createLoadingDialog uses whatever value the last show left here.
     */
    private static boolean isCancelable;

    public static void showToast(Context context, int msgId) {
        Toast.makeText(context, msgId, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


    /**
     * 取消 加载进度对话框
     */
    public static void cancelProgressDialog(Activity mActivity) {
        // If the activity is finishing, the dialog is left alone and the field keeps its
        // reference. A null activity still leads to a cancel.
        if (mActivity != null) {
            if (mActivity.isFinishing()) {
                return;
            }
        }
        if (dialog != null) {
            dialog.cancel();
            dialog = null;
        }
    }

    public static void showLoadingProgressDialog(Activity activity, int strId) {
        // If a dialog is already on screen, it stays and this call shows nothing.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        // Cancels a dialog that exists but is not showing before a new one takes its place.
        cancelProgressDialog(activity);
        if (activity.isFinishing()) {//防止某些activity已经执行了finish的情况下还去弹窗导致崩溃的问题
            return;
        }
        // These overloads always make the dialog cancellable, both by the back key and by a touch
        // outside it.
        isCancelable = true;
        dialog = createLoadingDialog(activity, activity.getString(strId));
        dialog.show();
    }

    public static void showLoadingProgressDialog(Activity activity, String message) {
        // Unlike the other overloads, this one does not stop at a dialog that is showing: it
        // cancels it and shows the new message.
        cancelProgressDialog(activity);
        if (activity.isFinishing()) {//防止某些activity已经执行了finish的情况下还去弹窗导致崩溃的问题
            return;
        }
        isCancelable = true;
        dialog = createLoadingDialog(activity, message);
        dialog.show();
    }

    public static void showLoadingProgressDialog(Activity activity, int strId, boolean cancelable) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        cancelProgressDialog(activity);
        if (activity.isFinishing()) {//防止某些activity已经执行了finish的情况下还去弹窗导致崩溃的问题
            return;
        }
        isCancelable = cancelable;
        dialog = createLoadingDialog(activity, activity.getString(strId));
        dialog.show();
    }

    public static void showLoadingProgressDialog(Activity activity, String message, boolean cancelable) {
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        cancelProgressDialog(activity);
        if (activity.isFinishing()) {//防止某些activity已经执行了finish的情况下还去弹窗导致崩溃的问题
            return;
        }
        isCancelable = cancelable;
        dialog = createLoadingDialog(activity, message);
        dialog.show();
    }


    public static Dialog createLoadingDialog(Activity activity, String msg) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // The layout is inflated with no parent, so its root layout params are dropped;
        // setContentView supplies full-size params below.
        View v = inflater.inflate(R.layout.custom_progress_dialog, null);// 拿到布局文件
        LinearLayout layout = v.findViewById(R.id.dialog_view);// 拿到整个布局文件的box_view
        ImageView spaceshipImage = v.findViewById(R.id.img);// 拿到loading小图标
        TextView tipTextView = v.findViewById(R.id.tipTextView);// 拿到提示文本

        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.loading_animation);// loading的动画
        spaceshipImage.startAnimation(animation);// 开始loading的动画
        tipTextView.setText(msg);// 设置提示文本

        Dialog dialog = new Dialog(activity, R.style.loading_dialog);// 创建dialog组件


        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            // An empty ColorDrawable replaces the window's default background, so only the
            // layout's own box is visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable());
        }

        dialog.setCancelable(isCancelable);// 这个是否允许dialog用户手自取消,可以给接口参数判断
        // Outside touches follow the same flag, so a dialog that is not cancellable ignores both
        // the back key and taps around it.
        dialog.setCanceledOnTouchOutside(isCancelable);
        dialog.setContentView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT));// 在这块调用设置弹出框整个布局和一些高宽度

        return dialog;
    }

}
