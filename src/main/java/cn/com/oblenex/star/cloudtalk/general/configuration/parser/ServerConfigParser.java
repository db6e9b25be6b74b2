/*
 * Reads a UTF-8 XML stream of ServerConfig elements and turns each one into a ServerConfigBean,
 * returned in document order. One loop walks the pull parser's events. START_DOCUMENT creates the
 * list, a ServerConfig start tag creates a fresh bean, and each recognised child start tag steps
 * one event ahead to copy that text into the matching setter. The ServerConfig end tag appends the
 * bean and clears it. The current bean is the only state carried between passes, so child tags
 * work only inside an open ServerConfig element, while unknown tags and attributes are ignored.
 */
package cn.com.oblenex.star.cloudtalk.general.configuration.parser;

import android.util.Xml;

import cn.com.oblenex.star.cloudtalk.general.configuration.bean.ServerConfigBean;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Has no fields, so nothing carries over between calls; each call builds its own parser, bean and
 * list.
 */
public class ServerConfigParser {
    /**
     * Returns one bean per ServerConfig element, or an empty list when there is none. Parser, I/O
     * and number errors propagate as the declared Exception, and the stream is not closed here.
     * Example: <ServerConfig><configName>a</configName><mqPort>8000</mqPort></ServerConfig> gives
     * a one-element list whose bean has configName "a", mqPort "8000" and every address field
     * null.
     */
    public List<ServerConfigBean> parse(InputStream input) throws Exception {
        // Stays null until the START_DOCUMENT case creates it. The parser reports that event first
        // after setInput, so the list exists before any end tag tries to add to it.
        List<ServerConfigBean> configs = null;
        // The bean being filled; it is null outside a ServerConfig element.
        ServerConfigBean serverConfig = null;
        XmlPullParser pullParser = Xml.newPullParser(); // XML解析器
        // Passes UTF-8 explicitly, so the stream is decoded that way rather than by guessing from
        // its bytes.
        pullParser.setInput(input, "UTF-8"); // 设置解析文件和字符集
        int eventCode = pullParser.getEventType(); // 获取事件类型

        // Each pass handles the current event and the call at the bottom advances. The child-tag
        // branches advance once more themselves, so such a pass consumes two events.
        while (eventCode != XmlPullParser.END_DOCUMENT) { // 判断是否到文档尾部
            switch (eventCode) { // 判断解析事件
                case XmlPullParser.START_DOCUMENT: // 文档起始标签
                    configs = new ArrayList<ServerConfigBean>();
                    break;

                case XmlPullParser.START_TAG: // 文档开始标签
                    // Tag names are compared case-sensitively with equals. A second ServerConfig
                    // start tag before the first one closes replaces the bean, and the unfinished
                    // bean is never added.
                    if (pullParser.getName().equals("ServerConfig")) {
                        serverConfig = new ServerConfigBean();
                    } else if (pullParser.getName().equals("configName")) { // 配置信息配置名
                        // Moves to the event after the start tag, expected to be the element's
                        // text, and the text is stored untrimmed, so spaces or line breaks inside
                        // the element become part of the value. If no ServerConfig element is
                        // open, serverConfig is null and the setter call throws
                        // NullPointerException.
                        pullParser.next();
                        serverConfig.setConfigName(pullParser.getText());
                    } else if (pullParser.getName().equals("configType")) { // 配置信息配置名类型
                        pullParser.next();
                        serverConfig.setConfigType(pullParser.getText());
                    } else if (pullParser.getName().equals("prority")) { // 配置信息优先级
                        pullParser.next();
                        // Only plain digits are accepted here: "3" becomes 3, but "high" or " 3"
                        // with a leading space makes Integer.parseInt throw NumberFormatException,
                        // which ends the whole parse.
                        serverConfig.setPrority(Integer.parseInt(pullParser.getText()));
                    } else if (pullParser.getName().equals("logInUrl")) { // 登录地址
                        pullParser.next();
                        serverConfig.setLogInUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("authorizeUrl")) { // 授权地址
                        pullParser.next();
                        serverConfig.setAuthorizeUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("registUrl")) { // 注册地址
                        pullParser.next();
                        serverConfig.setRegistUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("sendRegisterSMSUrl")) { // 发送注册短信地址
                        pullParser.next();
                        serverConfig.setSendRegisterSMSUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getHouseListForPwdUrl")) { // 获取房间号列表连接地址
                        pullParser.next();
                        serverConfig.setHouseListForPwdUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getAllHouseListUrl")) { // 获取全部房屋列表地址
                        pullParser.next();
                        serverConfig.setAllHouseListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("bindHouseUrl")) { // 邦定房屋地址
                        pullParser.next();
                        serverConfig.setBindHouseUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("deleteHouseUrl")) { // 删除房屋地址
                        pullParser.next();
                        serverConfig.setDeleteHouseUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("saveRandomPwdUrl")) { // 保存随机验证码地址
                        pullParser.next();
                        serverConfig.setSaveRandomPwdUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getGroupHouseListUrl")) { // 分组得到房屋列表地址
                        pullParser.next();
                        serverConfig.setGroupHouseListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("saveHouseUrl")) { // 保存管理房屋地址
                        pullParser.next();
                        serverConfig.setSaveHouseUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getDeviceListUrl")) { // 获取设备地址
                        pullParser.next();
                        serverConfig.setDeviceListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("deleteDeviceUrl")) { // 删除设备地址
                        pullParser.next();
                        serverConfig.setDeleteDeviceUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("bindDeviceUrl")) { // 设备邦定地址
                        pullParser.next();
                        serverConfig.setBindDeviceUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getTalkLogListUrl")) { // 获取通话日志地址
                        pullParser.next();
                        serverConfig.setTalkLogListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getUnlockLogListUrl")) { // 获取开锁日志地址
                        pullParser.next();
                        serverConfig.setUnlockLogListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getWarnLogListUrl")) { // 获取告警日志地址
                        pullParser.next();
                        serverConfig.setWarnLogListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("loginOut")) { // 安全退出地址
                        pullParser.next();
                        serverConfig.setLoginOutUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("clockUrl")) { // 检测系统时间同步地址
                        pullParser.next();
                        serverConfig.setClockUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getDeviceInfoByIdUrl")) { // 根据编号获取设备信息地址
                        pullParser.next();
                        serverConfig.setDeviceInfoByIdUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getDeviceInfoByUserIdUrl")) { // 获取当前用户管理设备的详细信息地址
                        pullParser.next();
                        serverConfig.setDeviceInfoByUserIdUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getBuildInfoUrl")) { // 获取小区详细信息地址
                        pullParser.next();
                        serverConfig.setBuildInfoUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getUnitInfoUrl")) { // 获取当前用户所管理的单元详细列表
                        pullParser.next();
                        serverConfig.setUnitInfoUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getHouseInfoUrl")) { // 获取当前用户所管理的房屋详细列表
                        pullParser.next();
                        serverConfig.setHouseInfoUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getFileUrl")) { // 下载文件地址
                        pullParser.next();
                        serverConfig.setGetFileUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("functionUrl")) { // 功能检测地址
                        pullParser.next();
                        serverConfig.setFunctionUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("fileUrl")) { // 文件上传地址
                        pullParser.next();
                        serverConfig.setFileUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("emailRegistUrl")) { // 邮箱注册地址
                        pullParser.next();
                        serverConfig.setEmailRegistUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("verifyCodeUrl")) { // 发送注册短信验证码地址
                        pullParser.next();
                        serverConfig.setVerifyCodeUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getAppNoticeListUrl")) { // 获取消息通知列表地址
                        pullParser.next();
                        serverConfig.setAppNoticeListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getPaymentInfoUrl")) { // 获取缴费记录地址
                        pullParser.next();
                        serverConfig.setPaymentInfoUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("addSuggestionInfoUrl")) { // 添加建议内容地址
                        pullParser.next();
                        serverConfig.setAddSuggestionInfoUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getSuggestionListUrl")) { // 获取建议内容列表地址
                        pullParser.next();
                        serverConfig.setSuggestionListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("submitSuggestionReplyUrl")) { // 系统回复锁商建议信息地址
                        pullParser.next();
                        serverConfig.setSubmitSuggestionReplyUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getSuggestionReplyInfoUrl")) { // 获取锁商回复建议信息列表地址
                        pullParser.next();
                        serverConfig.setSuggestionReplyInfoUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getRepairListUrl")) { // 获取联系维修内容列表地址
                        pullParser.next();
                        serverConfig.setRepairListUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("submitRepairProcessUrl")) { // 系统处理联系维修内容地址
                        pullParser.next();
                        serverConfig.setSubmitRepairProcessUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("getRepairReplyInfoUrl")) { // 获取联系维修处理流程地址
                        pullParser.next();
                        serverConfig.setRepairReplyInfoUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("submitRepairFinishUrl")) { // 系统提交联系维修处理结果地址
                        pullParser.next();
                        serverConfig.setSubmitRepairFinishUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("addRepairInfoUrl")) { // 常规提交联系维修地址
                        pullParser.next();
                        serverConfig.setAddRepairInfoUrl(pullParser.getText());
                    } else if (pullParser.getName().equals("mqHost")) {
                        pullParser.next();
                        serverConfig.setMqHost(pullParser.getText());
                    } else if (pullParser.getName().equals("mqPort")) {
                        pullParser.next();
                        serverConfig.setMqPort(pullParser.getText());
                    }
                    // A child tag that appears twice inside one ServerConfig element calls its
                    // setter twice, so the later value wins.
                    break;

                case XmlPullParser.END_TAG: // 文档结束标签
                    // Only the ServerConfig end tag matters here; end tags of child elements fall
                    // through with no effect.
                    if (pullParser.getName().equals("ServerConfig")) {
                        // Appending here keeps the list in document order, so index 0 is the first
                        // ServerConfig element in the stream.
                        configs.add(serverConfig);
                        // Cleared so values from one element cannot carry into the next. A
                        // recognised child tag between two ServerConfig elements then finds null
                        // and throws.
                        serverConfig = null;
                    }
                    break;
            }
            // After a child branch this usually lands on that child's end tag, which the switch
            // ignores. An empty child element moves straight to its end tag in the branch, and
            // this call then steps past it.
            eventCode = pullParser.next();
        }
        // The list can be empty, but it is not null once the START_DOCUMENT event has been
        // handled.
        return configs;
    }
}
