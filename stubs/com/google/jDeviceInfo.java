// Stand-in for the video surveillance SDK's device record (com.google.jDeviceInfo, a vendor JNI SDK, not served here).
package com.google;

public class jDeviceInfo {
    public String NodeID;
    public String NodeName;
    /** 1 = online. */
    public int Online;

    public jDeviceInfo(String nodeId, String nodeName, int online) {
        NodeID = nodeId;
        NodeName = nodeName;
        Online = online;
    }
}
