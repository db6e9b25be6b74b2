/*
 * Holds one server configuration entry as plain text: a set of service endpoint addresses plus a
 * message-queue host and port. Name, type and priority come from inherited setters that
 * ServerConfigParser also calls. ServerConfigParser creates one instance per ServerConfig element,
 * calls the setter that matches each child tag it recognises, and returns the filled instances in
 * a list. Every field starts as null and stays null unless its setter is called, so code that
 * reads a getter must handle a missing value. No method here checks, trims or converts a value;
 * each getter returns exactly what was last set.
 */
package cn.com.oblenex.star.cloudtalk.general.configuration.bean;

/**
 * Declares no constructor, so instances come from the implicit no-argument one, which
 * ServerConfigParser calls when a ServerConfig start tag opens. The configName, configType and
 * prority values are inherited rather than declared here, so this class's toString does not print
 * them.
 */
public class ServerConfigBean extends ConfigBaseBean {

    /**
     * Each address field below is filled from the XML child tag of the same name unless noted
     * otherwise. A tag that is absent from its ServerConfig element leaves the field null.
     */
    private String logInUrl;    //登录
    private String authorizeUrl;    //授权
    private String registUrl;    //注册
    private String sendRegisterSMSUrl;    //发送注册短信
    /**
     * Filled from the tag getHouseListForPwdUrl, not houseListForPwdUrl. The same get prefix is on
     * the tags for allHouseListUrl, groupHouseListUrl, deviceListUrl, the three log lists, both
     * device info fields, buildInfoUrl, unitInfoUrl, houseInfoUrl, appNoticeListUrl,
     * paymentInfoUrl, suggestionListUrl, suggestionReplyInfoUrl, repairListUrl and
     * repairReplyInfoUrl. Renaming one of these fields therefore does not change which tag feeds
     * it; the parser's string literal decides that.
     */
    private String houseListForPwdUrl;    //获取房间号列表连接地址
    private String allHouseListUrl;    //获取全部房屋列表地址
    private String bindHouseUrl;    //邦定房屋地址
    private String deleteHouseUrl;    //删除房屋地址
    private String saveRandomPwdUrl;    //保存随机验证码
    private String groupHouseListUrl;    //分组得到房屋列表
    private String saveHouseUrl;    //保存管理房屋
    private String deviceListUrl;    //获取设备地址
    private String deleteDeviceUrl;    //删除设备地址
    private String bindDeviceUrl;    //设备邦定地址
    private String talkLogListUrl;    //获取通话日志地址
    private String unlockLogListUrl;    //获取开锁日志地址
    private String warnLogListUrl;    //获取告警日志地址
    /**
     * The matching tag is loginOut, without the Url suffix, so a document that writes loginOutUrl
     * instead leaves this field null.
     */
    private String loginOutUrl;    //安全退出地址
    private String clockUrl;    //检测系统时间同步地址
    private String deviceInfoByIdUrl;    //根据编号获取设备信息地址
    private String deviceInfoByUserIdUrl;    //获取当前用户所管理设备的详细信息
    private String buildInfoUrl;    //获取小区详细信息地址
    private String unitInfoUrl;    //获取当前用户所管理的单元详细列表
    private String houseInfoUrl;    //获取当前用户所管理的房屋详细列表
    /**
     * Kept apart from fileUrl below. The tag getFileUrl feeds this field through setGetFileUrl,
     * while the tag fileUrl feeds fileUrl through setFileUrl, so the accessors getGetFileUrl and
     * getFileUrl read two different fields.
     */
    private String getFileUrl;    //下载文件地址
    private String functionUrl;    //功能检测地址
    private String fileUrl;    //文件上传地址
    private String emailRegistUrl;    //邮箱注册地址
    private String verifyCodeUrl;    //发送注册短信验证码地址
    private String appNoticeListUrl;    //获取消息通知列表地址
    private String paymentInfoUrl;    //获取缴费记录地址
    private String addSuggestionInfoUrl;    //添加建议内容地址
    private String suggestionListUrl;    //获取建议内容列表地址
    private String submitSuggestionReplyUrl;    //系统回复锁商建议信息地址
    private String suggestionReplyInfoUrl;    //获取锁商回复建议信息列表地址
    private String repairListUrl;    //获取联系维修内容列表地址
    private String submitRepairProcessUrl;    //系统处理联系维修内容地址
    private String repairReplyInfoUrl;    //获取联系维修处理流程地址
    private String submitRepairFinishUrl;    //系统提交联系维修处理结果地址
    private String addRepairInfoUrl;    //常规提交联系维修地址
    /**
     * Host and port are set from the mqHost and mqPort tags and are both held as text. A port such
     * as "8000" stays the String "8000" here, and any number check or conversion falls to whoever
     * reads it.
     */
    private String mqHost;
    private String mqPort;

