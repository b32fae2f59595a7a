/*
 * Shows one resource passed in through the intent's extras: its name, its date and a url. If the
 * url text contains "png", "jpg" or "jpeg", the url becomes the only entry in a list, and tapping
 * it opens a larger view. Any other url gets a progress dialog and an OkGo download, whose
 * callbacks post messages to mHandler. The handler then closes the dialog and opens the file with
 * an intent picked from the url text, or shows a toast. The static progressBar and the dialog
 * field link showDownloadDialog, the download callbacks and the handler, so the dialog must exist
 * before the download starts.
 */
package com.selrira.exian.view.activity.resource;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.OpenFiles;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.ImgResourceAdapter;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ImgResource extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_img_res_name)
    TextView tvImgResName;
    @BindView(R.id.tv_img_res_date)
    TextView tvImgResDate;
    @BindView(R.id.img_res_recycler)
    RecyclerView imgResRecycler;
    @BindView(R.id.img_res_swipe_refresh)
    SwipeRefreshLayout imgResSwipeRefresh;
    Context context;
    ImgResourceAdapter adapter;
    List<String> data;
    /**
     * Static so that the static getFile callback can reach it. It is assigned only by
     * showDownloadDialog, so progress updates rely on that method having run first.
     */
    private static ProgressBar progressBar;
    /**
     * Created only on the download path. Every branch of mHandler dismisses it when it is showing.
     */
    private Dialog dialog;
    /**
     * Filled from intent extras in initValue. The handler reads url again later to choose how to
     * open the downloaded file.
     */
    String fileName, date, url;
    @Override
    protected int setLayout() {
        return R.layout.activity_img_resource;
    }

    @Override
    protected void initValue() {
        context = this;
        ivTopLeft.setVisibility(View.VISIBLE);
        tvTopTitle.setText("图片资源");
        data = new ArrayList<>();
        fileName = getIntent().getStringExtra("fileName");
        date = getIntent().getStringExtra("date");
        url = getIntent().getStringExtra("url");

        tvImgResName.setText(fileName);
        tvImgResDate.setText(date);
        // These are substring tests on the whole url, not only on its ending. For example,
        // "png_notes/a.pdf" takes the image path. The url must be non-null here because contains
        // is called on it.
        if (url.contains("png") || url.contains("jpg") || url.contains("jpeg")) {
            data.add(url);
            adapter = new ImgResourceAdapter(context, data);
        } else {
            // 非图片资源先下载，再用对应应用打开
            showDownloadDialog();
            // The dialog is shown before the request starts, so every message the handler receives
            // finds one to dismiss. The extra's url is treated as a relative path and joined to a
            // fixed download host.
            saveSDKFile(context, "http://download.example:90/" + url, mHandler);
            // On this path data stays empty, so the list shows no rows.
            adapter = new ImgResourceAdapter(context, data);
        }

        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        imgResRecycler.setLayoutManager(linearLayoutManager);
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        imgResRecycler.setHasFixedSize(true);
        imgResRecycler.setItemAnimator(new DefaultItemAnimator());

        //设置adapter
        adapter.setOnItemClickLitener(new ImgResourceAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes data, which holds at most the one image url.
                APPLaunch.toImgBigResource(context,data.get(position));
            }
        });
        imgResRecycler.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.iv_top_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
        }
    }

    /**
     * Created while the activity is built, so it runs on the main thread and may touch views. It
     * handles CONFIG_EXT messages, where arg1 0 carries the File and arg1 1 carries an error
     * string, and ISCONNECTED messages, which have no payload.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_EXT:
                    if (msg.arg1 == 0) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        File file = (File) msg.obj;
                        if (!StringUtils.isEmpty(url)) {
                            try {
                                // The tests run in order and the first match wins. For example,
                                // "a.ppt.pdf" is opened as a presentation, and any url with "docx"
                                // already matches "doc".
                                if (url.contains("ppt")) {
                                    Intent intent = OpenFiles.getPPTFileIntent(file);
                                    startActivity(intent);
                                } else if (url.contains("doc") || url.contains("docx")) {
                                    Intent intent = OpenFiles.getWordFileIntent(file);
                                    startActivity(intent);
                                } else if (url.contains("pdf")) {
                                    Intent intent = OpenFiles.getPdfFileIntent(file);
                                    startActivity(intent);
                                } else if (url.contains("mp4") || url.contains("mp3")) {
                                    Intent intent = OpenFiles.getAudioFileIntent(file);
                                    startActivity(intent);
                                } else
                                    ToastUtils.show("暂无法打开此类型文件");
                            } catch (ActivityNotFoundException e) {
                                ToastUtils.show("暂无法打开此类型文件");
                            }
                        }
                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        // On failure, onError has placed the exception message text in obj.
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.ISCONNECTED:
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };

    /**
     * Assigns the static progressBar that downloadProgress updates, so it has to run before
     * getFile.
     */
    private void showDownloadDialog() {
        // 构造软件下载对话框
        // 给下载对话框增加进度条
        final LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_layout, null);
        progressBar = (ProgressBar) v.findViewById(R.id.update_progress);
        dialog = new AlertDialog.Builder(context).setView(v).create();
        dialog.setTitle("正在加载,请稍后...");
        dialog.show();
    }

    /**
     * When offline, no request is made and only ISCONNECTED is posted, which makes the handler
     * close the dialog and ask for a network.
     */
    public static void saveSDKFile(Context context, String url, Handler handler) {
        if (HttpConnect.isConnected(context)) {
            getFile(context, url, handler);
        } else {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        }
    }

    /**
     * Both outcomes use what = CONFIG_EXT and differ only by arg1: 0 on success, 1 on error.
     */
    public static void getFile(Context context, String url, final Handler handler) {
        OkGo.get(url)
                .execute(new FileCallback() {
                    @Override
                    public void onSuccess(File file, Call call, Response response) {
                        // file 即为下载完成的文件
                        Message mMassage = new Message();
                        mMassage.arg1 = 0;
                        mMassage.obj = file;
                        mMassage.what = AppConfig.CONFIG_EXT;
                        handler.sendMessage(mMassage);

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                        Message mMassage = new Message();
                        mMassage.arg1 = 1;
                        // String.valueOf turns a null message into the text "null", so the
                        // handler's String cast still gets a value.
                        mMassage.obj = String.valueOf(e.getMessage());
                        mMassage.what = AppConfig.CONFIG_EXT;
                        handler.sendMessage(mMassage);
                    }

                    @Override
                    public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                        super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                        // Truncates toward zero: a progress of 42.7 sets the bar to 42.
                        progressBar.setProgress(new Float(progress).intValue());
                    }
                });
    }
}
