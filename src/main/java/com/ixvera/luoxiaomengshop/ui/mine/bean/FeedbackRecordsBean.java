/*
 * Holds one feedback record in the nested DataInfo type: its type, body text, contact, a list of
 * image addresses, a head image and a creation time. The outer class has no members of its own, so
 * only DataInfo carries data and all its values are strings stored as given.
 */
package com.ixvera.luoxiaomengshop.ui.mine.bean;

import java.util.List;

/**
 * DataInfo.thumb is an ArrayList at runtime (fastjson fills List fields with ArrayList), which
 * the records adapter casts it to.
 */
public class FeedbackRecordsBean {
    /**
     * Static nested, so it is created without an outer instance.
     */
    public static class DataInfo {
        private String type;
        private String body;
        private String contact;
        /**
         * May be null when a record has no images; the getter returns this same list object rather
         * than a copy, so changes made through it show here.
         */
        private List<String> thumb;
        private String head_img;
        private String create_time;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBody() {
            return body;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        public List<String> getThumb() {
            return thumb;
        }

        public void setThumb(List<String> thumb) {
            this.thumb = thumb;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }
    }
}
