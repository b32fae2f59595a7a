/*
 * Shows a single blog: its title, date, text or images, the poster's avatar and its comment list,
 * and opens comment screens from two action rows. initValue reads BlogId and blogType from the
 * intent, sets up both RecyclerViews and requests the details once; onResume requests the comments
 * every time the screen comes back. Both results reach the same handler, which fills infos (image
 * URLs) and beanList (comments), the lists shared with BlogImgAdapter and BlogcommentAdapter.
 */
package com.selrira.exian.view.activity.personal;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.ApplicationContext;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.BlogCommentInfo;
import com.selrira.exian.model.bean.BlogCommentInfoRowsBean;
import com.selrira.exian.model.bean.BloggerDetailsInfo;
import com.selrira.exian.model.bean.BloggerDetailsInfoUrlsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.BlogImgAdapter;
import com.selrira.exian.view.activity.adapter.BlogcommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class BloggerDetails extends BaseActivity {
    BlogImgAdapter imgadapter;
    BlogcommentAdapter adapter;
    Context mContext;
    @BindView(R.id.iv_blog_details_head)
    ImageView ivBlogDetailsHead;
    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.tv_top_right)
    TextView tvTopRight;
    @BindView(R.id.tv_blog_details_date)
    TextView tvBlogDetailsDate;
    @BindView(R.id.tv_blog_details_title)
    TextView tvBlogDetailsTitle;
    @BindView(R.id.ly_bd_transmit)
    LinearLayout lyBdTransmit;
    @BindView(R.id.ly_bd_comment)
    LinearLayout lyBdComment;
    @BindView(R.id.tv_blog_details_name)
    TextView tvBlogDetailsName;
    @BindView(R.id.blog_details_title_recycler)
    RecyclerView blogDetailsTitleRecycler;
    @BindView(R.id.tv_blog_details_content)
    TextView tvBlogDetailsContent;
    @BindView(R.id.blog_details_img_recycler)
    RecyclerView blogDetailsImgRecycler;
    @BindView(R.id.blog_text)
    LinearLayout blogText;
    @BindView(R.id.blog_img)
    LinearLayout blogImg;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    /**
     * Image entries for BlogImgAdapter; filled only when the details report Btype 2.
     */
    private List<BloggerDetailsInfoUrlsBean> infos;
    /**
     * Comment rows for BlogcommentAdapter; the handler clears and refills this list on each
     * comment response.
     */
    private List<BlogCommentInfoRowsBean> beanList;
    String BlogId;
    int blogType;

    @Override
    protected int setLayout() {
        return R.layout.activity_blogger_details;
    }

    @Override
    protected void initValue() {
        mContext = this;
        tvTopTitle.setText("博客");
        BlogId = getIntent().getStringExtra("BlogId");
        // A missing extra falls back to 1, which shows the text pane; any other value shows the
        // image pane until the details arrive.
        blogType = getIntent().getIntExtra("blogType", 1);
        if (blogType==1){
            blogText.setVisibility(View.VISIBLE);
            blogImg.setVisibility(View.GONE);

        }else{
            blogText.setVisibility(View.GONE);
            blogImg.setVisibility(View.VISIBLE);
        }
        LogUtils.d(">>>>>>>>>>>>>id"+ BlogId);
        infos = new ArrayList<>();
        beanList = new ArrayList<>();
        // Details are requested only here, once per activity instance, so infos is filled once and
        // is not cleared before being filled.
        HttpConnect.getBloggerDetails(mContext,BlogId,handler);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        blogDetailsTitleRecycler.setLayoutManager(linearLayoutManager);
        blogDetailsTitleRecycler.setHasFixedSize(true);
        blogDetailsTitleRecycler.setItemAnimator(new DefaultItemAnimator());
        blogDetailsTitleRecycler.addItemDecoration(new DividerItemDecoration(
                mContext, 1));
        // The adapter gets the same beanList object, so refilling it in place and notifying is
        // enough to update the list.
        adapter = new BlogcommentAdapter(mContext, beanList);
        blogDetailsTitleRecycler.setAdapter(adapter);
        ivTopLeft.setVisibility(View.VISIBLE);

        // The image adapter is attached before its layout manager is set.
        imgadapter = new BlogImgAdapter(mContext, infos);
        blogDetailsImgRecycler.setAdapter(imgadapter);

        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        blogDetailsImgRecycler.setLayoutManager(linearLayoutManager1);
        //设置固定大小
        blogDetailsImgRecycler.setHasFixedSize(true);
        blogDetailsImgRecycler.setItemAnimator(new DefaultItemAnimator());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again after returning from the comment screen, so a newly posted comment shows in
        // the reloaded list.
        HttpConnect.getBloggerComment(mContext,BlogId,handler);
    }

    @Override
    protected void initListener() {

    }
    //view事件
    @OnClick({R.id.iv_top_left, R.id.ly_bd_transmit, R.id.ly_bd_comment})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.ly_bd_transmit:
                // toComment gets "0" from the transmit row and "1" from the comment row, together
                // with the current BlogId.
                APPLaunch.toComment(mContext,"0",BlogId);
                break;
            case R.id.ly_bd_comment:
                APPLaunch.toComment(mContext,"1",BlogId);
                break;
        }
    }

     /**
      * Created as a field during construction, so the no-argument Handler is bound to the looper
      * of the thread that builds the activity.
      */
     Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {
                case AppConfig.ISCONNECTED://没网络
                    ToastUtils.show("请连接网络");
                    break;
                case AppConfig.CONFIG_BLOGGER_DETAILS:
                    // arg1 == 0 means obj is a parsed BloggerDetailsInfo; any other value means
                    // obj holds error text.
                    if (msg.arg1==0){

                        BloggerDetailsInfo info= (BloggerDetailsInfo) msg.obj;
                        if (info.getCode().equals("0")){
                            // Empty data shows the no-data layout instead of the blog fields.
                            if (!StringUtils.isEmpty(info.getData())){
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                // The displayed name comes from the signed-in user in
                                // ApplicationContext, not from the blog data.
                                tvBlogDetailsName.setText(ApplicationContext.userInfo.getData().getUserName());
                                tvBlogDetailsDate.setText(info.getData().getDate());
                                tvBlogDetailsTitle.setText(info.getData().getBlogName());
                                // The server's Btype overrides the pane chosen from the intent; a
                                // value other than 1 or 2 keeps the intent's choice.
                                if (info.getData().getBtype()==1){
                                    blogImg.setVisibility(View.GONE);
                                    blogText.setVisibility(View.VISIBLE);
                                    tvBlogDetailsContent.setText(info.getData().getBlogcontent());

                                }else  if (info.getData().getBtype()==2){
                                    blogText.setVisibility(View.GONE);
                                    blogImg.setVisibility(View.VISIBLE);
                                    for (int i = 0; i < info.getData().getUrls().size(); i++) {
                                        infos.add(info.getData().getUrls().get(i));
                                    }
                                imgadapter.notifyDataSetChanged();
                                }


                                if (!StringUtils.isEmpty(info.getData().getPublisher())){
                                    if (info.getData().getPublisher().contains("#")){

                                        Glide.with(mContext).load("http://files.example:90/"+info.getData().getPublisher().substring(17)).placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(ivBlogDetailsHead);

                                    }else{
                                        if (info.getData().getPublisher().contains("http://")){
                                            Glide.with(mContext).load(info.getData().getPublisher()).placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(ivBlogDetailsHead);

                                        }else {
                                            Glide.with(mContext).load("http://files.example:90/"+info.getData().getPublisher()).placeholder(R.mipmap.ic_img_default).error(R.mipmap.ic_img_default).into(ivBlogDetailsHead);

                                        }
                                    }
                                }else{
                                    ivBlogDetailsHead.setImageResource(R.mipmap.ic_img_default);
                                }

                            }else{
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);
                            }

                        }else{
                            ToastUtils.show(info.getDetails());
                        }

                    }else{

                        ToastUtils.show(msg.obj.toString());
                    }

                    break;
                case AppConfig.CONFIG_QUERY_BLOG_COMMENT:
                    if (msg.arg1 == 0) {
                        BlogCommentInfo info = (BlogCommentInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            // Cleared first because this response arrives on every onResume and
                            // would otherwise add the same comments again.
                            beanList.clear();
                            for (int i = 0; i < info.getData().getRows().size(); i++) {
                                beanList.add(info.getData().getRows().get(i));
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        ToastUtils.show(msg.obj.toString());
                    }
                    break;


            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
