/*
 * Adds to ShowDialogUtils a factory for a LoadingDialog tied to the given Context.
 */
package com.selrira.exian.model.utils;

import android.content.Context;

public class CustomShowDialogUtils extends ShowDialogUtils {
    public static LoadingDialog loading(Context mContext) {
        LoadingDialog ld = new LoadingDialog(mContext);
        ld.setCancelable(true);
        ld.setCanceledOnTouchOutside(false);
        // Cancelable but not by outside touches; returned unshown, so the caller shows and
        // dismisses it.
        return ld;
    }
}
