/*
 * Wraps one raw List, ckzhxx, readable and replaceable through its getter and setter.
 */
package com.gartevex.yunting;

import java.util.List;

//存款账户信息列表
public class Ckzhzh2 {

	public List ckzhxx;

	public List getCkzhxx() {
		return ckzhxx;
	}

	public void setCkzhxx(List ckzhxx) {
		this.ckzhxx = ckzhxx;
	}
}
