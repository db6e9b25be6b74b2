/*
 * Holds shared constant values: general codes and strings at the top level, plus nested groups for
 * server command strings and separators, house membership types and states, and database settings.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.constant;

/**
 * 常用变量.
 */
public class AppConstants {

    public static final String APP_NAME = "cloudtalk";
    /**
     * This success code is a string, the same form as the result codes that AppMessage maps to
     * text.
     */
    public static final String CODE_OK = "10000";
    public static final String SPACE = " ";
    public static final String ZREO = "0";
    public static final String EMPTY = "";

    /**
     * 登录、注册的类型
     */
    public static final String LOGIN_REGISTER_TYPE = "login_register_type";

    /**
     * Command strings and separators, kept together for the server requests that use them.
     */
    public interface Server {
        /**
         * 用于绑定户号设备
         */
        String CMD_DEVICE_BIND = "Cmd=DeviceBind";
        String CMD_ROOM_INFO = "Cmd=RoomInfo";
        String CMD_ROOM_ADDR = "Addr";
        String CMD_ROOM_CELLCODE = "CellCode";

        /**
         * 地址分隔符
         */
        String HOUSE_ADDR_SPLIT = "-";

        String QRCODE_SEMICOLON = ";";
        String QRCODE_DEVICE = "=";

        String GET_GROUP_HOUSE_LIST_FILE = "house_file";
    }

    public interface System {
        /**
         * 同时运行的线程池数量
         */
        int THREAD_POOL_NUM = 5;

        /**
         * 类型 0 业主 1家属 2租户
         */
        String HOUSE_TYPE_OWN_ID = "0";
        String HOUSE_TYPE_MEMBER_ID = "1";
        String HOUSE_TYPE_MEMBER_EXT_ID = "2";

        /**
         * These labels pair in order with the id strings above.
         */
        String HOUSE_TYPE_OWN = "业主";
        String HOUSE_TYPE_MEMBER = "家属";
        String HOUSE_TYPE_MEMBER_EXT = "租户";

        String HOUSE_STATE_PASS = "1";
        String HOUSE_STATE_REFUSE = "2";
        String HOUSE_STATE_DOING = "0";
    }

    public interface Database {
        String DATABASE_NAME = "cloud.db";
        int DATABASE_VERSION = 1;
    }

    /**
     * These are numeric codes and have no link to the string CODE_OK above.
     */
    public static final int OK = 0;//成功（Success）
    public static final int FAIL = 1;//失败（Failure）
    public static final int ERROR = 99;//异常（Error）
}
