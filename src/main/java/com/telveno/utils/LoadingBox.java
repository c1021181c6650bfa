package com.telveno.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * One app-wide loading dialog. Showing again replaces the one on screen; dismissing is safe when
 * none is showing or its activity has gone.
 */
public class LoadingBox {

    private static ProgressDialog dialog;

    public static void showLoadingDialog(Context context, String msg) {
        dismissLoadingDialog();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing()))
            return;
        try {
            dialog = new ProgressDialog(context);
            dialog.setMessage(msg);
            dialog.setCancelable(false);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
            dialog = null;
        }
    }

    public static void dismissLoadingDialog() {
        try {
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        dialog = null;
    }

    public static boolean isDialogShowing() {
        return dialog != null && dialog.isShowing();
    }
}
