/*
 * Reply listing devices as MachineInfo entries.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

import java.util.List;

public class MachineListRet extends BaseRet {
    /**
     * Null when the reply carries no device list.
     */
    private List<MachineInfo> deviceList;

    public List<MachineInfo> getDeviceList() {
        return deviceList;
    }

    public void setDeviceList(List<MachineInfo> deviceList) {
        this.deviceList = deviceList;
    }
}
