/*
 * Loads the list of server configurations once, at the first getInstance, and keeps one of them
 * selected as the current one. Loading tries a file on external storage, then the ServerConfig.xml
 * asset, then a hard-coded default, stopping at the first source that yields a non-empty list. The
 * selection is restored by name from the ServerConfig preference, falling back to the
 * highest-priority entry. The index and name setters change the selection and write the name back,
 * so it survives restarts. init must be called with the Application before the first getInstance,
 * because loading reads assets and preferences through it.
 */
package cn.com.oblenex.star.cloudtalk.general.configuration;

import android.app.Application;

import cn.com.oblenex.star.cloudtalk.general.configuration.bean.ServerConfigBean;
import cn.com.oblenex.star.cloudtalk.general.configuration.parser.ServerConfigParser;
import cn.com.oblenex.star.cloudtalk.general.utils.Logger2;
import cn.com.oblenex.star.cloudtalk.general.utils.PreferenceUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class ConfigManage {

    private final String TAG = ConfigManage.class.getSimpleName();

    private static ConfigManage configManage;
    /**
     * Static so that init can set it before the singleton exists; the constructor depends on it.
     */
    private static Application mApplication;

    private ServerConfigParser serverConfigParser;
    private List<ServerConfigBean> serverConfigBeans;
    private ServerConfigBean currentServerConfig;

    /**
     * Checked before the bundled asset, so a file placed here overrides the packaged
     * configuration.
     */
    private final String CUSTOM_SERVER_CONFIG_FILE = "/mnt/sdcard/ServerConfig.xml";


    /**
     * All loading and selection happens here, so it runs once per process, inside the getInstance
     * lock.
     */
    private ConfigManage() {
        initServerConfig();
    }


    /**
     * Synchronizing on every call makes the first call, which does all the loading, block
     * concurrent callers until it finishes.
     */
    public static ConfigManage getInstance() {
        synchronized (ConfigManage.class) {
            if (configManage == null) {
                configManage = new ConfigManage();
            }
            return configManage;
        }
    }


    public static void init(Application application) {
        mApplication = application;
    }

    public static Application getApplication() {
        return mApplication;
    }


    private void initServerConfig() {
        serverConfigParser = new ServerConfigParser();
        File customFile = new File(CUSTOM_SERVER_CONFIG_FILE);
        if (customFile.exists()) {
            Logger2.info(TAG, "find custom server_config");
            FileInputStream fileInputStream = null;
            try {
                fileInputStream = new FileInputStream(customFile);
                serverConfigBeans = serverConfigParser.parse(fileInputStream);
                // The stream is closed here on success and in the catch below on failure. A parse
                // failure leaves serverConfigBeans null and falls through to the asset.
                fileInputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (fileInputStream != null) {
                    try {
                        fileInputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        // An empty result counts as missing, so a custom file that parses to no entries also falls
        // back to the asset.
        if (serverConfigBeans == null || serverConfigBeans.size() == 0) {
            Logger2.info(TAG,
                    "can't find custom server_config, use default config file");
            InputStream inputStream = null;
            try {
                inputStream = getApplication().getAssets().open("ServerConfig.xml");
                serverConfigBeans = serverConfigParser.parse(inputStream);
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                }
            }
        }
        // Reached when both sources fail or are empty. From here on the list holds at least one
        // entry.
        if (serverConfigBeans == null || serverConfigBeans.size() == 0) {
            Logger2.error(TAG, "invalid config, add default info");
            serverConfigBeans = new ArrayList<>();
            serverConfigBeans.add(getDefaultServerConfig());
        }

        // Reads back the name saved by the setters below. When none is stored, or it matches no
        // loaded entry, selection falls back to priority.
        String configName = PreferenceUtils.getString(getApplication(), "ServerConfig", "");
        currentServerConfig = findServerConfigByName(configName);
        if (currentServerConfig == null) {
            Logger2.info(TAG,
                    "invalid configName-->" + configName + ", Choose the one with the highest priority");
            currentServerConfig = findServerConfigWithHighPrority();
        }

        Logger2.info(TAG,
                "select server config-->" + currentServerConfig.getConfigName());
    }


    /**
     * Parses any config file the caller supplies and, on success, replaces the list that the index
     * and name lookups search. The current selection is not changed. Returns null on any
     * exception.
     */
    public List<ServerConfigBean> getFileToList(File file) {
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            serverConfigBeans = serverConfigParser.parse(inputStream);
            inputStream.close();
            return serverConfigBeans;
        } catch (Exception e) {
            e.printStackTrace();
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        return null;
    }


    /**
     * Last-resort configuration. Every endpoint is built by appending a fixed path to one of two
     * base URLs, app-facing ones to the first and cloud services to the second. The message-queue
     * host and port are set as well.
     */
    private ServerConfigBean getDefaultServerConfig() {
        String appUrl = "http://api.example:8090/cloud/rest/app";
        String cloudUrl = "http://api.example:8003/cloud";

        ServerConfigBean defaultConfig = new ServerConfigBean();
        defaultConfig.setConfigName("Server_Config");
        defaultConfig.setConfigType("release");

        defaultConfig.setLogInUrl(appUrl + "/login");
        defaultConfig.setAuthorizeUrl(appUrl + "/authorize");
        defaultConfig.setRegistUrl(appUrl + "/regist");
        defaultConfig.setSendRegisterSMSUrl(appUrl + "/sendRegisterSMS");
        defaultConfig.setHouseListForPwdUrl(appUrl + "/getHouseListForPwd");
        defaultConfig.setAllHouseListUrl(appUrl + "/getAllHouseList");
        defaultConfig.setBindHouseUrl(appUrl + "/bindHouse");
        defaultConfig.setDeleteHouseUrl(appUrl + "/deleteHouse");
        defaultConfig.setSaveRandomPwdUrl(appUrl + "/saveRandomPwd");
        defaultConfig.setGroupHouseListUrl(appUrl + "/getGroupHouseList");
        defaultConfig.setSaveHouseUrl(appUrl + "/saveHouse");
        defaultConfig.setDeviceListUrl(appUrl + "/getDeviceList");
        defaultConfig.setDeleteDeviceUrl(appUrl + "/deleteDevice");
        defaultConfig.setBindDeviceUrl(appUrl + "/bindDevice");
        defaultConfig.setTalkLogListUrl(appUrl + "/getTalkLogList");
        defaultConfig.setUnlockLogListUrl(appUrl + "/getUnlockLogList");
        defaultConfig.setWarnLogListUrl(appUrl + "/getWarnLogList");
        defaultConfig.setLoginOutUrl(appUrl + "/loginOut");
        defaultConfig.setClockUrl(appUrl + "/clock");
        defaultConfig.setDeviceInfoByIdUrl(appUrl + "/getDeviceInfoById");
        defaultConfig.setDeviceInfoByUserIdUrl(appUrl + "/getDeviceInfoByUserId");
        defaultConfig.setBuildInfoUrl(appUrl + "/getBuildInfoUrl");
        defaultConfig.setUnitInfoUrl(appUrl + "/getUnitInfoUrl");
        defaultConfig.setHouseInfoUrl(appUrl + "/getHouseInfoUrl");
        defaultConfig.setGetFileUrl(cloudUrl + "/file/get-file");
        defaultConfig.setFunctionUrl(cloudUrl + "/mq/function");
        defaultConfig.setFileUrl(cloudUrl + "/file/");
        defaultConfig.setEmailRegistUrl(cloudUrl + "/email/emailRegist");
        defaultConfig.setVerifyCodeUrl(cloudUrl + "/email/verifyCode");
        defaultConfig.setAppNoticeListUrl(cloudUrl + "/app/notice/getAppNoticeList");
        defaultConfig.setPaymentInfoUrl(cloudUrl + "/app/payment/getPaymentInfo");
        defaultConfig.setAddSuggestionInfoUrl(cloudUrl + "/app/suggestion/addSuggestionInfo");
        defaultConfig.setSuggestionListUrl(cloudUrl + "/app/suggestion/getSuggestionList");
        defaultConfig.setSubmitSuggestionReplyUrl(cloudUrl + "/app/suggestion/submitSuggestionReply");
        defaultConfig.setSuggestionReplyInfoUrl(cloudUrl + "/app/suggestion/getSuggestionReplyInfo");
        defaultConfig.setRepairListUrl(cloudUrl + "/app/repair/getRepairList");
        defaultConfig.setSubmitRepairProcessUrl(cloudUrl + "/app/repair/submitRepairProcess");
        defaultConfig.setRepairReplyInfoUrl(cloudUrl + "/app/repair/getRepairReplyInfo");
        defaultConfig.setSubmitRepairFinishUrl(cloudUrl + "/app/repair/submitRepairFinish");
        defaultConfig.setAddRepairInfoUrl(cloudUrl + "/app/repair/addRepairInfo");
        defaultConfig.setMqHost("mq.example");
        defaultConfig.setMqPort("5671");

        return defaultConfig;
    }

    /**
     * Scans in list order, keeping any entry whose priority is at least the best so far, so ties
     * go to the later entry: priorities 2, 5, 5 select the third. Because the scan starts from
     * zero, an entry with a negative priority is never chosen.
     */
    private ServerConfigBean findServerConfigWithHighPrority() {
        ServerConfigBean configBeanWithHighPriority = null;
        if (serverConfigBeans != null) {
            int tempPriority = 0;
            for (ServerConfigBean serverConfigBean : serverConfigBeans) {
                if (serverConfigBean.getPrority() >= tempPriority) {
                    tempPriority = serverConfigBean.getPrority();
                    configBeanWithHighPriority = serverConfigBean;
                }
            }
        }
        return configBeanWithHighPriority;
    }

    /**
     * Exact, case-sensitive match; with duplicate names the first one wins.
     */
    private ServerConfigBean findServerConfigByName(String configName) {
        if (serverConfigBeans != null) {
            for (ServerConfigBean serverConfigBean : serverConfigBeans) {
                if (serverConfigBean.getConfigName().equals(configName)) {
                    return serverConfigBean;
                }
            }
        }
        return null;
    }

    /**
     * Returns the position of the first entry with that name, or -1 when none matches or the list
     * is null. The result suits setCurrentServerConfig(int).
     */
    public int findServerConfigByNameIndex(String configName) {
        int i = -1;
        if (serverConfigBeans != null) {
            for (i = 0; i < serverConfigBeans.size(); i++) {
                if (serverConfigBeans.get(i).getConfigName().equals(configName)) {
                    return i;
                }
            }
        }
        return -1;
    }


    /**
     * Selects by list position and stores the chosen name under the ServerConfig key read at
     * startup. An index at or past the list size returns false and leaves the selection unchanged.
     */
    public boolean setCurrentServerConfig(int index) {
        if (index < serverConfigBeans.size()) {
            currentServerConfig = serverConfigBeans.get(index);
            PreferenceUtils.putString(getApplication(), "ServerConfig",
                    currentServerConfig.getConfigName());
            Logger2.info(TAG,
                    "select server config-->" + currentServerConfig.getConfigName());
            return true;
        }
        Logger2.error(TAG, "setServerConfigName error!");
        return false;
    }

    /**
     * Same as the index form but by name. An unknown name returns false and stores nothing.
     */
    public boolean setServerConfigName(String serverConfigName) {
        ServerConfigBean newCurrentServerConfigBean = findServerConfigByName(serverConfigName);
        if (newCurrentServerConfigBean != null) {
            currentServerConfig = newCurrentServerConfigBean;
            PreferenceUtils.putString(getApplication(), "ServerConfig",
                    serverConfigName);
            Logger2.info(TAG,
                    "select server config-->" + currentServerConfig.getConfigName());
            return true;
        }
        Logger2.error(TAG, "setServerConfigName error!");
        return false;
    }

    public ServerConfigBean getCurrentServerConfig() {
        return currentServerConfig;
    }

    /**
     * Unlike the two setters above, this neither checks the bean against the list nor writes the
     * preference, so the choice lasts only until the process restarts.
     */
    public void setCurrentServerConfig(ServerConfigBean currentServerConfig) {
        this.currentServerConfig = currentServerConfig;
    }


    /**
     * Returns the field itself rather than a copy, so changes made by the caller affect later
     * lookups.
     */
    public List<ServerConfigBean> getServerConfigBeans() {
        return serverConfigBeans;
    }


}
