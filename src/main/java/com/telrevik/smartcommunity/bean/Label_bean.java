/*
 * Holds the label reply in three levels: status and msg, a DataBean with one CommentsBean, and in
 * that five String lists. A caller goes getData(), then getComments(), then one of get_$1() to
 * get_$5(). Each of these steps can return null.
 */
package com.telrevik.smartcommunity.bean;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Comment labels for each star count, under the keys "1" to "5".
 */
public class Label_bean {

    private int status;
    private String msg;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private CommentsBean comments;

        public CommentsBean getComments() {
            return comments;
        }

        public void setComments(CommentsBean comments) {
            this.comments = comments;
        }

        public static class CommentsBean {

            /**
             * Gson's SerializedName binds the key "1" to _$1, since a Java field name cannot start
             * with a digit; the other four fields follow the same pattern.
             */
            @SerializedName("1")
            private List<String> _$1;
            /**
             * For example, a comments object holding only key "3" with two texts leaves get_$3()
             * with two items and the other four getters null, as Gson leaves absent fields unset.
             */
            @SerializedName("2")
            private List<String> _$2;
            @SerializedName("3")
            private List<String> _$3;
            @SerializedName("4")
            private List<String> _$4;
            @SerializedName("5")
            private List<String> _$5;

            /**
             * There is no method taking a star count, so a caller picks the getter by hand; for
             * example, a count of 3 maps to get_$3().
             */
            public List<String> get_$1() {
                return _$1;
            }

            public void set_$1(List<String> _$1) {
                this._$1 = _$1;
            }

            public List<String> get_$2() {
                return _$2;
            }

            public void set_$2(List<String> _$2) {
                this._$2 = _$2;
            }

            public List<String> get_$3() {
                return _$3;
            }

            public void set_$3(List<String> _$3) {
                this._$3 = _$3;
            }

            public List<String> get_$4() {
                return _$4;
            }

            public void set_$4(List<String> _$4) {
                this._$4 = _$4;
            }

            public List<String> get_$5() {
                return _$5;
            }

            public void set_$5(List<String> _$5) {
                this._$5 = _$5;
            }
        }
    }
}
