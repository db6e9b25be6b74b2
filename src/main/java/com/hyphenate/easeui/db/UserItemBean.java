package com.hyphenate.easeui.db;

/**
 * 实体类
 *
 */

public class UserItemBean {
	/**
	 * Holds the rowid-alias column, and stays 0 until read back.
	 */
	public int id;               //userid
	public String adress;        //账户信息
	
	public String code;        //验证码
   
	public String header;        //头像
	public String verification;   //验证信息
	public String myacavar;   //个人头像
	public String mynick;     //个人昵称
	public String nickname;     //客户备注信息
	
}