    public String getMqHost() {
        return mqHost;
    }

    /**
     * Like every setter in this class, this stores the given reference as is, and passing null
     * clears the value. If the source XML repeats a tag inside one ServerConfig element, the
     * parser calls the setter again and the last value wins.
     */
    public void setMqHost(String mqHost) {
        this.mqHost = mqHost;
    }

    public String getMqPort() {
        return mqPort;
    }

    public void setMqPort(String mqPort) {
        this.mqPort = mqPort;
    }

    public String getRepairListUrl() {
        return repairListUrl;
    }

    public void setRepairListUrl(String repairListUrl) {
        this.repairListUrl = repairListUrl;
    }

    public String getPaymentInfoUrl() {
        return paymentInfoUrl;
    }

    public void setPaymentInfoUrl(String paymentInfoUrl) {
        this.paymentInfoUrl = paymentInfoUrl;
    }

    public String getLoginOutUrl() {
        return loginOutUrl;
    }

    public void setLoginOutUrl(String loginOutUrl) {
        this.loginOutUrl = loginOutUrl;
    }

    public String getLogInUrl() {
        return logInUrl;
    }

    public void setLogInUrl(String logInUrl) {
        this.logInUrl = logInUrl;
    }

    public String getAuthorizeUrl() {
        return authorizeUrl;
    }

    public void setAuthorizeUrl(String authorizeUrl) {
        this.authorizeUrl = authorizeUrl;
    }

    public String getRegistUrl() {
        return registUrl;
    }

    public void setRegistUrl(String registUrl) {
        this.registUrl = registUrl;
    }

    public String getSendRegisterSMSUrl() {
        return sendRegisterSMSUrl;
    }

    public void setSendRegisterSMSUrl(String sendRegisterSMSUrl) {
        this.sendRegisterSMSUrl = sendRegisterSMSUrl;
    }

    public String getHouseListForPwdUrl() {
        return houseListForPwdUrl;
    }

    public void setHouseListForPwdUrl(String houseListForPwdUrl) {
        this.houseListForPwdUrl = houseListForPwdUrl;
    }

    public String getAllHouseListUrl() {
        return allHouseListUrl;
    }

    public void setAllHouseListUrl(String allHouseListUrl) {
        this.allHouseListUrl = allHouseListUrl;
    }

    public String getBindHouseUrl() {
        return bindHouseUrl;
    }

    public void setBindHouseUrl(String bindHouseUrl) {
        this.bindHouseUrl = bindHouseUrl;
    }

    public String getDeleteHouseUrl() {
        return deleteHouseUrl;
    }

    public void setDeleteHouseUrl(String deleteHouseUrl) {
        this.deleteHouseUrl = deleteHouseUrl;
    }

    public String getSaveRandomPwdUrl() {
        return saveRandomPwdUrl;
    }

    public void setSaveRandomPwdUrl(String saveRandomPwdUrl) {
        this.saveRandomPwdUrl = saveRandomPwdUrl;
    }

    public String getGroupHouseListUrl() {
        return groupHouseListUrl;
    }

    public void setGroupHouseListUrl(String groupHouseListUrl) {
        this.groupHouseListUrl = groupHouseListUrl;
    }

    public String getSaveHouseUrl() {
        return saveHouseUrl;
    }

    public void setSaveHouseUrl(String saveHouseUrl) {
        this.saveHouseUrl = saveHouseUrl;
    }

    public String getDeviceListUrl() {
        return deviceListUrl;
    }

    public void setDeviceListUrl(String deviceListUrl) {
        this.deviceListUrl = deviceListUrl;
    }

    public String getDeleteDeviceUrl() {
        return deleteDeviceUrl;
    }

    public void setDeleteDeviceUrl(String deleteDeviceUrl) {
        this.deleteDeviceUrl = deleteDeviceUrl;
    }

    public String getBindDeviceUrl() {
        return bindDeviceUrl;
    }

    public void setBindDeviceUrl(String bindDeviceUrl) {
        this.bindDeviceUrl = bindDeviceUrl;
    }

