/*
 * Groups three message sources for the messages screen: article, message (a list of typed groups)
 * and chat. Article and Message both carry a count and a list of New_msg entries, while chat
 * entries use ChatNew_msg with a per-store unread number. chat is created eagerly and article and
 * message start null, so readers must null-check the latter two but not getChat() until
 * setChat(null) is called.
 */
package com.ixvera.luoxiaomengshop.ui.home.bean;

import java.util.List;

public class MyMessageBean {
    private Article article;
    private List<Message> message;
    /**
     * Initialised here so getChat() is non-null by default. Its inner new_msg list still starts
     * null and needs its own check.
     */
    private Chat chat = new Chat();

    public Article getArticle() {
        return article;
    }

    public void setArticle(Article article) {
        this.article = article;
    }

    public List<Message> getMessage() {
        return message;
    }

    public void setMessage(List<Message> message) {
        this.message = message;
    }

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public static class Article {
        /**
         * Stays null until set. A reader taking the first element must check for both null and an
         * empty list.
         */
        private List<New_msg> new_msg;
        /**
         * num and category_id read 0 when never set.
         */
        private int num;
        private int category_id;

        public List<New_msg> getNew_msg() {
            return new_msg;
        }

        public void setNew_msg(List<New_msg> new_msg) {
            this.new_msg = new_msg;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getCategory_id() {
            return category_id;
        }

        public void setCategory_id(int category_id) {
            this.category_id = category_id;
        }
    }

    public static class Message {
        private String name;
        private int num;
        /**
         * msg_type is a plain int with no range check here. MyMessageItemBean has a field of the
         * same name.
         */
        private int msg_type;
        /**
         * Uses the same New_msg type as Article, so both kinds of group expose identical entry
         * fields.
         */
        private List<New_msg> new_msg;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }

        public int getMsg_type() {
            return msg_type;
        }

        public void setMsg_type(int msg_type) {
            this.msg_type = msg_type;
        }

        public List<New_msg> getNew_msg() {
            return new_msg;
        }

        public void setNew_msg(List<New_msg> new_msg) {
            this.new_msg = new_msg;
        }
    }

    /**
     * Shared by Article and Message, so adding or renaming a field here affects both.
     */
    public static class New_msg {
        /**
         * synopsis and content are separate texts, and nothing here fills one from the other.
         */
        private String synopsis;
        private String content;
        private String create_time;
        private String thumb;

        public String getSynopsis() {
            return synopsis;
        }

        public void setSynopsis(String synopsis) {
            this.synopsis = synopsis;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public String getThumb() {
            return thumb;
        }

        public void setThumb(String thumb) {
            this.thumb = thumb;
        }
    }

    /**
     * Its only field is the list of chat entries, which starts null.
     */
    public static class Chat {
        private List<ChatNew_msg> new_msg;

        public List<ChatNew_msg> getNew_msg() {
            return new_msg;
        }

        public void setNew_msg(List<ChatNew_msg> new_msg) {
            this.new_msg = new_msg;
        }

        /**
         * Differs from New_msg: it carries nickname and head_img instead of synopsis and thumb,
         * plus a store_id and its own unread count.
         */
        public static class ChatNew_msg {
            private String nickname;
            private String content;
            private String create_time;
            private String head_img;
            /**
             * store_id is a String here, while the other ids in these beans are ints.
             */
            private String store_id;
            /**
             * The unread count reads 0 when never set.
             */
            private int user_noread;

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public void setCreate_time(String create_time) {
                this.create_time = create_time;
            }

            public String getHead_img() {
                return head_img;
            }

            public void setHead_img(String head_img) {
                this.head_img = head_img;
            }

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public int getUser_noread() {
                return user_noread;
            }

            public void setUser_noread(int user_noread) {
                this.user_noread = user_noread;
            }
        }
    }
}
