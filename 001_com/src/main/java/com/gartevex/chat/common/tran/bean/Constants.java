/*
 * Collects shared constants: preference keys, the server host, name and port, broadcast action
 * strings with their extra keys, and the SQLite database names. DBNAME is the database DBHelper
 * opens and DBINFORMLINKMAN is the one InformLinkManDB opens, so changing either value points the
 * app at a new, empty database file.
 */
package com.gartevex.chat.common.tran.bean;

/**
 * 该类为常量类
 * 
 */
public class Constants {
	/**
	 * 用户相关的保存键
	 */
	public final static String IP_PORT = "ipPort";
	public final static String SAVE_USER = "saveUser";

	/**
	 * 服务器域名和端口号
	 */
	public final static String SERVER_IP = "203.0.113.10";
	public final static String SERVER_NAME = "chat.example";
	public final static int SERVER_PORT = 5222;// 端口号不能写成字符串

	/**
	 * 注册失败，返回的错误码
	 */
	public final static int REGISTER_FAIL = 0;

	/**
	 * 消息更新的action
	 */
	public final static String ACTION = "com.way.message";
	public final static String MSGKEY = "message";

	/**
	 * 退回键的action
	 */
	public final static String BACKKEY_ACTION = "com.way.backKey";

	/**
	 * 显示通知的id
	 */
	public final static int NOTIFY_ID = 2321;

	/**
	 * 新消息通知 action
	 */
	public final static String NEW_MESSAGE_ACTION = "lovesong.newmessage";

	// 好友列表变化的 action 及对应的 key
	public static final String ROSTER_ADDED = "lovesong.roster.added";
	/**
	 * Each roster action has a matching _KEY string by name; ROSTER_SUBSCRIPTION and
	 * ROSTER_SUB_FROM have no _KEY partner.
	 */
	public static final String ROSTER_ADDED_KEY = "lovesong.roster.added.key";
	public static final String ROSTER_UPDATED = "lovesong.roster.updated";
	public static final String ROSTER_UPDATED_KEY = "lovesong.roster.updated.key";
	public static final String ROSTER_DELETED = "lovesong.roster.deleted";
	public static final String ROSTER_DELETED_KEY = "lovesong.roster.deleted.key";
	public static final String ROSTER_PRESENCE_CHANGED = "lovesong.presence.changed";
	public static final String ROSTER_PRESENCE_CHANGED_KEY = "lovesong.presence.changed.key";
	public static final String ROSTER_SUBSCRIPTION = "lovesong.subscribe";
	public static final String ROSTER_SUB_FROM = "lovesong.subscribe.from";
	
	/**
	 * DBHelper passes this to SQLiteOpenHelper as the database holding the user table.
	 */
	public static final String DBNAME = "NT";
	public static final String DBINFORMNAME = "INFORM";
	/**
	 * InformLinkManDB opens this database directly and keeps its _organ tables here, apart from
	 * the NT database.
	 */
	public static final String DBINFORMLINKMAN = "INFORMLINKMAN";
	
}
