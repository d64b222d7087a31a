/*
 * Finds the list, refresh layout, empty text and empty container by id under the given root and
 * assigns them to AllCommentsActivity's fields; no click handlers are wired. unbind nulls those
 * fields, and because it clears target first, calling it a second time throws.
 */
package com.ixvera.luoxiaomengshop.ui.home.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.luoxiaomengshop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class AllCommentsActivity_ViewBinding implements Unbinder {
    private AllCommentsActivity target;

    public AllCommentsActivity_ViewBinding(AllCommentsActivity target) {
        // Uses the window's decor view as the search root, so ids anywhere in the activity's
        // layout resolve.
        this(target, target.getWindow().getDecorView());
    }

    public AllCommentsActivity_ViewBinding(AllCommentsActivity target, View source) {
        this.target = target;

        target.rcvCommentView = Utils.findRequiredViewAsType(source, R.id.rcv_comment_view, "field 'rcvCommentView'", RecyclerView.class);
        target.srltCommentView = Utils.findRequiredViewAsType(source, R.id.srlt_comment_view, "field 'srltCommentView'", SmartRefreshLayout.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.empty_layout, "field 'emptyLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AllCommentsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rcvCommentView = null;
        target.srltCommentView = null;
        target.tvNoData = null;
        target.emptyLayout = null;
    }
}
