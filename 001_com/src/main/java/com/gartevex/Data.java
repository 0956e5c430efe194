/*
 * Keeps values in static fields behind instance getters and setters, so every Data instance,
 * including the one CuijiaoListFragment2 creates, sees the same strings and lists. Each method
 * named after a static list appends its argument, and each getter returns the live list itself, so
 * callers can change it directly. No method in this class removes entries, so lists only grow
 * while the class stays loaded. Only position, denglu and deletelist belong to a single instance.
 */
package com.gartevex;

import com.gartevex.chat.common.bean.Member;
import com.gartevex.client.SamOrgan;

import java.util.ArrayList;
import java.util.List;

public class Data { 
	int position = 3; 
	/**
	 * setDenglu changes only this object's value; a new Data starts again from the initial string.
	 */
	String denglu="登录";
	/**
	 * useid and password are static, so a value set through one instance is returned by getuseid
	 * or getpassword on any other instance.
	 */
	static String useid;
	static String password;
	static String createinformContent;
	static String createinformtitle;
	/**
	 * flag is static too, so setflag on one instance changes what getflag returns on all
	 * instances.
	 */
	static int flag;
	public static  int informcount=0;
	public static int riskcount;
	public static int sendType=0;
	/**
	 * These public static lists are created once when the class loads and are shared by everything
	 * that references them.
	 */
	public static List<SamOrgan> organList=new ArrayList<SamOrgan>();
	public static List<Member> taxmList=new ArrayList<Member>();
	public void setflag(int s){
		flag=s;
	}
	public int getflag(){
		return flag;
	}
	/**
	 * setinformoperNum appends instead of replacing, so repeated calls keep duplicates in order.
	 */
	static  ArrayList<String> informoperNum=new ArrayList();
	public  void setinformoperNum(String s){
		informoperNum.add(s);
	}
	public ArrayList<String> getinformoperNum(){
		return informoperNum;
	}
	/**
	 * getPosition is package-private and returns 3 until setPosition is called on that instance.
	 */
	int getPosition() { 
		return position; 
	}
	public void setuseid(String s){
		useid=s;
	}
	public String getuseid(){
		return useid;
	}
	public void setpassword(String s){
		password=s;
	}
	public String getpassword(){
		return password;
	}
	public void setcreateinformContent(String s){
		createinformContent=s;
	}
	public String getcreateinformContent(){
		return createinformContent;
	}
	public void  setcreateinformtitle(String s){
		createinformtitle=s;
	}
	public String getcreateinformtitle(){
		return createinformtitle;
	}
	public  String getDenglu(){
		return denglu;
	}
	public void setDenglu(String s){
		this.denglu=s;
	}

	
	public void setPosition(int position) { 
		this.position = position; 
	}
	
	
	static ArrayList<String> Informcontetn=new ArrayList();
	/**
	 * InforminformId and Informbiaoji are raw Lists; their adders box the int argument as an
	 * Integer.
	 */
	static List InforminformId=new ArrayList();
	static List Informbiaoji=new ArrayList();
	public   void Informcontetn(String s){
		new ArrayList();
		Informcontetn.add(s);
	}
	public   ArrayList<String>  getInformcontetn(){
		return Informcontetn;
	}
	
	
	
	static ArrayList<String> Informauthor=new ArrayList();
	
	public   void Informauthor(String s){
		new ArrayList();
		Informauthor.add(s);
	}
	public   ArrayList<String> getInformauthor(){
		return Informauthor;
	}
	
	static ArrayList<String> Reply=new ArrayList();
	
	public   void Reply(String s){
		new ArrayList();
		Reply.add(s);
	}
	public   ArrayList<String> getReply(){
		return Reply;
		
	}
	
	static ArrayList<String> Replys=new ArrayList();
	
	public   void Replys(String s){
		new ArrayList();
		Replys.add(s);
	}
	public   ArrayList<String> getReplys(){
		return Replys;
		
	}
	
	static ArrayList<String> Informtitle=new ArrayList();
	public   void Informtitle(String s){
		new ArrayList();
		Informtitle.add(s);
	}
	public   ArrayList<String> getInformtitle(){
		return Informtitle;
		
	}
	
	static ArrayList<String> Informdata=new ArrayList();
	public  void Informdata(String s){
		new ArrayList();
		Informdata.add(s);
	}
	public   ArrayList<String> getInformdata(){
		return Informdata;
		
	}
	
