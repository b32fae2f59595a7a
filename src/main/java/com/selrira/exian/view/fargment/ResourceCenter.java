/*
 * Shows a three-column grid of resource rows loaded from the server, with a drop-down menu that
 * picks one of four sort types and a pull gesture that asks for another page. Every request goes
 * through HttpConnect.getResources with the static type and currentpage, and each reply comes back
 * as a Message to mHandler. The handler fills the shared infos list behind the adapter and
 * switches between the data and no-data layouts. A row tap routes on the row's file type to a
 * detail, image, course or external-app screen. A result passed in the "info" argument is sent
 * through the same handler so it is shown like a network reply.
 */
package com.selrira.exian.view.fargment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selrira.exian.R;
import com.selrira.exian.base.APPLaunch;
import com.selrira.exian.base.AppConfig;
import com.selrira.exian.model.bean.ResourceInfo;
import com.selrira.exian.model.bean.ResourceRowsBean;
import com.selrira.exian.model.utils.DividerItemDecoration;
import com.selrira.exian.model.utils.HttpConnect;
import com.selrira.exian.model.utils.LogUtils;
import com.selrira.exian.model.utils.ToastUtils;
import com.selrira.exian.view.activity.adapter.ResourceAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 资源中心
 */

public class ResourceCenter extends BaseFragment {
    /**
     * Adapter over infos; each change mHandler makes to infos is followed by notifyDataSetChanged
     * on it.
     */
    ResourceAdapter adapter;
    /**
     * Root view, inflated once and kept across onCreateView calls so the list, adapter and popup
     * are set up only the first time.
     */
    View view;
    @BindView(R.id.resource_center_recycler)
    RecyclerView resourceCenterRecycler;
    @BindView(R.id.resource_center_swipe_refresh)
    SwipeRefreshLayout resourceCenterSwipeRefresh;
    @BindView(R.id.tv_resource_title)
    TextView tvResourceTitle;
    @BindView(R.id.ly_resource_menu)
    LinearLayout lyResourceMenu;
    @BindView(R.id.ly_no_data)
    LinearLayout lyNoData;
    @BindView(R.id.ly_data)
    LinearLayout lyData;
    @BindView(R.id.iv_resource_icon)
    ImageView ivResourceIcon;

    /**
     * Sort-type drop-down; dismiss() sets it to null, so onClick rebuilds it with initPop before
     * showing it again.
     */
    private PopupWindow popupWindow;
    private View mDialogView;
    /**
     * Rows shown by the adapter; this same list object is changed in place rather than replaced,
     * so the adapter keeps seeing the current rows.
     */
    private List<ResourceRowsBean> infos;
    private Dialog mDialog;

