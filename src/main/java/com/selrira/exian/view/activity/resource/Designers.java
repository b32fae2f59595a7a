/*
 * Shows the resource files under the folder whose id arrives as the "fileId" extra, and opens the
 * one the user taps. initValue requests the list through HttpConnect.getFile. mHandler copies the
 * returned rows into infos, the list the adapter draws from, and switches between the data and
 * no-data layouts. Tapping an image opens the details screen. Tapping any other file shows a
 * progress dialog and downloads it with OkGo, whose callbacks post CONFIG_EXT or ISCONNECTED
 * messages back to mHandler. The handler then picks a viewer from the static ext recorded at tap
 * time, so ext, dialog and progressBar are set before a download starts.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.OpenFiles;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.DesignersAdapter;
import com.selrira.exian.view.activity.adapter.DesignersInfo;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.FileCallback;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class Designers extends BaseActivity {
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.designers_recycler)
    RecyclerView designersRecycler;
    @BindView(R.id.designers_swipe_refresh)
    SwipeRefreshLayout designersSwipeRefresh;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    private Dialog dialog;
    /**
     * Static so the static getFile callback can reach it; showDownloadDialog reassigns it on every
     * tap, so progress always goes to the most recently shown dialog.
     */
    private static ProgressBar progressBar;

    /**
     * Defaults to 0 when the intent carries no "fileId" extra, and is sent as-is with the list
     * request.
     */
    int fileId;
    Context context;
    DesignersAdapter adapter;
    /**
     * The same list object is handed to the adapter, so mHandler refills it in place instead of
     * replacing it, and the adapter sees the new rows after notifyDataSetChanged.
     */
    private List<DesignersInfo.DataBean.RowsBean> infos;
    /**
     * Written on each tap and read by mHandler when CONFIG_EXT arrives to choose the viewer, so it
     * holds the extension from the most recent tap.
     */
    static String ext = "";

    @Override
    protected int setLayout() {
        return R.layout.activity_designers;
    }

    @Override
    protected void initValue() {
        context = this;
        fileId = getIntent().getIntExtra("fileId", 0);

        ivTopLeft.setVisibility(View.VISIBLE);
        tvTopTitle.setText("资源包");
        infos = new ArrayList<>();

        // 获取文件列表
        HttpConnect.getFile(context, fileId, mHandler);

        adapter = new DesignersAdapter(context, infos);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        designersRecycler.setLayoutManager(linearLayoutManager);
        designersRecycler.setHasFixedSize(true);
        designersRecycler.setItemAnimator(new DefaultItemAnimator());
        designersRecycler.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL));
        adapter.setOnItemClickLitener(new DesignersAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // The comparisons below are exact and case-sensitive: "jpg" opens the image
                // viewer, while "JPG" falls through to the download branch.
                ext = infos.get(position).getExt();
                if (ext.equals("png") || ext.equals("jpg") || ext.equals("jpeg")) {
                    APPLaunch.toDesignersDetails(context, infos.get(position).getUrl());
                } else {
                    // Shown before the download starts so that dialog and progressBar are assigned
                    // by the time progress callbacks and handler messages use them.
                    showDownloadDialog();// 提示框
                    // The item's relative url is appended to the fixed file-server prefix; the
                    // outcome comes back to mHandler as CONFIG_EXT or ISCONNECTED.
                    Designers.saveSDKFile(context, "http://files.example:90/" + infos.get(position).getUrl(), mHandler);
                }
            }
        });
        designersRecycler.setAdapter(adapter);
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
     * Dispatches on msg.what; for list and download replies, arg1 0 means success with the payload
     * in obj, and any other value means obj holds an error string to toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                /**
                 * 文件列表
                 */
                case AppConfig.CONFIG_GET_FILE:
                    if (msg.arg1 == 0) {
                        DesignersInfo info = (DesignersInfo) msg.obj;
                        // A code of "0" means the server accepted the request; any other code
                        // shows the server's details text instead.
                        if (info.getCode().equals("0")) {
                            // Only a non-empty result clears infos; an empty one switches to the
                            // no-data layout but leaves any earlier rows in the list.
                            if (info.getData().getRows().size() > 0) {
                                infos.clear();
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                for (int i = 0; i < info.getData().getRows().size(); i++) {
                                    infos.add(info.getData().getRows().get(i));
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                /**
                 * 文件打开
                 */
                case AppConfig.CONFIG_EXT:
                    if (msg.arg1 == 0) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        File file = (File) msg.obj;
                        // With an empty ext the downloaded file is neither opened nor reported.
                        if (!StringUtils.isEmpty(ext)) {
                            try {
                                // Mapping: ppt, doc/docx and pdf get their own intents, and both
                                // mp4 and mp3 use the audio intent; anything else, e.g. "pptx" or
                                // "xls", only shows the cannot-open toast.
                                if (ext.equals("ppt")) {
                                    Intent intent = OpenFiles.getPPTFileIntent(file);
                                    startActivity(intent);
                                } else if (ext.equals("doc") || ext.equals("docx")) {
                                    Intent intent = OpenFiles.getWordFileIntent(file);
                                    startActivity(intent);
                                } else if (ext.equals("pdf")) {
                                    Intent intent = OpenFiles.getPdfFileIntent(file);
                                    startActivity(intent);
                                } else if (ext.equals("mp4") || ext.equals("mp3")) {
                                    Intent intent = OpenFiles.getAudioFileIntent(file);
                                    startActivity(intent);
                                } else {
                                    ToastUtils.show("暂无法打开此类型文件");
                                }
                            } catch (ActivityNotFoundException e) {
                                ToastUtils.show("暂无法打开此类型文件");
                            }
                        }
                    } else {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                // Posted by saveSDKFile when there is no connection, so no download ran and only
                // the dialog needs closing.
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
     * Checks connectivity first so that an offline tap still sends mHandler a message, which
     * closes the dialog opened just before this call.
     */
    public static void saveSDKFile(Context context, final String url, final Handler handler) {
        boolean isCon = HttpConnect.isConnected(context);// 判断网络
        if (isCon) {
            getFile(context, url, handler);
        } else {
            Message mMassage = new Message();
            mMassage.what = AppConfig.ISCONNECTED;
            handler.sendMessage(mMassage);
        }
    }


    /**
     * 附件下载
     */
    public static void getFile(final Context context, String url, final Handler handler) {
        // OkGo's FileCallback saves the response to a File; success posts it with arg1 0, and
        // failure posts the error text with arg1 1, both under CONFIG_EXT.
        OkGo.get(url).execute(new FileCallback() {
            @Override
            public void onSuccess(File file, Call call, Response response) {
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
                // String.valueOf turns a null exception message into the text "null", so the
                // handler's String cast and toast still get a value.
                mMassage.obj = String.valueOf(e.getMessage());
                mMassage.what = AppConfig.CONFIG_EXT;
                handler.sendMessage(mMassage);
            }

            @Override
            public void downloadProgress(long currentSize, long totalSize, float progress, long networkSpeed) {
                super.downloadProgress(currentSize, totalSize, progress, networkSpeed);
                // The int cast drops the fractional part of progress before it is given to the
                // bar.
                int p = (int) progress;
                progressBar.setProgress(p);
            }
        });
    }

    /**
     * Inflates a fresh layout on each call and overwrites both dialog and the static progressBar,
     * so it runs before saveSDKFile.
     */
    private void showDownloadDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View v = inflater.inflate(R.layout.dialog_layout, null);
        progressBar = (ProgressBar) v.findViewById(R.id.update_progress);
        dialog = new AlertDialog.Builder(context).setView(v).create();
        dialog.setTitle("正在加载,请稍后...");
        dialog.show();
    }
}
