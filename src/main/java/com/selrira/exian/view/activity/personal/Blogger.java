/*
 * Lists blog entries fetched from HttpConnect, opens one on tap, deletes one after a swipe and a
 * confirmation dialog, and offers article or image posting from a top-right dialog. Every request
 * posts its result to mHandler, which updates the infos list that BloggerAdapter shares and
 * switches between the data and no-data layouts. onResume always reloads page 1; pull-to-refresh
 * asks for the next page through currentpage and the static isRefresh flag, and undoes that page
 * step when the request fails.
 */
package com.selrira.exian.view.activity.personal;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.base.BaseActivity;
import com.selrira.exian.model.bean.BaseInfo;
import com.selrira.exian.model.bean.BloggerListInfo;
import com.selrira.exian.model.bean.BloggerListInfoRowsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.StringUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.model.utils.WrapContentLinearLayoutManager;
import com.selrira.exian.view.activity.adapter.BloggerAdapter;
import com.yanzhenjie.recyclerview.swipe.Closeable;
import com.yanzhenjie.recyclerview.swipe.OnSwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Blogger extends BaseActivity {

    @BindView(R.id.iv_top_left)
    ImageView ivTopLeft;
    @BindView(R.id.tv_top_title)
    TextView tvTopTitle;
    @BindView(R.id.iv_top_right)
    ImageView ivTopRight;
    @BindView(R.id.demo_recycler)
    SwipeMenuRecyclerView demoRecycler;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    Context mContext;
    /**
     * Static, so a single confirmation dialog is shared by every instance; showFailDialog builds
     * and reuses it.
     */
    public static Dialog failDialog;
    TextView dialogBloggerTvArticle,dialogBloggerTvImg;
    private View mDialogView;
    /**
     * Created on the first tap of the top-right icon and reused afterwards; its content view is
     * the layout inflated in initValue.
     */
    private Dialog mDialog;
    BloggerAdapter adapter;
    /**
     * The same list object is handed to BloggerAdapter in initListener, so the handler changes it
     * in place and then notifies the adapter.
     */
    private List<BloggerListInfoRowsBean> infos;
    /**
     * Page number sent to getBloggerList: onResume resets it to 1 and each pull-to-refresh adds 1.
     */
    int currentpage;
    /**
     * Static, so its value is shared by all instances; true only while a pull-to-refresh request
     * is pending.
     */
    static  boolean isRefresh=false;
    /**
     * Set once the list is scrolled to its last row; no shown code reads it or clears it.
     */
    boolean isLoading;
    //view事件
    @OnClick({R.id.iv_top_left, R.id.iv_top_right})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_top_left:
                finish();
                break;
            case R.id.iv_top_right:
                // Built lazily because mDialogView only exists after initValue has run.
                if (mDialog != null) {
                    mDialog.show();
                } else {
                    mDialog = new Dialog(mContext, R.style.MyDialog);
                    mDialog.setContentView(mDialogView);
                    mDialog.show();
                }

                break;
        }
    }

    /**
     * msg.what names the request; arg1 == 0 means obj holds the parsed bean, and any other arg1
     * means obj holds error text that is shown as a toast.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case AppConfig.ISCONNECTED://没网络
                    // Undoes the page step made in onRefresh, so the next pull asks for the same
                    // page again; for example 2 goes back to 1.
                    if (isRefresh) {
                        swipeRefresh.setRefreshing(false);
                        isRefresh = false;
                        currentpage--;
                    }
                    ToastUtils.show("请连接网络");
                    break;
                case AppConfig.CONFIG_BLOGGER_LIST://博客
                    if (msg.arg1 == 0) {
                        BloggerListInfo info = (BloggerListInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            LogUtils.d(">>>>>>>>>>>isRefresh>>>>>>>>>>>" , isRefresh+"");
                            // On a refresh, rows are inserted at the front. With server rows [A,
                            // B] and an existing list [X], inserting at indexes 0 and 1 gives [A,
                            // B, X], keeping server order at the top.
                            if (isRefresh) {
                                swipeRefresh.setRefreshing(false);
                                if (info.getData().getRows().size() == 0) {
                                    ToastUtils.show("暂时没有数据哦");
                                }else{
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                for (int i = 0; i < info.getData().getRows().size(); i++) {
                                    infos.add(i,info.getData().getRows().get(i));
                                }
                                adapter.notifyDataSetChanged();
                                }

                            } else if(info.getData().getRows().size() == 0){
                                lyNoData.setVisibility(View.VISIBLE);
                                lyData.setVisibility(View.GONE);

                            }else {
                                lyNoData.setVisibility(View.GONE);
                                lyData.setVisibility(View.VISIBLE);
                                // A normal load replaces the whole list, so reloading page 1 in
                                // onResume does not duplicate rows.
                                infos.clear();

                                for (int i = 0; i < info.getData().getRows().size(); i++) {
                                    infos.add(info.getData().getRows().get(i));
                                }
                                adapter.notifyDataSetChanged();
                            }


                        } else {
                            // Same rollback as the no-network case when the server answers with a
                            // non-zero code.
                            if (isRefresh) {
                                swipeRefresh.setRefreshing(false);
                                isRefresh = false;
                                currentpage--;
                            }
                            ToastUtils.show(info.getDetails());

                        }
                    } else {
                        if (isRefresh) {
                            swipeRefresh.setRefreshing(false);
                            isRefresh = false;
                            currentpage--;
                        }
                        ToastUtils.show(msg.obj.toString());
                    }
                    break;
                case AppConfig.CONFIG_DELETE_BLOG://删除
                    if (msg.arg1 == 0) {
                        BaseInfo info = (BaseInfo) msg.obj;
                        if (info.getCode().equals("0")) {
                            // msg.arg2 is used as the adapter position of the deleted row;
                            // showFailDialog passes that position to HttpConnect.deleteBlogger.
                            adapter.notifyItemRemoved(msg.arg2);
                            adapter.getInfo().remove(msg.arg2);
                        } else {
                            ToastUtils.show(info.getDetails());
                        }
                    } else {
                        // Maps error text to a toast: empty text or text containing "20000" gives
                        // the timeout message, text containing "500" gives the server-error
                        // message, and anything else is shown as it is.
                        if (StringUtils.isEmpty(msg.obj.toString())) {
                            ToastUtils.show("链接超时");
                        } else {
                            if (msg.obj.toString().contains("20000")) {
                                ToastUtils.show("链接超时");
                            } else if (msg.obj.toString().contains("500")) {
                                ToastUtils.show("服务器错误");
                            } else {
                                ToastUtils.show(msg.obj.toString());
                            }
                        }
                    }
                    break;
            }
        }
    };

    @Override
    protected int setLayout() {
        return R.layout.activity_blogger;
    }

    @Override
    protected void initValue() {
        mContext = this;
        tvTopTitle.setText("博客");
        ivTopRight.setVisibility(View.VISIBLE);
        ivTopLeft.setVisibility(View.VISIBLE);
        ivTopRight.setImageResource(R.mipmap.icon_blogging);
        ivTopRight.setContentDescription("写博客");
        // Inflated with a null parent, so the dialog's own window lays it out when mDialog sets it
        // as content.
        mDialogView = getLayoutInflater().inflate(R.layout.dialog_blogger_listview_item, null);
        infos = new ArrayList<>();
        dialogBloggerTvArticle = (TextView) mDialogView.findViewById(R.id.dialog_blogger_tv_article);
        dialogBloggerTvImg = (TextView) mDialogView.findViewById(R.id.dialog_blogger_tv_img);
        currentpage = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isRefresh = false;
        currentpage = 1;
        HttpConnect.getBloggerList(this, currentpage, mHandler);
    }

    @Override
    protected void initListener() {
        // Declared final so the scroll listener below can read the last visible position from it.
        final WrapContentLinearLayoutManager wrapContentLinearLayoutManager = new WrapContentLinearLayoutManager(this);
        demoRecycler.setLayoutManager(wrapContentLinearLayoutManager);
        //设置固定大小
        demoRecycler.setHasFixedSize(true);
        demoRecycler.setItemAnimator(new DefaultItemAnimator());
        demoRecycler.addItemDecoration(new DividerItemDecoration(
                mContext, 1));
        demoRecycler.setSwipeMenuCreator(swipeMenuCreator);
        demoRecycler.setSwipeMenuItemClickListener(menuItemClickListener);

        // The adapter reads the same list that the handler fills, which is why adapter.getInfo()
        // is used for clicks and deletes.
        adapter = new BloggerAdapter(mContext, infos);
        adapter.setOnItemClickLitener(new BloggerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(int position) {
                // The id and type are read from the adapter's list at click time, so they match
                // the row currently shown at that position.
                String BlogId = adapter.getInfo().get(position).getBlogId();
                int blogType = adapter.getInfo().get(position).getBlogType();
                APPLaunch.toBloggerDetails(mContext, BlogId, blogType);
            }
        });

        demoRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

                super.onScrolled(recyclerView, dx, dy);

                int lastVisibleItemPosition = wrapContentLinearLayoutManager.findLastVisibleItemPosition();
                // True when the last row is visible; for example, with 10 items the last visible
                // index must be 9.
                if (lastVisibleItemPosition + 1 == adapter.getItemCount()) {

                    boolean isRefreshing = swipeRefresh.isRefreshing();
                    if (isRefreshing) {
                        // While a refresh is running, the scroll triggers no further work.
                        adapter.notifyItemRemoved(adapter.getItemCount());
                        return;
                    }
                    if (!isLoading) {
                        isLoading = true;

                    }
                }
            }
        });


        demoRecycler.setAdapter(adapter);
        swipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The flag must be set before the request so the handler takes the refresh branch
                // and can roll back currentpage on failure.
                isRefresh = true;
                LogUtils.d(">>>>>>>>>>>123234234>>>>>>>>>>>" , currentpage+"");
                currentpage++;
                LogUtils.d(">>>>>>>>>>>currentpage>>>>>>>>>>>" , currentpage+"");
                HttpConnect.getBloggerList(mContext, currentpage, mHandler);
            }
        });
        //Dialog监听
        dialogBloggerTvArticle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mDialog exists here, because these text views sit inside mDialogView, which is
                // shown only through mDialog.
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                APPLaunch.toBlogging(mContext,true);
            }
        });

        dialogBloggerTvImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mDialog.isShowing()) {
                    mDialog.dismiss();
                }
                APPLaunch.toBlogging(mContext,false);
            }
        });
    }
    /**
     * 创建菜单：
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The item_height dimension is reused as the button width, and MATCH_PARENT fills the
            // row height.
            int width = getResources().getDimensionPixelSize(R.dimen.item_height);
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            SwipeMenuItem deleteItem = new SwipeMenuItem(mContext)
                    .setBackgroundDrawable(R.drawable.selector_red)
                    .setImage(R.mipmap.ic_action_delete)
                    .setText("删除")
                    .setWidth(width)
                    .setHeight(height);
            // This is the only menu item and it sits on the right, so menuPosition 0 in
            // menuItemClickListener means delete.
            swipeRightMenu.addMenuItem(deleteItem);

        }
    };
    /**
     * RecyclerView的Item的Menu点击监听。
     */
    private OnSwipeMenuItemClickListener menuItemClickListener = new OnSwipeMenuItemClickListener() {
        @Override
        public void onItemClick(Closeable closeable, final int adapterPosition, int menuPosition, int direction) {
            // The menu closes before the dialog opens, so the row is back in place while the user
            // confirms.
            closeable.smoothCloseMenu();

            if (menuPosition == 0) {
                // The blog id and position are taken at tap time and captured by the dialog's
                // positive button.
                showFailDialog(mContext, adapter.getInfo().get(adapterPosition).getBlogId(), mHandler, adapterPosition);
            }
        }
    };


    /**
     * Asks for confirmation and, on the positive button, calls HttpConnect.deleteBlogger with the
     * given id, handler and position; the result comes back to that handler as CONFIG_DELETE_BLOG.
     */
    public static void showFailDialog(final Context context, final String id, final Handler handler, final int position) {
        // 每次重新创建，使按钮作用于当前选中的博客
        if (failDialog == null || !failDialog.isShowing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage("删除后当前博客将不再显示");
            builder.setPositiveButton("好的", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    HttpConnect.deleteBlogger(context, id, handler, position);
                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    // Dismisses through the static field, which holds the dialog this button
                    // belongs to.
                    failDialog.dismiss();
                }
            });
            failDialog = builder.create();
        }
        if (!failDialog.isShowing()) {
            failDialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
