package cn.com.oblenex.star.cloudtalk.general.cloud.server.bean;

/**
 * One intercom device, as a reply returns it: its identifiers, where it stands (community,
 * building, unit), its type and name, and whether it is online.
 */
public class MachineInfo {
    /**
     * deviceUserId is the value that DeleteDeviceRequest sends as its own deviceUserId, while
     * deviceId is the value BindDeviceRequest, DeviceInfoRequest and HouseListByDeviceRequest send
     * as theirs, so the two must not be swapped.
     */
    private String deviceUserId;
    private String key;
    private String deviceId;
    private String communityName;
    private String deviceTypeName;
    private String buildingName;
    private String unitName;
    private String deviceName;
    /**
     * Kept as a String rather than a boolean, so any check must compare text, and a missing value
     * stays null instead of false.
     */
    private String online;

    public String getDeviceUserId() {
        return deviceUserId;
    }

    public void setDeviceUserId(String deviceUserId) {
        this.deviceUserId = deviceUserId;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCommunityName() {
        return communityName;
    }

    public void setCommunityName(String communityName) {
        this.communityName = communityName;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getOnline() {
        return online;
    }

    public void setOnline(String online) {
        this.online = online;
    }
}
