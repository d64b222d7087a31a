/*
 * A feedback category with a title, a list of child types and a select flag, each child having its
 * own title and flag. Both levels implement Serializable, and the nested one must, or serializing
 * a non-empty child list fails with NotSerializableException.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Passed to the feedback screen as the Serializable extra "bean", with its child types.
 * select is set on the client only.
 */
public class FeedbackTypeInfo implements Serializable {
    private String title;
    private List<ChildBean> child;
    /**
     * A plain boolean, so it starts false and stays false unless setSelect changes it.
     */
    private boolean select;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public void setChild(List<ChildBean> child) {
        this.child = child;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Static nested, so children exist without an outer instance and serialize on their own.
     */
    public static class ChildBean implements Serializable {
        private String title;
        private boolean select;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
