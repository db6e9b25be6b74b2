/*
 * Static helpers that read and write four SQLite tables through the shared db handle: messages,
 * butler addresses, contact nicknames and avatars, and customers. Each insert copies bean fields
 * into ContentValues and returns the new row id. Each query walks a Cursor, copies columns into
 * fresh beans and closes the cursor before returning. Each delete clears rows. No method opens the
 * database, so the caller must assign db before calling any of them.
 */
package com.hyphenate.easeui.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/**
 *  数据库的连接
 */


public class DBUtils {
	 /**
	  * Every method uses this handle and nothing here assigns it, so until the caller sets it each
	  * call throws NullPointerException.
	  */
	 public static SQLiteDatabase db; 
//信息
	//添加信息
	public static long Meassageinser(MessageBean bean) {
		ContentValues values =new ContentValues();
		// The int fields go into varchar columns, whose text affinity stores them as text;
		// queryAllMeassage reads them back with getInt.
		values.put("meassage", bean.meassage);
		values.put("judge", bean.judge);
		// SQLiteDatabase.insert returns the new rowid, or -1 if the insert fails, and the value is
		// passed straight back.
		long insert = db.insert("user_Meassage", null, values);
		
		return insert;
	}
	//查询所有消息
		public static List<MessageBean> queryAllMeassage(){
			//得到一个光标
			 //查询数据库中所有数据的方法
			Cursor cursor = db.query("user_Meassage", new String[] {"meassage"}, null, null, null, null, null, null);
			List<MessageBean> list = new ArrayList<MessageBean>();
			
			while(cursor.moveToNext()){
				// Only the meassage column is selected, so judge stays at its default 0 in every
				// returned bean.
				MessageBean bean = new MessageBean();
				bean.meassage = cursor.getInt(cursor.getColumnIndex("meassage"));
				list.add(bean);
			}
			cursor.close();
			// An empty table yields an empty list, never null.
			return list;
		}
	
		//删除消息表的数据
		public static void deleteMeassage() {
			 // A null where clause removes every row in the table.
			 db.delete("user_Meassage", null, null);
		}
//环信顾家好友地址信息表
		//添加信息
		public static long HuanXinaddressinsert(HuanXinAddRessBean bean) {
			ContentValues values =new ContentValues();
			values.put("ButlerAddress", bean.ButlerAddress);
			values.put("ButlerPhone", bean.ButlerPhone);
			// user_AddRess has no key, so inserting the same phone twice stores two rows;
			// queryphone then returns whichever is read last.
			long insert = db.insert("user_AddRess", null, values);
			return insert;
		}
				//根据管家手机号查询管家地址
				public static HuanXinAddRessBean queryphone(String phone) {
					// The phone is bound as a ? argument, so quotes inside it need no escaping.
					Cursor cuersor = db.rawQuery("select * from user_AddRess where ButlerPhone=?", new String[] { phone });

					HuanXinAddRessBean useritem = null;

					// With several matching rows each pass overwrites useritem, so the last row
					// read wins; with none the method returns null.
					while (cuersor.moveToNext()) {
						useritem = new HuanXinAddRessBean();
						useritem.ButlerPhone=cuersor.getString(cuersor.getColumnIndex("ButlerPhone"));
						useritem.ButlerAddress=cuersor.getString(cuersor.getColumnIndex("ButlerAddress"));
					}
					cuersor.close();
					return useritem;

				}
				
				
				//查询所有的数据
				public static List<HuanXinAddRessBean> queryAlladdressHuanXinphone() {
					// Null selection args, since the SQL has no placeholders.
					Cursor cuersor = db.rawQuery("select * from user_AddRess", null);
					List<HuanXinAddRessBean> list = new ArrayList<HuanXinAddRessBean>();
					while (cuersor.moveToNext()) {
						//将查到的数据封装到这个实体之中
						HuanXinAddRessBean useritem = new HuanXinAddRessBean();
						useritem.ButlerPhone=cuersor.getString(cuersor.getColumnIndex("ButlerPhone"));
						useritem.ButlerAddress=cuersor.getString(cuersor.getColumnIndex("ButlerAddress"));
						list.add(useritem);
					}
					cuersor.close();
					return list;
				}
//环信 个人信息表
		//添加信息
		public static long HuanXininsert(HuanXinBean bean) {
			ContentValues values =new ContentValues();

			values.put("phone", bean.phone);
			values.put("usernick", bean.usernick);
			values.put("userheand", bean.userheand);
			// user_infoHuanXin has no key either, so repeated inserts for one phone add duplicate
			// rows.
			long insert = db.insert("user_infoHuanXin", null, values);
			return insert;
		}
		//根据手机号查询昵称和头像
				