   static ArrayList<Integer> InformisReply=new ArrayList();
	public void InformisReply(int s){
		new ArrayList();
		InformisReply.add(s);
	}
	public  ArrayList<Integer> getInformisReply(){
		return InformisReply;
	}
	
	static ArrayList<Integer> TYPE=new ArrayList();
	public void TYPE(int s){
		new ArrayList();
		TYPE.add(s);
	}
	public List getTYPE(){
		return TYPE;
	}
	public void InforminformId(int s){
		new ArrayList();
		InforminformId.add(s);
	}
	public List getInforminformId(){
		return InforminformId;
	}
	public void Informbiaoji(int s){
		new ArrayList();
		Informbiaoji.add(s);
	}
	public List getInformbiaoji(){
		return Informbiaoji;
	}
	static   ArrayList<String> riskchosenamelist=new ArrayList();
	public void addriskchosenamelist(String s){
		new ArrayList();
		riskchosenamelist.add(s);
	}
	/**
	 * This getter is declared above the list it returns, which works because static fields are
	 * initialised when the class loads, before any instance method runs.
	 */
	public  ArrayList<String> getaddinformchosenamelist(){
		return informchosenamelist;
	}
	static ArrayList<String> informchosenamelist=new ArrayList();
	public void addinformchosenamelist(String s){
		new ArrayList();
		informchosenamelist.add(s);
	}
	public  ArrayList<String> getaddriskchosenamelist(){
		return riskchosenamelist;
	}
	static ArrayList<String> namelist=new ArrayList();
	public void addnamelist(String s){
		new ArrayList();
		namelist.add(s);
	}
	public  ArrayList<String> getaddnamelist(){
		return namelist;
	}
	static ArrayList<String> namelists=new ArrayList();
	public void addnamelists(String s){
		new ArrayList();
		namelists.add(s);
	}
	public  ArrayList<String> getaddnamelists(){
		return namelists;
	}
	/**
	 * The lists ending in s are separate storage from the ones above without the s; appending to
	 * Informcontetns leaves Informcontetn unchanged.
	 */
	static ArrayList<String> Informcontetns=new ArrayList();
	public   void Informcontetns(String s){
		new ArrayList();
		Informcontetns.add(s);
	}
	public   ArrayList<String>  getInformcontetns(){
		return Informcontetns;
	}
	static ArrayList<String> Informauthors=new ArrayList();
	public   void Informauthors(String s){
		new ArrayList();
		Informauthors.add(s);
	}
	public   ArrayList<String> getInformauthors(){
		return Informauthors;
	}
	
	static ArrayList<String> Informtitles=new ArrayList();
	public   void Informtitles(String s){
		new ArrayList();
		Informtitles.add(s);
	}
	public   ArrayList<String> getInformtitles(){
		return Informtitles;
		
	}
	
	static ArrayList<String> Informdatas=new ArrayList();
	public  void Informdatas(String s){
		new ArrayList();
		Informdatas.add(s);
	}
	public   ArrayList<String> getInformdatas(){
		return Informdatas;
		
	}
	
   static ArrayList<Integer> InformisReplys=new ArrayList();
	public void InformisReplys(int s){
		new ArrayList();
		InformisReplys.add(s);
	}
	public  ArrayList<Integer> getInformisReplys(){
		return InformisReplys;
	}
	
	static ArrayList<Integer> TYPEs=new ArrayList();
	public void TYPEs(int s){
		new ArrayList();
		TYPEs.add(s);
	}
	public List getTYPEs(){
		return TYPEs;
	}
	/**
	 * InforminformIds and Informbiaojis are raw Lists like their counterparts without the s, and
	 * they hold boxed Integer values.
	 */
	static List InforminformIds=new ArrayList();
	public void InforminformIds(int s){
		new ArrayList();
		InforminformIds.add(s);
	}
	public List getInforminformIds(){
		return InforminformIds;
	}
	static List Informbiaojis=new ArrayList();
	public void Informbiaojis(int s){
		new ArrayList();
		Informbiaojis.add(s);
	}
	public List getInformbiaojis(){
		return Informbiaojis;
	}
	/**
	 * Unlike the lists above, deletelist is per instance, so each new Data starts with an empty
	 * one and setdeletelist on one object is invisible to the others.
	 */
	ArrayList<String> deletelist=new ArrayList();
	
	public void setdeletelist(String s){
		deletelist.add(s);
	}
	public ArrayList<String> getdeletelist(){
		return deletelist;
	}


}
