/*
 * Builds the SQLite schema. SQLiteOpenHelper calls onCreate once, when the database file does not
 * yet exist, and it runs four CREATE TABLE statements for the tables DBUtils uses. onUpgrade is
 * empty, so raising the version number leaves existing tables unchanged.
 */
package com.hyphenate.easeui.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

	//必须实现父类的构造函数  必须提供数据库的基本的信息

	//参数1 上下文
	//参数2 创建的数据库的文件名
	//参数3 游标工厂  一般为null
	//参数4 数据库的版本
    public DbHelper(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version);
	}

    /**
     * Because id is declared integer with PRIMARY KEY(id), SQLite treats it as the rowid, so rows
     * inserted without an id get one assigned.
     */
    @Override
    public void onCreate(SQLiteDatabase database) {
    	//当第一次创建数据库 会执行onCreate方法
    	//建表
    	//创建表的语句
    	String sql_address ="create table user_AddRess(ButlerAddress varchar(1000),ButlerPhone varchar(100))";
//个人信息表
    	String sql_info="create table user_info(id integer,"
    			+ "nickname varchar(20),verification varchar(1000),"
    			+ "header varchar(1000),myacavar varchar(1000),mynick varchar(1000),adress varchar(1000),code varchar(10),PRIMARY KEY (id))";
    	//环信信息表
    	
    	String sql_infohuaxin="create table user_infoHuanXin(myheand varchar(1000),mynick varchar(1000),"
    			+ "phone varchar(1000),usernick varchar(1000),userheand varchar(1000))";
//消息表
    	String sql_infoMeassaget="create table user_Meassage(meassage varchar(1000),judge varchar(10000))";
    	//执行sql
    	
    	database.execSQL(sql_address);  //管家地址表
		database.execSQL(sql_info);   //个人信息表
    	database.execSQL(sql_infohuaxin);   //环信信息表
    	database.execSQL(sql_infoMeassaget);   //消息表
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
    	//当表版本升级的时候调用  
    }

}