				public static HuanXinBean queryHuanXinphone(String phone) {
					Cursor cuersor = db.rawQuery("select * from user_infoHuanXin where phone=?", new String[] { phone });

					HuanXinBean useritem = null;

					// As in queryphone, the last matching row is returned, or null when none
					// match.
					while (cuersor.moveToNext()) {
						useritem = new HuanXinBean();
						useritem.phone=cuersor.getString(cuersor.getColumnIndex("phone"));
						useritem.usernick=cuersor.getString(cuersor.getColumnIndex("usernick"));
						useritem.userheand=cuersor.getString(cuersor.getColumnIndex("userheand"));
					}
					cuersor.close();
					return useritem;

				}
				
				
				
				//查询所有的数据
				public static List<HuanXinBean> queryAllHuanXinphone() {
					Cursor cuersor = db.rawQuery("select * from user_infoHuanXin", null);
					List<HuanXinBean> list = new ArrayList<HuanXinBean>();
					while (cuersor.moveToNext()) {

						//将查到的数据封装到这个实体之中
						HuanXinBean useritem = new HuanXinBean();
						useritem.phone=cuersor.getString(cuersor.getColumnIndex("phone"));
						useritem.usernick=cuersor.getString(cuersor.getColumnIndex("usernick"));
						useritem.userheand=cuersor.getString(cuersor.getColumnIndex("userheand"));
						list.add(useritem);
					}
					cuersor.close();
					return list;
				}
				
				//删除本地数据
				public static void deleteDataHuanXin() {
					 db.delete("user_infoHuanXin", null, null);
				}
				
				
	//个人客户表		
	/**
	 * 添加数据
	 * @param bean
	 * @return / 
	 */
	public static long insert(UserItemBean bean) {
		ContentValues values =new ContentValues();
		//put方法 添加一条数据
		//表中列名和插入的数据
		values.put("nickname", bean.nickname);
		values.put("adress", bean.adress);
		values.put("header", bean.header);
		values.put("verification", bean.verification);
		values.put("myacavar", bean.myacavar);
		values.put("mynick", bean.mynick);
		values.put("code", bean.code);
		
		//添加 id!=null 为覆盖添加
		//添加 id==null 为自增
		long insert = db.replace("user_info", null, values);
		// replace first deletes any row whose primary key id matches, then inserts; these values
		// carry no id, so SQLite assigns the next rowid and the call adds a row. It returns that
		// rowid, or -1 on failure.
		return insert;
	}



	/**
	 * 写入验证信息
	 * @param bean
	 * @return / 
	 */
	public static long update(UserItemBean bean) {
		ContentValues values =new ContentValues();
		//put方法 添加一条数据
		//表中列名和插入的数据
		values.put("verification", bean.verification);
		//添加 id!=null 为覆盖添加
		//添加 id==null 为自增
		long insert = db.replace("user_info", null, values);
		// Only verification is set, so the added row gets an assigned id and null in every other
		// column.
		return insert;
	}


