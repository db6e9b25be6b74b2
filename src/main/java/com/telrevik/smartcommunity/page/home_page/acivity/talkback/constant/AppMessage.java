/*
 * Turns server result codes into localized message text. One lazily created instance holds a fixed
 * map from code strings to string resource ids, filled once in the constructor. getMessage looks
 * the code up and resolves the id through the application's resources. The two-argument form
 * returns a text supplied by the caller when the code has no entry.
 */
package com.telrevik.smartcommunity.page.home_page.acivity.talkback.constant;

import com.telrevik.smartcommunity.R;
import com.telrevik.smartcommunity.app.MyApp;

import java.util.HashMap;
import java.util.Map;

/**
 * 结果码/提示信息管理
 */
public class AppMessage {
    /**
     * volatile makes sure other threads see the fully built instance once the double check in
     * getInstance publishes it.
     */
    private static volatile AppMessage instance;

    /**
     * Keys must match exactly, and only the codes put in the constructor have text.
     */
    private Map<String, Integer> message = null;

    private AppMessage() {
        message = new HashMap<String, Integer>();
        message.put("-10000", R.string.server_result_code__10000);
        message.put("10001", R.string.server_result_code_10001);
        message.put("10002", R.string.server_result_code_10002);
        message.put("10003", R.string.server_result_code_10003);
        message.put("10004", R.string.server_result_code_10004);
        message.put("10005", R.string.server_result_code_10005);
        message.put("10006", R.string.server_result_code_10006);
        message.put("10007", R.string.server_result_code_10007);
        message.put("10008", R.string.server_result_code_10008);
        message.put("10009", R.string.server_result_code_10009);
        message.put("10010", R.string.server_result_code_10010);
        message.put("10011", R.string.server_result_code_10011);
        message.put("10012", R.string.server_result_code_10012);
        message.put("10013", R.string.server_result_code_10013);
        message.put("10014", R.string.server_result_code_10014);
        message.put("10015", R.string.server_result_code_10015);
        message.put("10016", R.string.server_result_code_10016);
        message.put("10017", R.string.server_result_code_10017);
        message.put("10018", R.string.server_result_code_10018);
        message.put("10019", R.string.server_result_code_10019);
        message.put("10050", R.string.server_result_code_10050);
        message.put("10051", R.string.server_result_code_10051);
    }

    public static AppMessage getInstance() {
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // lock, stops two threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (AppMessage.class) {
                if (instance == null) {
                    instance = new AppMessage();
                }
            }
        }

        return instance;
    }

    public String getMessage(String code) {
        // A null or unlisted code finds no resource id, and the method returns null.
        Integer msgId = message.get(code);
        if (msgId != null) {
            // The text is resolved through the application's resources, so it follows the current
            // locale.
            return MyApp.getInstance().getResources().getString(msgId.intValue());
        }

        return null;
    }

    public String getMessage(String code, String defMsg) {
        String message = getMessage(code);
        // For example, getMessage("10001", "x") returns the resource text, while
        // getMessage("99999", "x") returns "x".
        if (message == null) {
            return defMsg;
        }

        return message;
    }
}
