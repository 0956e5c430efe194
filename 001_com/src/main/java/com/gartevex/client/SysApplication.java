/*
 * Keeps a process-wide list of registered activities behind a lazily created singleton, so one
 * call can finish them all and end the process. Activities join through addActivity; exitApp
 * finishes each one and then exits the VM.
 */
package com.gartevex.client;

import android.app.Activity;
import android.app.Application;

import java.util.LinkedList;
import java.util.List;

/**
 * 用来管理整个应用进行的activity集合类
 * 采用了单例模式
 * 在需要管理的activity中添加 onCreate方法 SysApplication.getInstance().addActivity(this) 注册当前activity
 * 需要退出时只要调用 SysApplication.getInstance().exitApp() 就可以将所有注册的activity结束运行
 * */
public class SysApplication extends Application {
	
	//通用activity集合
	private List activities = new LinkedList();
	
	//单例对象
	private static SysApplication instance;
	
	private SysApplication(){}
	
	/**
	 * 单例模式 获取所有activity的管理者
	 * */
	public synchronized static SysApplication getInstance(){
		// synchronized gives two threads the same instance on first use.
		if(null==instance){
			instance = new SysApplication();
		}
		return instance;
	}
	
	/**
	 * 添加需要管理的活动
	 * @param activity 当前活动
	 * */
	public final void addActivity(Activity activity){
		// No duplicate check, and nothing removes entries, so each activity added stays
		// referenced.
		activities.add(activity);
	}
	
	/**
	 * 退出所有activity
	 * */
	public final void exitApp(){
		// System.exit sits in finally so the process ends even if a finish call throws.
		try {
			//退出activity
			for(Object activity:activities){
				if(null!=activity){
					((Activity)activity).finish();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}finally{
			//退出虚拟机
			System.exit(0);
		}
	}
	
	/**
	 * 内存不足时释放掉不需要的内存
	 * */
	@Override
	public void onLowMemory() {
		super.onLowMemory();
		//释放不需要调用的内存
		System.gc();
	}
	
	

}