    public String getTalkLogListUrl() {
        return talkLogListUrl;
    }

    public void setTalkLogListUrl(String talkLogListUrl) {
        this.talkLogListUrl = talkLogListUrl;
    }

    public String getUnlockLogListUrl() {
        return unlockLogListUrl;
    }

    public void setUnlockLogListUrl(String unlockLogListUrl) {
        this.unlockLogListUrl = unlockLogListUrl;
    }

    public String getWarnLogListUrl() {
        return warnLogListUrl;
    }

    public void setWarnLogListUrl(String warnLogListUrl) {
        this.warnLogListUrl = warnLogListUrl;
    }

    public String getClockUrl() {
        return clockUrl;
    }

    public void setClockUrl(String clockUrl) {
        this.clockUrl = clockUrl;
    }

    public String getDeviceInfoByIdUrl() {
        return deviceInfoByIdUrl;
    }

    public void setDeviceInfoByIdUrl(String deviceInfoByIdUrl) {
        this.deviceInfoByIdUrl = deviceInfoByIdUrl;
    }

    public String getDeviceInfoByUserIdUrl() {
        return deviceInfoByUserIdUrl;
    }

    public void setDeviceInfoByUserIdUrl(String deviceInfoByUserIdUrl) {
        this.deviceInfoByUserIdUrl = deviceInfoByUserIdUrl;
    }

    public String getBuildInfoUrl() {
        return buildInfoUrl;
    }

    public void setBuildInfoUrl(String buildInfoUrl) {
        this.buildInfoUrl = buildInfoUrl;
    }

    public String getUnitInfoUrl() {
        return unitInfoUrl;
    }

    public void setUnitInfoUrl(String unitInfoUrl) {
        this.unitInfoUrl = unitInfoUrl;
    }

    public String getHouseInfoUrl() {
        return houseInfoUrl;
    }

    public void setHouseInfoUrl(String houseInfoUrl) {
        this.houseInfoUrl = houseInfoUrl;
    }

    /**
     * Reads the field named getFileUrl; getFileUrl() further down returns the fileUrl field
     * instead.
     */
    public String getGetFileUrl() {
        return getFileUrl;
    }

    public void setGetFileUrl(String getFileUrl) {
        this.getFileUrl = getFileUrl;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }

    public void setFunctionUrl(String functionUrl) {
        this.functionUrl = functionUrl;
    }

    /**
     * Despite the name, this is the plain accessor for the fileUrl field; the field called
     * getFileUrl is read by getGetFileUrl above.
     */
    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getEmailRegistUrl() {
        return emailRegistUrl;
    }

    public void setEmailRegistUrl(String emailRegistUrl) {
        this.emailRegistUrl = emailRegistUrl;
    }

    public String getVerifyCodeUrl() {
        return verifyCodeUrl;
    }

    public void setVerifyCodeUrl(String verifyCodeUrl) {
        this.verifyCodeUrl = verifyCodeUrl;
    }

    public String getAppNoticeListUrl() {
        return appNoticeListUrl;
    }

    public void setAppNoticeListUrl(String appNoticeListUrl) {
        this.appNoticeListUrl = appNoticeListUrl;
    }

    public String getAddSuggestionInfoUrl() {
        return addSuggestionInfoUrl;
    }

    public void setAddSuggestionInfoUrl(String addSuggestionInfoUrl) {
        this.addSuggestionInfoUrl = addSuggestionInfoUrl;
    }

    public String getSuggestionListUrl() {
        return suggestionListUrl;
    }

    public void setSuggestionListUrl(String suggestionListUrl) {
        this.suggestionListUrl = suggestionListUrl;
    }

    public String getSubmitSuggestionReplyUrl() {
        return submitSuggestionReplyUrl;
    }

    public void setSubmitSuggestionReplyUrl(String submitSuggestionReplyUrl) {
        this.submitSuggestionReplyUrl = submitSuggestionReplyUrl;
    }

    public String getSuggestionReplyInfoUrl() {
        return suggestionReplyInfoUrl;
    }

    public void setSuggestionReplyInfoUrl(String suggestionReplyInfoUrl) {
        this.suggestionReplyInfoUrl = suggestionReplyInfoUrl;
    }

    public String getSubmitRepairProcessUrl() {
        return submitRepairProcessUrl;
    }

