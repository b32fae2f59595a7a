/*
 * Binds the six views of an attention list row to the matching fields of
 * AttentionAdapter.MyViewHolder. The constructor finds each view by id in the row view and assigns
 * it to the holder. unbind sets the same fields back to null and drops the target, so it can run
 * only once.
 */
package com.selrira.exian.view.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selrira.exian.R;

public class AttentionAdapter$MyViewHolder_ViewBinding<T extends AttentionAdapter.MyViewHolder> implements Unbinder {
    protected T target;

    @UiThread
    public AttentionAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup fails at bind time, naming the field in quotes, if the id is absent or the
        // view cannot be cast to the given type. A layout that no longer matches the holder is
        // therefore caught when the row is bound.
        target.attentionItemIvIcon = Utils.findRequiredViewAsType(source, R.id.attention_item_iv_icon, "field 'attentionItemIvIcon'", ImageView.class);
        target.attentionItemTvTitle = Utils.findRequiredViewAsType(source, R.id.attention_item_tv_title, "field 'attentionItemTvTitle'", TextView.class);
        target.attentionItemTvExplain = Utils.findRequiredViewAsType(source, R.id.attention_item_tv_explain, "field 'attentionItemTvExplain'", TextView.class);
        target.attentionItemTvNum = Utils.findRequiredViewAsType(source, R.id.attention_item_tv_num, "field 'attentionItemTvNum'", TextView.class);
        target.attentionItemTvAdd = Utils.findRequiredViewAsType(source, R.id.attention_item_tv_add, "field 'attentionItemTvAdd'", TextView.class);
        target.attentionItemTvQx = Utils.findRequiredViewAsType(source, R.id.attention_item_tv_qx, "field 'attentionItemTvQx'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // target is cleared at the end of the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.attentionItemIvIcon = null;
        target.attentionItemTvTitle = null;
        target.attentionItemTvExplain = null;
        target.attentionItemTvNum = null;
        target.attentionItemTvAdd = null;
        target.attentionItemTvQx = null;

        this.target = null;
    }
}
