/*
 * Holds a reply with a two-level tree: a list of top entries, each with an id, a name and a list
 * of child entries that have an id and a name of their own. Walking it means calling getData(),
 * then getChildren() on each entry, and either list may be null when absent.
 */
package com.telrevik.smartcommunity.bean;

import java.util.List;

/**
 * Repair types, each with its children (the kinds a repair can be filed under).
 */
public class RepairType_bean {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Top entry. id is an int, so a missing id reads as 0, which callers cannot tell from a real
     * id of 0.
     */
    public static class DataBean {

        private int id;
        private String name;
        private List<ChildrenBean> children;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * Leaf entry. ChildrenBean has no children list, so the tree stops at two levels.
         */
        public static class ChildrenBean {

            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }
    }
}
