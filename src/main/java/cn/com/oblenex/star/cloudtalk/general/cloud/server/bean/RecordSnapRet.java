/*
 * Reply listing record or snapshot files, one RecordSnapInfo per file.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

import java.util.List;

public class RecordSnapRet extends BaseRet {
    /**
     * Null when the reply carries no file list.
     */
    private List<RecordSnapInfo> listFile;

    public List<RecordSnapInfo> getListFile() {
        return listFile;
    }

    public void setListFile(List<RecordSnapInfo> listFile) {
        this.listFile = listFile;
    }
}
