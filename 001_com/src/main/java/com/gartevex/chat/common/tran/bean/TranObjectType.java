package com.gartevex.chat.common.tran.bean;

/**
 * ordinal() follows declaration order, so inserting a constant shifts all later ordinals.
 */
public enum TranObjectType {

	REGISTER, // 注册
	LOGIN, // 登录
	LOGOUT, // 注销
	FRIENDLOGIN, // 好友上线
	FRIENDLOGOUT, // 好友下线
	MESSAGE, // 消息
	UNCONNECTED,
	FILE,   // 文件
	REFRESH
}