   //添加id 为null
	   public static long insertnick(UserItemBean bean) {
		ContentValues values =new ContentValues();
		//put方法 添加一条数据
		//表中列名和插入的数据
		values.put("nickname", bean.nickname);
		values.put("adress", bean.adress);
		values.put("header", bean.header);
		
		// Only nickname, adress and header are written; the other columns stay null.
		long insert = db.insert("user_info", null, values);
		return insert;
	}
	/**
	 * Reads every customer row, including id; code is not among the selected columns, so bean.code
	 * stays null.
	 */
	public static List<UserItemBean> query() {
		//得到一个光标
		//查询数据库中的方法之一
		//参数1  需要查询的表名称
		//参数2  需要查询的表中的列名
		//参数3  查询条件的列
		//参数4 查询条件的列的 值
		//参数5 分组子句
		//参数6 having子句
		//参数7 排序
		//参数8 分页
		Cursor cuersor = db.query("user_info", new String[] {"id","nickname","adress","header","verification","myacavar","mynick"}, null, null, null, null, null, null);
		List<UserItemBean> list = new ArrayList<UserItemBean>();
		while (cuersor.moveToNext()) {
			UserItemBean useritem = new UserItemBean();
			useritem.id=cuersor.getInt(cuersor.getColumnIndex("id"));
			useritem.nickname=cuersor.getString(cuersor.getColumnIndex("nickname"));
			useritem.adress=cuersor.getString(cuersor.getColumnIndex("adress"));
			useritem.header=cuersor.getString(cuersor.getColumnIndex("header"));
			useritem.verification=cuersor.getString(cuersor.getColumnIndex("verification"));
			useritem.mynick=cuersor.getString(cuersor.getColumnIndex("mynick"));
			useritem.myacavar=cuersor.getString(cuersor.getColumnIndex("myacavar"));

			list.add(useritem);
		}
		cuersor.close();
		return list;
	}
	
	
	/**
	 * String.valueOf turns a null argument into the text "null", so a null name matches only rows
	 * holding that text. Returns the last matching row or null; myacavar, mynick and code are not
	 * filled in.
	 */
	public static UserItemBean queryByName(String nickname) {
		Cursor cuersor = db.rawQuery("select * from user_info where nickname=?", new String[] { String.valueOf(nickname) });

		UserItemBean useritem = null;

		while (cuersor.moveToNext()) {
			//将查到的数据封装到这个实体之中
			useritem = new UserItemBean();

			useritem.id=cuersor.getInt(cuersor.getColumnIndex("id"));
			useritem.nickname=cuersor.getString(cuersor.getColumnIndex("nickname"));
			useritem.adress=cuersor.getString(cuersor.getColumnIndex("adress"));
			useritem.header=cuersor.getString(cuersor.getColumnIndex("header"));
			useritem.verification=cuersor.getString(cuersor.getColumnIndex("verification"));
		}
		cuersor.close();
		return useritem;

	}
	//根据账号名查询
	public static UserItemBean queryByusername(String adress) {
		// Same lookup as queryByName, keyed on adress instead of nickname.
		Cursor cuersor = db.rawQuery("select * from user_info where adress=?", new String[] { String.valueOf(adress) });
		//查询数据之后 会返回一个光标
		//将光标的移动  获取值

		UserItemBean useritem = null;

		while (cuersor.moveToNext()) {
			//将查到的数据封装到这个实体之中
			useritem = new UserItemBean();

			useritem.id=cuersor.getInt(cuersor.getColumnIndex("id"));
			useritem.nickname=cuersor.getString(cuersor.getColumnIndex("nickname"));
			useritem.adress=cuersor.getString(cuersor.getColumnIndex("adress"));
			useritem.header=cuersor.getString(cuersor.getColumnIndex("header"));
			useritem.verification=cuersor.getString(cuersor.getColumnIndex("verification"));
		}
		cuersor.close();
		return useritem;

	}
	/**
	 * id is the primary key, so at most one row matches; null is returned when none does.
	 */
	public static UserItemBean queryById(int id) {
		Cursor cuersor = db.rawQuery("select * from user_info where id=?", new String[] { String.valueOf(id) });

		UserItemBean useritem = null;

		while (cuersor.moveToNext()) {
			useritem = new UserItemBean();
			// Taken from the argument rather than the cursor, since the where clause makes them
			// equal.
			useritem.id=id;
			useritem.nickname=cuersor.getString(cuersor.getColumnIndex("nickname"));
			useritem.adress=cuersor.getString(cuersor.getColumnIndex("adress"));
			useritem.header=cuersor.getString(cuersor.getColumnIndex("header"));
			useritem.verification=cuersor.getString(cuersor.getColumnIndex("verification"));
		}
		cuersor.close();
		return useritem;

	}
	//删除所有的所有的数据
	public static void deleteData() {
		 // Clears the whole user_info table.
		 db.delete("user_info", null, null);
	}

	//删除 verification 列值为 "verification" 的数据
	public static void deleteDatas() {
		// Removes only rows whose verification column holds the literal text "verification"; all
		// other rows stay.
		String whereClause="verification=?";
		String[] whereArgs={"verification"}; 
		db.delete("user_info",whereClause, whereArgs);
	}
}
