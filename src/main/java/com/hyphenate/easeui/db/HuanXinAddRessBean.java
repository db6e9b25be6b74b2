/*
 * Holds one user_AddRess row: a butler's address and phone number.
 */
package com.hyphenate.easeui.db;

public class HuanXinAddRessBean {
	public String ButlerAddress; //管家地址
	public String ButlerPhone; // 管家手机号


}
