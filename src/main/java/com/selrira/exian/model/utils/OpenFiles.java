/*
 * Builds view intents that ask another app to open a local file. Each public method fixes one MIME
 * type and shares the private builder. The intents are only returned, so the caller must start
 * them.
 */
package com.selrira.exian.model.utils;

import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Description：按文件类型打开下载的文件
 */
public class OpenFiles {

    private static Intent getFileIntent(File file, String type) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the caller start the intent from a non-Activity context, such as a service
        // or application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setDataAndType(Uri.fromFile(file), type);
        return intent;
    }

    public static Intent getPPTFileIntent(File file) {
        return getFileIntent(file, "application/vnd.ms-powerpoint");
    }

    public static Intent getWordFileIntent(File file) {
        return getFileIntent(file, "application/msword");
    }

    public static Intent getPdfFileIntent(File file) {
        return getFileIntent(file, "application/pdf");
    }

    public static Intent getAudioFileIntent(File file) {
        return getFileIntent(file, "audio/*");
    }
}
