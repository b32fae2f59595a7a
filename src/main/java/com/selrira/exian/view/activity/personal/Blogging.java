/*
 * Collects a title plus either text or picked images and publishes them through HttpConnect, with
 * mHandler receiving every reply. Pressing publish checks the title, then either sends the article
 * text directly or uploads the cached pictures first. After the upload reply, the handler turns
 * the returned file paths into a NodesInfo JSON string and makes a second request to create the
 * image blog. The pictures list is filled by onActivityResult and read at publish time.
 */
package com.selrira.exian.view.activity.personal;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.selrira.exian.R;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.ArticleBlogInfo;
import com.selrira.exian.model.bean.FileInfo;
import com.selrira.exian.model.bean.FileInfoDataBean;
import com.selrira.exian.model.bean.NodesInfo;
import com.selrira.exian.model.bean.NodesInfoNodesBean;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 写博客：文字博客(isArticle为true)或图片博客
 */
public class Blogging extends BaseActivity {
    /**
     * Request code that onActivityResult checks to recognise the image picker's result.
     */
    static final int PICK_IMAGE = 1;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.et_blogging_title)
    EditText etBloggingTitle;
    @BindView(R.id.et_blogging_content)
    EditText etBloggingContent;
    @BindView(R.id.ly_blogging_imgs)
    LinearLayout lyBloggingImgs;
    @BindView(R.id.tv_blogging_add_img)
    TextView tvBloggingAddImg;
    /**
     * Set once in initValue; decides both the visible inputs and which publish path onClick takes.
     */
    boolean isArticle;
    /**
     * Cache copies of picked images in pick order; its size also numbers the next file name, and
     * the whole list is uploaded on publish.
     */
    List<File> pictures = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_blogging;
    }

    @Override
    protected void initValue() {
        // A missing extra defaults to true, so callers must pass false to get the image form.
        isArticle = getIntent().getBooleanExtra("isArticle", true);
        ivTopLeft.setVisibility(View.VISIBLE);
        tvTopRight.setVisibility(View.VISIBLE);
        tvTopRight.setText("发布");
        tvTopTitle.setText(isArticle ? "文字博客" : "图片博客");
        // Text mode shows only the content box; image mode shows only the image row and its add
        // button.
        etBloggingContent.setVisibility(isArticle ? View.VISIBLE : View.GONE);
        lyBloggingImgs.setVisibility(isArticle ? View.GONE : View.VISIBLE);
        tvBloggingAddImg.setVisibility(isArticle ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.iv_top_left, R.id.tv_top_right, R.id.tv_blogging_add_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.tv_blogging_add_img:
                // The picked image comes back to onActivityResult under PICK_IMAGE, not here.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, PICK_IMAGE);
                break;
            case R.id.tv_top_right:
                String title = etBloggingTitle.getText().toString();
                // The title is required in both modes and is checked before the mode-specific
                // input.
                if (StringUtils.isEmpty(title)) {
                    ToastUtils.show("请输入标题");
                    return;
                }
                if (isArticle) {
                    if (StringUtils.isEmpty(etBloggingContent.getText().toString())) {
                        ToastUtils.show("请输入内容");
                        return;
                    }
                    HttpConnect.creatArticleBlog(this, title, etBloggingContent.getText().toString(), mHandler);
                } else {
                    if (pictures.isEmpty()) {
                        ToastUtils.show("请添加图片");
                        return;
                    }
                    // Only uploads here; the blog itself is created once the upload reply reaches
                    // mHandler under CONFIG_FILE_BASE.
                    HttpConnect.SubmitPictures(this, pictures, mHandler);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results without a Uri are ignored, leaving pictures unchanged.
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // Names follow the current count, e.g. with two pictures held the next is blog2.png;
            // the content is copied because SubmitPictures takes File objects, not a Uri.
            File picture = new File(getCacheDir(), "blog" + pictures.size() + ".png");
            try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(picture)) {
                byte[] buffer = new byte[8192];
                int read;
                // Copies in chunks of up to 8192 bytes until read returns -1 at end of stream.
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // The failed picture is neither added to pictures nor shown.
                ToastUtils.show("图片读取失败");
                return;
            }
            pictures.add(picture);
            ImageView image = new ImageView(this);
            // The preview decodes the full image, then shows it in a 200 by 200 pixel slot
            // appended to the row.
            image.setImageBitmap(BitmapFactory.decodeFile(picture.getPath()));
            lyBloggingImgs.addView(image, new LinearLayout.LayoutParams(200, 200));
        }
    }

    /**
     * Each case below that checks arg1 treats 0 as success, reading the reply from obj where
     * needed; any other arg1 means obj is a message String shown as a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.CONFIG_CREAT_ARTICLE_BLOG:
                    if (msg.arg1 == 0) {
                        ArticleBlogInfo info = (ArticleBlogInfo) msg.obj;
                        // Code "0" counts as published and closes the screen; any other code shows
                        // the details text.
                        if (info.getCode().equals("0")) {
                            ToastUtils.show("发布成功");
                            finish();
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                //图片上传完成，再用存好的文件创建博客
                case AppConfig.CONFIG_FILE_BASE:
                    if (msg.arg1 == 0) {
                        // Here obj is raw JSON parsed with Gson, unlike the article case where obj
                        // already holds an ArticleBlogInfo.
                        FileInfo info = new Gson().fromJson((String) msg.obj, FileInfo.class);
                        if (info.getCode().equals("0")) {
                            // Each uploaded file's preview path becomes one node in response
                            // order; two files give a NodesInfo with two nodes, serialized to JSON
                            // for the second request.
                            List<NodesInfoNodesBean> nodes = new ArrayList<>();
                            for (FileInfoDataBean file : info.getData()) {
                                NodesInfoNodesBean node = new NodesInfoNodesBean();
                                node.setUrl(file.getFilePreviewPath());
                                nodes.add(node);
                            }
                            NodesInfo nodesInfo = new NodesInfo();
                            nodesInfo.setNodes(nodes);
                            // The title is read again now, so edits made during the upload are
                            // what gets published.
                            HttpConnect.creatImgBlog(Blogging.this, etBloggingTitle.getText().toString(), new Gson().toJson(nodesInfo), mHandler);
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.CONFIG_IMG_BLOG:
                    // Success here is judged by arg1 alone; no reply code is inspected.
                    if (msg.arg1 == 0) {
                        ToastUtils.show("发布成功");
                        finish();
                    } else {
                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;
            }
        }
    };
}