    public void setSubmitRepairProcessUrl(String submitRepairProcessUrl) {
        this.submitRepairProcessUrl = submitRepairProcessUrl;
    }

    public String getRepairReplyInfoUrl() {
        return repairReplyInfoUrl;
    }

    public void setRepairReplyInfoUrl(String repairReplyInfoUrl) {
        this.repairReplyInfoUrl = repairReplyInfoUrl;
    }

    public String getSubmitRepairFinishUrl() {
        return submitRepairFinishUrl;
    }

    public void setSubmitRepairFinishUrl(String submitRepairFinishUrl) {
        this.submitRepairFinishUrl = submitRepairFinishUrl;
    }

    public String getAddRepairInfoUrl() {
        return addRepairInfoUrl;
    }

    public void setAddRepairInfoUrl(String addRepairInfoUrl) {
        this.addRepairInfoUrl = addRepairInfoUrl;
    }

    /**
     * Prints the address fields in declaration order as name='value' pairs, and an unset field
     * prints as 'null'. For example, a bean with only logInUrl set to "a" starts
     * ServerConfigBean{logInUrl='a', authorizeUrl='null', and so on. mqHost, mqPort and the
     * inherited name, type and priority are not included, so a logged bean does not show them, and
     * a new field is only printed once it is added to this chain by hand.
     */
    @Override
    public String toString() {
        return "ServerConfigBean{" +
                "logInUrl='" + logInUrl + '\'' +
                ", authorizeUrl='" + authorizeUrl + '\'' +
                ", registUrl='" + registUrl + '\'' +
                ", sendRegisterSMSUrl='" + sendRegisterSMSUrl + '\'' +
                ", houseListForPwdUrl='" + houseListForPwdUrl + '\'' +
                ", allHouseListUrl='" + allHouseListUrl + '\'' +
                ", bindHouseUrl='" + bindHouseUrl + '\'' +
                ", deleteHouseUrl='" + deleteHouseUrl + '\'' +
                ", saveRandomPwdUrl='" + saveRandomPwdUrl + '\'' +
                ", groupHouseListUrl='" + groupHouseListUrl + '\'' +
                ", saveHouseUrl='" + saveHouseUrl + '\'' +
                ", deviceListUrl='" + deviceListUrl + '\'' +
                ", deleteDeviceUrl='" + deleteDeviceUrl + '\'' +
                ", bindDeviceUrl='" + bindDeviceUrl + '\'' +
                ", talkLogListUrl='" + talkLogListUrl + '\'' +
                ", unlockLogListUrl='" + unlockLogListUrl + '\'' +
                ", warnLogListUrl='" + warnLogListUrl + '\'' +
                ", loginOutUrl='" + loginOutUrl + '\'' +
                ", clockUrl='" + clockUrl + '\'' +
                ", deviceInfoByIdUrl='" + deviceInfoByIdUrl + '\'' +
                ", deviceInfoByUserIdUrl='" + deviceInfoByUserIdUrl + '\'' +
                ", buildInfoUrl='" + buildInfoUrl + '\'' +
                ", unitInfoUrl='" + unitInfoUrl + '\'' +
                ", houseInfoUrl='" + houseInfoUrl + '\'' +
                ", getFileUrl='" + getFileUrl + '\'' +
                ", functionUrl='" + functionUrl + '\'' +
                ", fileUrl='" + fileUrl + '\'' +
                ", emailRegistUrl='" + emailRegistUrl + '\'' +
                ", verifyCodeUrl='" + verifyCodeUrl + '\'' +
                ", appNoticeListUrl='" + appNoticeListUrl + '\'' +
                ", paymentInfoUrl='" + paymentInfoUrl + '\'' +
                ", addSuggestionInfoUrl='" + addSuggestionInfoUrl + '\'' +
                ", suggestionListUrl='" + suggestionListUrl + '\'' +
                ", submitSuggestionReplyUrl='" + submitSuggestionReplyUrl + '\'' +
                ", suggestionReplyInfoUrl='" + suggestionReplyInfoUrl + '\'' +
                ", repairListUrl='" + repairListUrl + '\'' +
                ", submitRepairProcessUrl='" + submitRepairProcessUrl + '\'' +
                ", repairReplyInfoUrl='" + repairReplyInfoUrl + '\'' +
                ", submitRepairFinishUrl='" + submitRepairFinishUrl + '\'' +
                ", addRepairInfoUrl='" + addRepairInfoUrl + '\'' +
                '}';
    }
}
