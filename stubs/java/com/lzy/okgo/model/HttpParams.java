/* Stand-in for OkGo's com.lzy.okgo.model.HttpParams: only the file part the app uploads. */
package com.lzy.okgo.model;

import java.io.File;

import okhttp3.MediaType;

public class HttpParams {

    public static class FileWrapper {
        public File file;
        public String fileName;
        public MediaType contentType;

        public FileWrapper(File file, String fileName, MediaType contentType) {
            this.file = file;
            this.fileName = fileName;
            this.contentType = contentType;
        }
    }
}
