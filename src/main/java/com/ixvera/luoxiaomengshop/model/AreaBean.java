/*
 * A three-level area tree: AreaBean holds ChildBeanX items, which hold ChildBean leaves, and each
 * level has only a name plus its children. Every level's toString returns the bare name, so
 * widgets that print items show it directly. child is null at any level until it is set.
 */
package com.ixvera.luoxiaomengshop.model;

import java.util.List;

/**
 * Province / city / district tree read from the area JSON. The wheels show each item's
 * toString(), which is its categoryname.
 */
public class AreaBean {
    private String categoryname;
    private List<ChildBeanX> child;

    public String getCategoryname() {
        return categoryname;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public List<ChildBeanX> getChild() {
        return child;
    }

    public void setChild(List<ChildBeanX> child) {
        this.child = child;
    }

    @Override
    public String toString() {
        // Returns null if categoryname was never set.
        return categoryname;
    }

    public static class ChildBeanX {
        private String categoryname;
        private List<ChildBean> child;

        public String getCategoryname() {
            return categoryname;
        }

        public void setCategoryname(String categoryname) {
            this.categoryname = categoryname;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        @Override
        public String toString() {
            return categoryname;
        }

        /**
         * Leaf level: it has a name but no child list.
         */
        public static class ChildBean {
            private String categoryname;

            public String getCategoryname() {
                return categoryname;
            }

            public void setCategoryname(String categoryname) {
                this.categoryname = categoryname;
            }

            @Override
            public String toString() {
                return categoryname;
            }
        }
    }
}