    /**
     * Page number sent with each request; set to 1 on every sort change and whenever the fragment
     * is shown, and raised by one on each pull-to-refresh. Being static, it is shared by all
     * instances of this fragment.
     */
    static int currentpage;
    public static Dialog failDialog;
    /**
     * Tells mHandler how to merge a reply: true means a pulled page whose rows are put in front of
     * the current ones, false means a fresh load that replaces the list.
     */
    static boolean isRefresh = false;
    /**
     * Sort code sent to the server, set by the menu items in initPop: "0" default order, "1"
     * recommended, "2" download count, "3" newest.
     */
    static String type = "0";

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Only the first call inflates and wires up the views; later calls reuse the same tree and
        // keep its rows.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_resource_center, container, false);
            resourceCenterRecycler = (RecyclerView) view.findViewById(R.id.resource_center_recycler);
            resourceCenterSwipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.resource_center_swipe_refresh);
            initValue();
            initListener();
            initPop(getActivity());
        }
        // A reused view may still be attached to the previous container, and a view can have only
        // one parent, so it is detached before being returned for the new container to add.
        if (view != null) {
            ViewGroup parent = (ViewGroup) view.getParent();
            if (parent != null) {
                parent.removeView(view);
            }
        }

        // Binding after the first-time setup assigns the annotated fields, including
        // ivResourceIcon, lyResourceMenu and tvResourceTitle that the menu click and the popup
        // listeners read later.
        ButterKnife.bind(this, view);

        // A result handed in as the "info" argument is posted with what 888888, so it is handled
        // on the main loop after this method has returned the view.
        Bundle bundle = getArguments();
        if (bundle != null) {
            Message message = new Message();
            message.obj = bundle.getSerializable("info");
            message.what = 888888;
            mHandler.sendMessage(message);
        }

        return view;
    }

    /**
     * Sets up the grid with dividers in both orientations, the row tap routing and
     * pull-to-refresh. It has to run before any reply reaches mHandler, since the handler writes
     * to infos and adapter.
     */
    protected void initValue() {
        infos = new ArrayList<>();
        adapter = new ResourceAdapter(getActivity(), infos);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        resourceCenterRecycler.setLayoutManager(gridLayoutManager);
        resourceCenterRecycler.setHasFixedSize(true);
        resourceCenterRecycler.setItemAnimator(new DefaultItemAnimator());
        resourceCenterRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), 1));
        resourceCenterRecycler.addItemDecoration(new DividerItemDecoration(getActivity(), 0));
        adapter.setOnItemClickLitener(new ResourceAdapter.OnItemClickLitener() {

            @Override
            public void onItemClick(View view, int position) {
                // Routing by file type: course packages open the detail screen by file id, image
                // sets open the image viewer with name, date and url, smart courses launch an
                // external app, featured courses route on their url, and any other type falls back
                // to the detail screen.
                if (infos.get(position).getFileType().equals("课程包")) {
                    APPLaunch.toDesigners(getActivity(), infos.get(position).getFileId());
                } else if (infos.get(position).getFileType().equals("图片集")) {
                    LogUtils.d(">>>>>>>>>url>>>>>>>",infos.get(position).getUrl());
                    APPLaunch.toImgResource(getActivity(),infos.get(position).getFileName(),infos.get(position).getDate(),infos.get(position).getUrl());
                } else if (infos.get(position).getFileType().equals("智慧课程")) {
                    try {

                        // getLaunchIntentForPackage returns null when that package is not
                        // installed, and that case shows the install prompt instead.
                        Intent intent = getActivity().getPackageManager().
                                getLaunchIntentForPackage("com.wisedu.elearningteacher");
                        if (intent != null) {
                            startActivity(intent);
                        } else {
                            showFailDialog(getActivity());

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (infos.get(position).getFileType().equals("精品课")) {

                    // Featured courses are routed by substring match anywhere in the url: for
                    // example a url ending in "/x.jpg" goes to the image viewer, one ending in
                    // "/x.pdf" matches no image term and goes to the detail screen in the next
                    // branch.
                    if (infos.get(position).getUrl().contains("png") || infos.get(position).getUrl().contains("jpg")
                            || infos.get(position).getUrl().contains("jpeg")) {
                        APPLaunch.toImgResource(getActivity(), infos.get(position).getFileName(),
                                infos.get(position).getDate(), infos.get(position).getUrl());

                    } else {
                        if (infos.get(position).getUrl().contains("ppt") || infos.get(position).getUrl().contains("doc")
                                || infos.get(position).getUrl().contains("docx") || infos.get(position).getUrl().contains("pdf")
                                || infos.get(position).getUrl().contains("mp3")) {
                            APPLaunch.toDesigners(getActivity(), infos.get(position).getFileId());

                        } else {

                            // Urls matching none of the image or document terms open the
                            // featured-course screen with the url and file name.
                            APPLaunch.toExcellentCourse(getActivity(), infos.get(position).getUrl(), infos.get(position).getFileName());
                        }


                    }
                } else {
                    APPLaunch.toDesigners(getActivity(), infos.get(position).getFileId());
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        resourceCenterRecycler.setAdapter(adapter);


        resourceCenterSwipeRefresh.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);


        resourceCenterSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // A pull marks the reply as a refresh so its rows are added in front instead of
                // replacing the list; the spinner is stopped at once rather than when the reply
                // arrives.
                isRefresh = true;
                resourceCenterSwipeRefresh.setRefreshing(false);
                // For example, right after a sort change currentpage is 1, so the first pull asks
                // for page 2 with a page size of "20" under the same type.
                currentpage++;
                HttpConnect.getResources(getActivity(), type, "",
                        "", "", currentpage, "20", "", "", mHandler);
            }


        });




    }

    private void initListener() {



    }

    /**
     * Opens the sort menu under the menu bar and turns the arrow icon up; when dismiss() has
     * cleared the popup, it is rebuilt first with initPop.
     */
    @OnClick({R.id.ly_resource_menu})
    public void onClick(View v) {
        switch (v.getId()) {


            case R.id.ly_resource_menu:

                if (popupWindow != null) {
                    popupWindow.showAsDropDown(lyResourceMenu, 0, 0);
                    ivResourceIcon.setImageResource(R.drawable.icon_up);
                } else {
                    initPop(getActivity());
                    popupWindow.showAsDropDown(lyResourceMenu, 0, 0);
                    ivResourceIcon.setImageResource(R.drawable.icon_up);
                }
                break;

            default:
                break;
        }
    }


    @Override
    protected void lazyLoad() {


    }

    /**
     * Each time the fragment becomes visible it notifies the host, then reloads page 1 under the
     * current sort type, which replaces the list.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        LogUtils.d(">>>>>>>>>>>>hidden>>>>>>>>>>>>>>>>>" + hidden);
        if (!hidden) {
            mListener.ResourceListener();
            currentpage = 1;
            isRefresh = false;
            HttpConnect.getResources(getActivity(), type, "",
                    "", "", currentpage, "20", "", "", mHandler);

        }
        super.onHiddenChanged(hidden);
    }

    /**
     * Host activity callback, set in onAttach and called each time the fragment is shown.
     */
    private ResourceListener mListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity has to implement ResourceListener; any other activity makes attach
        // fail with a ClassCastException.
        try {
            mListener = (ResourceListener) activity;
        } catch (ClassCastException e) {
            throw new ClassCastException(activity.toString()
                    + " must implement IndexListener");
        }
    }

    public interface ResourceListener {

        public void ResourceListener();
    }

    /**
     * Receives every reply posted by HttpConnect.getResources and the preloaded argument result;
     * the no-argument Handler runs them on the Looper of the thread that created the fragment, so
     * the view updates below happen there.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case AppConfig.ISCONNECTED:
                    ToastUtils.show("请连接网络");
                    break;

                case AppConfig.CONFIG_QUERY_ALL_SOURCES:
                    // An arg1 of 0 means obj holds a parsed ResourceInfo; any other arg1 means obj
                    // holds an error text that is shown as a toast.
                    if (msg.arg1 == 0) {

                        ResourceInfo info = (ResourceInfo) msg.obj;
                        // A code of "0" is a success; any other code shows the reply's details
                        // text and leaves the list unchanged.
                        if (info.getCode().equals("0")) {
                            if (isRefresh) {
                                resourceCenterSwipeRefresh.setRefreshing(false);

                                // On a refresh an empty page only shows a toast and keeps the
                                // current rows on screen.
                                if (info.getData().getRows().size() == 0) {

                                    ToastUtils.show("没有数据");

                                } else {
                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    // Rows are inserted one at a time at index 0, so a page [a, b,
                                    // c] ends up at the top as c, b, a, ahead of the rows already
                                    // shown.
                                    for (int i = 0; i < info.getData().getRows().size(); i++) {
                                        infos.add(0, info.getData().getRows().get(i));
                                    }


                                    adapter.notifyDataSetChanged();

                                }
                            } else {


                                // On a fresh load an empty page switches to the no-data layout
                                // without clearing infos.
                                if (info.getData().getRows().size() == 0) {
                                    lyNoData.setVisibility(View.VISIBLE);
                                    lyData.setVisibility(View.GONE);

                                } else {

                                    lyNoData.setVisibility(View.GONE);
                                    lyData.setVisibility(View.VISIBLE);
                                    // A non-empty page replaces the whole list, keeping the
                                    // server's order.
                                    infos.clear();
                                    for (int i = 0; i < info.getData().getRows().size(); i++) {
                                        infos.add(info.getData().getRows().get(i));
                                    }


                                    adapter.notifyDataSetChanged();

                                }
                            }
                        } else {

                            ToastUtils.show(info.getDetails());
                        }
                    } else {

                        ToastUtils.show((String) msg.obj);
                    }
                    break;
                // Preloaded result from the fragment arguments: handled like a fresh load, but
                // with no arg1 check and no refresh mode.
                case 888888:

                    ResourceInfo info = (ResourceInfo) msg.obj;
                    if (info.getCode().equals("0")) {

                        if (info.getData().getRows().size() == 0) {
                            lyNoData.setVisibility(View.VISIBLE);
                            lyData.setVisibility(View.GONE);

                        } else {

                            lyNoData.setVisibility(View.GONE);
                            lyData.setVisibility(View.VISIBLE);
                            infos.clear();
                            for (int i = 0; i < info.getData().getRows().size(); i++) {
                                infos.add(info.getData().getRows().get(i));
                            }
                            adapter.notifyDataSetChanged();

                        }
                    } else {
                        ToastUtils.show(info.getDetails());

                    }

                    break;
            }
        }
    };

    /**
     * Shows the prompt to install the external course app. One static dialog is reused while its
     * owner activity is this context, and a new one is built otherwise, for example when the
     * context is not an Activity and so never becomes the owner.
     */
    public static void showFailDialog(final Context context) {
        if (failDialog == null || failDialog.getOwnerActivity() != context) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            builder.setMessage("尚未安装智慧课程APP，是否前往下载");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Confirming hands a VIEW intent for the download page to whichever app
                    // handles web addresses.
                    Intent viewIntent = new Intent("android.intent.action.VIEW",
                            Uri.parse("http://www.pgyer.com/iTNx"));
                    context.startActivity(viewIntent);

                }
            });
            builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Cancelling dismisses the static dialog, which is the one just built here,
                    // since it is assigned right after the builder creates it.
                    failDialog.dismiss();

                }

            });

            failDialog = builder.create();
            if (context instanceof Activity) {
                failDialog.setOwnerActivity((Activity) context);
            }
        }
        // The isShowing check keeps a repeated tap from showing the dialog that is already on
        // screen a second time.
        if (!failDialog.isShowing()) {
            failDialog.show();
        }
    }

    /**
     * Builds the sort popup at full width and wires its four items. Each item dismisses the popup,
     * turns the arrow back down, sets the title, stores its type code, goes back to page 1 and
     * asks for a fresh list that replaces the current one.
     */
    public void initPop(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mDialogView = inflater.inflate(R.layout.dialog_resource_item, null);
        popupWindow = new PopupWindow(mDialogView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The four items come from the popup layout, not from this fragment's bound views, so they
        // are looked up in mDialogView.
        TextView dialogResourDefault = (TextView) mDialogView.findViewById(R.id.dialog_resour_tv_default);
        TextView dialogResourDownloads = (TextView) mDialogView.findViewById(R.id.dialog_resour_tv_downloads);
        TextView dialogResourNewest = (TextView) mDialogView.findViewById(R.id.dialog_resour_tv_newest);
        TextView dialogResourRecommend = (TextView) mDialogView.findViewById(R.id.dialog_resour_tv_recommend);
        // 触摸弹窗视图时关闭弹窗并还原箭头图标
        mDialogView.setOnTouchListener(new View.OnTouchListener() {

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                dismiss();
                ivResourceIcon.setImageResource(R.drawable.icon_dn);

                return false;
            }
        });

        dialogResourNewest.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {// 如果窗口存在，销毁

                    dismiss();

                }
                ivResourceIcon.setImageResource(R.drawable.icon_dn);
                tvResourceTitle.setText("最新");
                currentpage = 1;
                type = "3";
                isRefresh = false;
                HttpConnect.getResources(getActivity(), type, "",
                        "", "", currentpage, "20", "", "", mHandler);
            }
        });


        dialogResourDefault.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {// 如果窗口存在，销毁

                    dismiss();

                }
                ivResourceIcon.setImageResource(R.drawable.icon_dn);
                tvResourceTitle.setText("默认排序");
                currentpage = 1;
                type = "0";
                isRefresh = false;
                HttpConnect.getResources(getActivity(), type, "",
                        "", "", currentpage, "20", "", "", mHandler);



            }
        });
        dialogResourDownloads.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {// 如果窗口存在，销毁

                    dismiss();

                }
                ivResourceIcon.setImageResource(R.drawable.icon_dn);
                tvResourceTitle.setText("下载量");
                currentpage = 1;
                type = "2";
                isRefresh = false;
                HttpConnect.getResources(getActivity(), type, "",
                        "", "", currentpage, "20", "", "", mHandler);


            }
        });
        dialogResourRecommend.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (popupWindow.isShowing()) {// 如果窗口存在，销毁

                    dismiss();
                }
                ivResourceIcon.setImageResource(R.drawable.icon_dn);
                tvResourceTitle.setText("推荐");
                currentpage = 1;
                type = "1";
                isRefresh = false;
                HttpConnect.getResources(getActivity(), type, "",
                        "", "", currentpage, "20", "", "", mHandler);

            }
        });

    }

    /**
     * Closes the popup and drops it, so the next menu tap has to rebuild it; nothing happens when
     * it is already null or not showing.
     */
    public void dismiss() {
        if (popupWindow != null && popupWindow.isShowing()) {

            popupWindow.dismiss();
            popupWindow = null;
        }
    }


}
