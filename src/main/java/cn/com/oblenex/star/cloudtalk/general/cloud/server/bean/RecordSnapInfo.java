/*
 * One file entry of a record or snapshot list.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

public class RecordSnapInfo {
    /**
     * The field keeps its underscore form, and its getter and setter follow it.
     */
    private String file_path;

    public String getFile_path() {
        return file_path;
    }

    public void setFile_path(String file_path) {
        this.file_path = file_path;
    }
}
