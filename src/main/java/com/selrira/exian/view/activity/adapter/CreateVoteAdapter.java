/*
 * Backs an ExpandableListView used to compose a poll: each group is a question with an editable
 * name, and each child is an option with editable text. All edits go straight into the shared
 * CreateVoteInfo list. Typed text is saved when its EditText loses focus, delete icons remove
 * entries, and addQuestion and addItem append. getAllData returns that same list to the caller.
 * Deleting a child or adding anything refreshes through notifyDataSetChanged, while deleting a
 * group only sends message 9999 to the supplied Handler. Group row clicks are forwarded to the
 * AdapterCallBack.
 */
package com.selrira.exian.view.activity.adapter;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrira.exian.R;
import com.selrira.exian.model.bean.CreateVoteInfo;
import com.selrira.exian.model.bean.CreateVoteInfoChild;
import com.selrira.exian.model.utils.AdapterCallBack;
import com.selrira.exian.model.utils.LogUtils;

import java.util.List;

public class CreateVoteAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<CreateVoteInfo> list;
    private LayoutInflater layoutInflater;
    private AdapterCallBack callBack;
    private Handler mHandler;

    public CreateVoteAdapter(Context context, List<CreateVoteInfo> list, AdapterCallBack callBack, Handler handler) {
        this.context = context;
        this.list = list;
        this.callBack = callBack;
        mHandler = handler;
        // 用于将xml布局转换为view
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getGroupCount() {
        // A null list is treated as having no groups.
        return list == null ? 0 : list.size();
    }

    /**
     * 获取子项的数量
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        // A null list or a group with a null child list both count as zero children.
        return list == null ? 0 : (list.get(groupPosition).getChildList() == null ? 0 : list.get(groupPosition).getChildList().size());
    }

    /**
     * 获取父项数据
     *
     * @param groupPosition 父项位置
     */
    @Override
    public Object getGroup(int groupPosition) {

        // Throws IndexOutOfBoundsException for a position outside the list unless the list is
        // null.
        return list == null ? null : list.get(groupPosition);
    }

    /**
     * 获取子项数据
     *
     * @param groupPosition 父项位置
     * @param childPosition 子项位置
     */
    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list == null ? null :
                (list.get(groupPosition).getChildList() == null ? null : list.get(groupPosition).getChildList().get(childPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions. That is why hasStableIds reports false: ids shift when rows are
        // removed.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public int getChildTypeCount() {
        // Two child layouts exist: TYPE_CHILD_DELETE (0) with a delete icon and TYPE_CHILD (1)
        // without. getChildType must return values below this count, because ExpandableListView
        // recycles views per type.
        return 2;
    }

    /**
     * 这个方法决定那个位置使用哪个布局
     */
    @Override
    public int getChildType(int groupPosition, int childPosition) {
        // For positions 4 and up, only the last child gets the delete layout: with 6 options,
        // position 5 does and position 4 does not. For positions 0 to 3 the test compares with the
        // list size, which a valid position never reaches, so the first four options always use
        // the plain layout.
        if (childPosition > 3) {
            if (childPosition == list.get(groupPosition).getChildList().size() - 1) {
                return TYPE_CHILD_DELETE;
            }
        } else {
            if (childPosition == list.get(groupPosition).getChildList().size()) {
                return TYPE_CHILD_DELETE;
            }
        }
        return TYPE_CHILD;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        final GroupHolder holder1;
        // A new row caches its views in a GroupHolder stored as the view's tag; recycled rows
        // reuse that holder.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.new_poll_item_group, null);
            holder1 = new GroupHolder();
            holder1.title = (TextView) convertView.findViewById(R.id.tv_question_title);
            holder1.content = (EditText) convertView.findViewById(R.id.et_tv_question_name);
            holder1.ly_question_name = (LinearLayout) convertView.findViewById(R.id.ly_question_name);
            holder1.iv = (ImageView) convertView.findViewById(R.id.iv_question_title);
            holder1.ivdelete = (ImageView) convertView.findViewById(R.id.iv_qdelete);
            convertView.setTag(holder1);
        } else {
            holder1 = (GroupHolder) convertView.getTag();
        }

        // 给组名赋值
        for (int i = 0; i < list.size(); i++) {
            list.get(groupPosition).setTitle("问题" + (groupPosition + 1) + ":");
        }
        holder1.title.setText(list.get(groupPosition).getTitle());
        holder1.content.setText(list.get(groupPosition).getContent());
        // The model's own expanded flag, not the list's isExpanded argument, decides whether the
        // name editor and delete icon show or the collapsed icon does.
        if (list.get(groupPosition).isExpanded()) {
            holder1.ly_question_name.setVisibility(View.VISIBLE);
            holder1.ivdelete.setVisibility(View.VISIBLE);
            holder1.iv.setVisibility(View.GONE);
        } else {
            holder1.ly_question_name.setVisibility(View.GONE);
            holder1.ivdelete.setVisibility(View.INVISIBLE);
            holder1.iv.setVisibility(View.VISIBLE);
        }
        // Listeners are re-set on every bind so a recycled row reports its current groupPosition,
        // not the one it was created for.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null) {
                    holder1.title.setFocusable(true);
                    callBack.onGroupClick(groupPosition);
                }
            }
        });
        // Text reaches the model only when the editor loses focus. Anything still being typed is
        // not in the list until focus moves.
        holder1.content.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    if (v instanceof EditText) {
                        EditText e = (EditText) v;
                        if (list.size() > 0) {
                            // With one group, groupPosition can only be 0, so both branches write
                            // to the same entry.
                            if (list.size() == 1) {
                                list.get(0).setContent(e.getText().toString());
                            } else {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(groupPosition).setContent(e.getText().toString());
                                }
                            }
                        }
                    }
                }
            }
        });
        holder1.ivdelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing focus first lets any focused editor run its focus listener and save its
                // text before the list shifts.
                v.getRootView().clearFocus();
                list.remove(groupPosition);
                // No refresh happens here; the Handler's owner is left to react to message 9999.
                mHandler.sendEmptyMessage(9999);
            }
        });
        return convertView;
    }

    private final int TYPE_CHILD_DELETE = 0;
    private final int TYPE_CHILD = 1;

    /**
     * 根据子项类型加载对应的布局
     */
    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The layout branch follows getChildType, and ExpandableListView only passes a convertView
        // of the same type, so the tag cast matches.
        int type = getChildType(groupPosition, childPosition);
        switch (type) {
            case TYPE_CHILD_DELETE:
                ChildHolderDelete holder;
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.new_poll_item_delete, null);
                    holder = new ChildHolderDelete();
                    //获取实例
                    holder.question_delete = (EditText) convertView.findViewById(R.id.et_question_content1);
                    holder.title_delete = (TextView) convertView.findViewById(R.id.tv_question_number1);
                    holder.ivqcdelete = (ImageView) convertView.findViewById(R.id.iv_qcdelete);
                    convertView.setTag(holder);
                } else {
                    holder = (ChildHolderDelete) convertView.getTag();
                }
                holder.title_delete.setText(list.get(groupPosition).getChildList().get(childPosition).getTitle());
                holder.question_delete.setText(list.get(groupPosition).getChildList().get(childPosition).getQuestion());
                holder.question_delete.setFocusable(true);
                holder.question_delete.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            if (v instanceof EditText) {
                                EditText e = (EditText) v;
                                // If options were removed after this row was bound,
                                // get(childPosition) can throw. The exception is logged and the
                                // text is dropped.
                                try {
                                    for (int i = 0; i < list.get(groupPosition).getChildList().size(); i++) {
                                        list.get(groupPosition).getChildList().get(childPosition).setQuestion(e.getText().toString());
                                    }
                                } catch (Exception el) {
                                    LogUtils.d(">>>>>>>el>>>>>>>", el.toString());
                                }
                            }
                        }
                    }
                });
                holder.ivqcdelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Removes by the position captured at bind time and refreshes at once so
                        // later positions rebind. Unlike group deletion, focus is not cleared
                        // first.
                        list.get(groupPosition).getChildList().remove(childPosition);
                        notifyDataSetChanged();
                    }
                });

                break;
            case TYPE_CHILD:
                ChildHolder holder2;
                if (convertView == null) {
                    convertView = layoutInflater.inflate(R.layout.new_poll_item, null);
                    holder2 = new ChildHolder();

                    //获取实例
                    holder2.title = (TextView) convertView.findViewById(R.id.tv_question_number);
                    holder2.question = (EditText) convertView.findViewById(R.id.et_question_content);
                    convertView.setTag(holder2);
                } else {
                    holder2 = (ChildHolder) convertView.getTag();
                }
                holder2.title.setText(list.get(groupPosition).getChildList().get(childPosition).getTitle());
                holder2.question.setText(list.get(groupPosition).getChildList().get(childPosition).getQuestion());
                holder2.question.setFocusable(true);

                holder2.question.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        if (!hasFocus) {
                            if (v instanceof EditText) {
                                EditText e = (EditText) v;
                                try {
                                    for (int i = 0; i < list.get(groupPosition).getChildList().size(); i++) {
                                        list.get(groupPosition).getChildList().get(childPosition).setQuestion(e.getText().toString());
                                    }
                                } catch (Exception el) {
                                    LogUtils.d(">>>>>>>el>>>>>>>", el.toString());
                                }
                            }
                        }
                    }
                });
                break;
        }


        return convertView;
    }

    /**
     * 指定位置的子项是否可选
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * item的id不稳定
     */
    @Override
    public boolean hasStableIds() {
        return false;
    }

    /**
     * Appends a question and redraws; the list must not be null here.
     */
    public void addQuestion(@NonNull CreateVoteInfo createVoteInfo) {
        list.add(createVoteInfo);
        notifyDataSetChanged();
    }

    public void addItem(int groupPosition, @NonNull CreateVoteInfoChild cvChild) {
        // Returns without change when there is no list. An out-of-range groupPosition still throws
        // from get.
        if (this.list == null) {
            return;
        }
        CreateVoteInfo wbGroup = list.get(groupPosition);
        if (wbGroup == null) {
            return;
        }
        List<CreateVoteInfoChild> childList = wbGroup.getChildList();
        childList.add(cvChild);
        notifyDataSetChanged();
    }

    /**
     * 获取完整数据
     */
    public List<CreateVoteInfo> getAllData() {
        // Returns the live list, so later edits in the UI keep changing what the caller holds.
        return this.list;
    }

    /**
     * Cached views of a question row: the title label, the name editor with its container, the
     * delete icon, and the collapsed-state icon.
     */
    class GroupHolder {
        TextView title; //问题名；
        EditText content;//问题内容；
        LinearLayout ly_question_name;
        ImageView ivdelete;
        ImageView iv;

    }

    class ChildHolder {
        TextView title;
        EditText question;
    }

    /**
     * Cached views of an option row that has a delete icon.
     */
    class ChildHolderDelete {
        TextView title_delete;
        EditText question_delete;

        ImageView ivqcdelete;
    }
}
