/*
 * Reply that describes one device, reusing MachineInfo for its fields.
 */
package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

public class UserDeviceRet extends BaseRet {
    private MachineInfo userDevice;

    public MachineInfo getUserDevice() {
        return userDevice;
    }

    public void setUserDevice(MachineInfo userDevice) {
        this.userDevice = userDevice;
    }
}
