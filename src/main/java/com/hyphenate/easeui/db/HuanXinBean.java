package com.hyphenate.easeui.db;

/**
 * Fields mirror phone, usernick and userheand in user_infoHuanXin.
 */
public class HuanXinBean {
	public String phone;    // 个人手机号
	public String usernick;  //管家昵称
	public String userheand; //管家头像


}
