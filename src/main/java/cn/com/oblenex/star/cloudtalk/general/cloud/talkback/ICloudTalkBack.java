package cn.com.oblenex.star.cloudtalk.general.cloud.talkback;

/**
 * What the app does for the talkback client: ring, room number of a door station, results.
 */
public interface ICloudTalkBack {
    void starRing();

    void stopRing();

    String getFixRoomNumber(String destAddr);

    void onUnLockResult(boolean result);

    void onScreenShotResult(boolean result, String filePath);

    void onRecordVideoResult(boolean result, String filePath);
}
