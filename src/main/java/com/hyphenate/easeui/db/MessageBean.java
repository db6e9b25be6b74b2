package com.hyphenate.easeui.db;

public class MessageBean {
	
	/**
	 * Read with getInt, so stored text that is not numeric yields 0.
	 */
	public int meassage;
	public int judge;  //判断在线   在前台 为 1  不在前台为0
	
}
