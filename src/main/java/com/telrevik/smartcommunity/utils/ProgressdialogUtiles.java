/*
 * Builds a loading dialog from dialog_loading with the message in tipTextView and returns it
 * unshown, so the caller must show and dismiss it.
 */
package com.telrevik.smartcommunity.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.telrevik.smartcommunity.R;

/**
 * 加载中对话框
 */
public class ProgressdialogUtiles {
    public static Dialog createLoadingDialog(Context context, String msg) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        TextView tipTextView = view.findViewById(R.id.tipTextView);
        tipTextView.setText(msg);
        Dialog loadingDialog = new Dialog(context, R.style.loading_dialog);
        // Back closes the dialog, but a touch outside it does not.
        loadingDialog.setCancelable(true);
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(view);
        return loadingDialog;
    }
}
