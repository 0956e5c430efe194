/*
 * Converts lists of contacts, businesses, chat messages and notice contacts to and from UTF-8 XML.
 * Each save method writes one root element with one child element per object, and each get method
 * walks the same layout with a pull parser. The readers build the list at document start, create
 * an object when a record element opens, fill fields from child elements via nextText, and add the
 * object when the record closes. Every save method flushes and closes the stream it is given.
 * saveMessage also reads the file at url first and writes its records after the new ones, with
 * record tags that only the one-argument getMessage recognises.
 */
package com.util;

import android.util.Log;
import android.util.Xml;

import com.gartevex.chat.common.bean.Business;
import com.gartevex.chat.common.bean.LinkinfromMan;
import com.gartevex.chat.common.bean.Member;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.xml.sax.helpers.DefaultHandler;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

public class UsersHandler extends DefaultHandler {
	/**
	 * Shared by the static methods: numtoasc names the record tags in saveMessage, gives the name
	 * text in saveMessaget, and computes the logged tag in the two-argument readers.
	 */
	static NumToAsc nsc=new NumToAsc();
	private String tagname;
	private List<Member> list = null;
	private Member user = null;

	/**
	 * Writes persons/person records with operNum, name, position and isMajor children, the layout
	 * getPersons reads. It closes out when done, so the stream cannot be written again afterwards.
	 */
	public static void save(List<Member> persons,OutputStream out) throws Exception  { 
		/*将对象序列化为XML文件*/
		
		XmlSerializer serializer = Xml.newSerializer();
		
		serializer.setOutput(out, "UTF-8");
		serializer.startDocument("UTF-8", true); 
		
		serializer.startTag(null, "persons");
		for (Member person : persons) {
			serializer.startTag(null, "person");
			serializer.startTag(null, "operNum");	
			// getFriendNum is written under the operNum tag, and getPersons reads it back into
			// setFriendNum.
			serializer.text(person.getFriendNum());
			serializer.endTag(null, "operNum");			
			serializer.startTag(null, "name");
			serializer.text(person.getName().toString());
			serializer.endTag(null, "name");			
			serializer.startTag(null, "position");
			serializer.text(person.getPosition().toString());
			serializer.endTag(null, "position");	
			serializer.startTag(null, "isMajor");
			// Online state is stored as "1" or "0"; getPersons maps 1 back to true and any other
			// number to false.
			if (person.isOnline()) {
				serializer.text(String.valueOf("1"));
			} else {
				serializer.text(String.valueOf("0"));
			}
			serializer.endTag(null, "isMajor");	
			serializer.endTag(null, "person");
		}
		serializer.endTag(null, "persons");
		serializer.endDocument();
		out.flush();
		out.close();
	
			

	}
	/**
	 * Each child tag is matched by name, so field order inside a person does not matter. The list
	 * keeps document order because records are added only on their closing tag.
	 */
	public static List<Member> getPersons(InputStream xml) throws Exception {
		/*将XML文件解析为对象*/
		List<Member> persons = null;
		Member person = null;
		XmlPullParser pullParser = Xml.newPullParser();
		pullParser.setInput(xml, "UTF-8"); //为Pull解释器设置要解析的XML数据
		int event = pullParser.getEventType();
		while (event != XmlPullParser.END_DOCUMENT) {
			switch (event) {
			case XmlPullParser.START_DOCUMENT:
				persons = new ArrayList<Member>();
				break;
			case XmlPullParser.START_TAG:

				if ("person".equals(pullParser.getName())) {
					person = new Member();
				}
				// Field tags are expected inside a person element, since person is null elsewhere
				// and the setter call would throw a NullPointerException.
				if ("operNum".equals(pullParser.getName())) {
					String operNum  = pullParser.nextText();
					
					person.setFriendNum(operNum);
				}
				if ("name".equals(pullParser.getName())) {
					String name  = pullParser.nextText();
					person.setName(name);
				}
				if ("position".equals(pullParser.getName())) {
					String position  = pullParser.nextText();
					person.setPosition(position);
				}
				if ("isMajor".equals(pullParser.getName())) {
					// Integer.valueOf throws NumberFormatException for non-numeric text, and that
					// exception leaves the method; for example "1" gives online and "2" gives
					// offline.
					int isMajor = Integer.valueOf(pullParser.nextText());
					if(isMajor==1){
						 person.setOnline(true);
					 } else{
						 person.setOnline(false);
					 }
					
				}
				break;
				
			case XmlPullParser.END_TAG:
				// Adding the record and resetting person here means the next person element starts
				// from a fresh object.
				if ("person".equals(pullParser.getName())) {
					persons.add(person);
					person = null;
				}
				break;
			}
			event = pullParser.next();
		}
		return persons;
		
		
	}
				
/**
 * Mirrors save for Business: a businesss root and one business element per object, with eight
 * field children matched by name when read.
 */
public static void saveBusiness(List<Business> businesss,OutputStream out) throws Exception  { 
	/*将对象序列化为XML文件*/
	
	XmlSerializer serializer = Xml.newSerializer();
	
	serializer.setOutput(out, "UTF-8");
	serializer.startDocument("UTF-8", true); 
	
	serializer.startTag(null, "businesss");
	for (Business person : businesss) {
		serializer.startTag(null, "business");
		serializer.startTag(null, "operNum");	
		serializer.text(person.getOperNum());
		serializer.endTag(null, "operNum");			
		serializer.startTag(null, "busName");
		serializer.text(person.getBusName().toString());
		serializer.endTag(null, "busName");
		
		serializer.startTag(null, "payerName");
		serializer.text(person.getPayerName().toString());
		serializer.endTag(null, "payerName");
				
		serializer.startTag(null, "headImage");
		serializer.text(person.getHeadImage().toString());
		serializer.endTag(null, "headImage");	
		
		serializer.startTag(null, "email");
		serializer.text(person.getEmail().toString());
		serializer.endTag(null, "email");	
		
		serializer.startTag(null, "payerNum");
		serializer.text(person.getPayerNum().toString());
		serializer.endTag(null, "payerNum");	
		
		serializer.startTag(null, "sex");
		// sex is an int written as decimal text; getBusiness parses it back with Integer.parseInt.
		serializer.text(String.valueOf(person.getSex()));
		serializer.endTag(null, "sex");	
		
		serializer.startTag(null, "phone");
		serializer.text(person.getPhone());
		serializer.endTag(null, "phone");
		
		
		serializer.endTag(null, "business");
	}
	serializer.endTag(null, "businesss");
	serializer.endDocument();
	out.flush();
	out.close();
	
		

}
/**
 * Reads the layout saveBusiness writes. As in getPersons, field tags outside a business element
 * find person null, so they must sit inside a record.
 */
public static List<Business> getBusiness(InputStream xml) throws Exception {
	/*将XML文件解析为对象*/
	List<Business> persons = null;
	Business person = null;
	XmlPullParser pullParser = Xml.newPullParser();
	pullParser.setInput(xml, "UTF-8"); //为Pull解释器设置要解析的XML数据
	int event = pullParser.getEventType();
	while (event != XmlPullParser.END_DOCUMENT) {
		switch (event) {
		case XmlPullParser.START_DOCUMENT:
			persons = new ArrayList<Business>();
			break;
		case XmlPullParser.START_TAG:

			if ("business".equals(pullParser.getName())) {
				person = new Business();
			}
			if ("operNum".equals(pullParser.getName())) {
				String operNum  = pullParser.nextText();
				
				person.setOperNum(operNum);
			}
			/*把经营单位名称解析*/
			if ("busName".equals(pullParser.getName())) {
				String busName  = pullParser.nextText();
				person.setBusName(busName);
			}
			
			/*把应用户账号解析*/
			if ("payerNum".equals(pullParser.getName())) {
				String payerNum  = pullParser.nextText();
				person.setPayerNum(payerNum);
			}
			/*解析应用户名*/
	        
           
			if ("payerName".equals(pullParser.getName())) {
				String payerName  = pullParser.nextText();
				person.setPayerName(payerName);
			}
			 /*解析出联系电话*/
            
			if ("phone".equals(pullParser.getName())) {
				String phone  = pullParser.nextText();
				person.setPhone(phone);
			}
			
			/*解析出email*/
			
			if ("email".equals(pullParser.getName())) {
				String email  = pullParser.nextText();
				person.setEmail(email);
			}
			
			
			
			if ("headImage".equals(pullParser.getName())) {
				String headImage  = pullParser.nextText();
				person.setHeadImage(headImage);
			}
			
			if ("sex".equals(pullParser.getName())) {
				// Non-numeric sex text makes parseInt throw NumberFormatException out of the
				// method.
				int sex  = Integer.parseInt(pullParser.nextText());
				person.setSex(sex);
			}
			
            break;
			
		case XmlPullParser.END_TAG:
			if ("business".equals(pullParser.getName())) {
				persons.add(person);
				person = null;
			}
			break;
		}
		event = pullParser.next();
	}
	return persons;
	
	
}
/**
 * Merges with the stored file at url: its records, read by the one-argument getMessage, are
 * appended to the caller's persons list, which is changed in place, and then the whole list is
 * written to out. Example: two new messages and three stored ones give five records, with the new
 * ones first.
 */
public static void saveMessage(List<ChatMsgEntity> persons,OutputStream out,String url) throws Exception  { 
	
	// The stored file must already exist, or FileInputStream throws FileNotFoundException out of
	// this method before anything is written.
	InputStream inputStream = new FileInputStream(url); 
	List<ChatMsgEntity> messList;
	try {
		messList = getMessage(inputStream);
	} finally {
		inputStream.close();
	}
	Log.i("messlist",String.valueOf(messList.size())+"VVVVVVVVVVVVVVVVVVV");
	Iterator<ChatMsgEntity> it = messList.iterator();
	while(it.hasNext()){
		ChatMsgEntity  cme = it.next();
		persons.add(cme);
	}
	/*将对象序列化为XML文件*/
	
	XmlSerializer serializer = Xml.newSerializer();
	
	serializer.setOutput(out, "UTF-8");
	serializer.startDocument("UTF-8", true); 
	serializer.startTag(null, "messages");
	for (ChatMsgEntity person : persons) {
		// Each record element is named by numtoasc of the name before its last "@"; for example
		// "abc@host" uses numtoasc("abc"). A name without "@" makes lastIndexOf return -1, and
		// substring then throws.
		serializer.startTag(null, nsc.numtoasc(person.getName().substring(0, person.getName().lastIndexOf("@"))));
		
		serializer.startTag(null, "name");	
		Log.i("message",String.valueOf(person.getName())+"GGGGGGGGGGGGGGGGGGGGG");
		serializer.text(person.getName().toString());
		serializer.endTag(null, "name");
		
		serializer.startTag(null, "date");	
		serializer.text(person.getDate());
		serializer.endTag(null, "date");
		
		serializer.startTag(null, "img");	
		serializer.text(String.valueOf(person.getMyimg()));
		serializer.endTag(null, "img");
		
		serializer.startTag(null, "isComMeg");	
		serializer.text(String.valueOf(person.getIsComMeg()));
		serializer.endTag(null, "isComMeg");
		
		serializer.startTag(null, "content");	
		serializer.text(person.getMessage());
		serializer.endTag(null, "content");
		
		// The closing tag recomputes the same expression, so it matches the start tag.
		serializer.endTag(null, nsc.numtoasc(person.getName().substring(0, person.getName().lastIndexOf("@"))));
	}
	serializer.endTag(null, "messages");
	serializer.endDocument();
	out.flush();
	out.close();
}
/**
 * Records are delimited by message elements, as saveMessaget writes them, not by the per-name tags
 * of saveMessage. Field tags are expected inside a message because chatmsg is null elsewhere.
 */
public static List<ChatMsgEntity> getMessage(InputStream xml,String tagName) throws Exception {
	/*将XML文件解析为对象*/
	List<ChatMsgEntity> chatmsgs = null;
	ChatMsgEntity chatmsg = null;
	XmlPullParser pullParser = Xml.newPullParser();
	pullParser.setInput(xml, "UTF-8"); //为Pull解释器设置要解析的XML数据
	int event = pullParser.getEventType();
	String tag = nsc.numtoasc(tagName);
	Log.i("XMLXML", tag+"XMMMMMMMMMMMMMMMMMMM");
	while (event != XmlPullParser.END_DOCUMENT) {
		switch (event) {
		case XmlPullParser.START_DOCUMENT:
			chatmsgs = new ArrayList<ChatMsgEntity>();
			break;
		case XmlPullParser.START_TAG:
			
			if ("message".equals(pullParser.getName())) {
				Log.i("tADL",tag+"ttttttttttttttttt");
				chatmsg = new ChatMsgEntity();
			}
			if ("name".equals(pullParser.getName())) {
				String name  = pullParser.nextText();
				chatmsg.setName(name);
			}
			if ("date".equals(pullParser.getName())) {
				String date   = pullParser.nextText();
				chatmsg.setDate(date);
			}
			if ("img".equals(pullParser.getName())) {
				// img and isComMeg must be integer text, as the save methods write them via
				// String.valueOf; otherwise parseInt throws.
				int img  = Integer.parseInt(pullParser.nextText());
				
				chatmsg.setMyimg(img);
			}
			if ("isComMeg".equals(pullParser.getName())) {
				int isComMeg  = Integer.parseInt(pullParser.nextText());
				chatmsg.setIsComMeg(isComMeg);
			}
			if ("content".equals(pullParser.getName())) {
				String content  = pullParser.nextText();
				chatmsg.setMessage(content);
			}
			break;
		case XmlPullParser.END_TAG:
			if ("message".equals(pullParser.getName())) {
				chatmsgs.add(chatmsg);
				chatmsg = null;
			}
			break;
		}
		event = pullParser.next();
	}
	return chatmsgs;
}

/**
 * Writes messages/message records without reading any existing file. The name child holds numtoasc
 * of the full name, not the name itself.
 */
public static void saveMessaget(List<ChatMsgEntity> persons,OutputStream out,String url) throws Exception  { 
	/*将对象序列化为XML文件*/
	
	XmlSerializer serializer = Xml.newSerializer();
	
	serializer.setOutput(out, "UTF-8");
	serializer.startDocument("UTF-8", true); 	
	serializer.startTag(null, "messages");
	for (ChatMsgEntity person : persons) {
		Log.i("name",String.valueOf(person.getName())+person.getDate());
			serializer.startTag(null, "message");
				serializer.startTag(null, "name");	
				serializer.text(nsc.numtoasc(person.getName().toString()));
				serializer.endTag(null, "name");
				serializer.startTag(null, "date");	
				serializer.text(person.getDate());
				serializer.endTag(null, "date");
				serializer.startTag(null, "img");	
				serializer.text(String.valueOf(person.getMyimg()));
				serializer.endTag(null, "img");
				serializer.startTag(null, "isComMeg");	
				serializer.text(String.valueOf(person.getIsComMeg()));
				serializer.endTag(null, "isComMeg");
				serializer.startTag(null, "content");	
				serializer.text(person.getMessage());
				serializer.endTag(null, "content");
			serializer.endTag(null, "message");
	}
	
	
	serializer.endTag(null, "messages");
	serializer.endDocument();
	out.flush();
	out.close();
}
/**
 * Works like the two-argument getMessage, but it skips field tags that appear outside a message
 * element instead of failing on them. Names come back as the text saveMessaget wrote, that is, the
 * numtoasc output.
 */
public static List<ChatMsgEntity> getMessaget(InputStream xml,String tagName) throws Exception {
	/*将XML文件解析为对象*/
	List<ChatMsgEntity> chatmsgs = null;
	ChatMsgEntity chatmsg = null;
	XmlPullParser pullParser = Xml.newPullParser();
	pullParser.setInput(xml, "UTF-8"); //为Pull解释器设置要解析的XML数据
	int event = pullParser.getEventType();
	String tag = nsc.numtoasc(tagName);
	Log.i("XMLXML", tag+"XMMMMMMMMMMMMMMMMMMM");
	while (event != XmlPullParser.END_DOCUMENT) {
		switch (event) {
		case XmlPullParser.START_DOCUMENT:
			chatmsgs = new ArrayList<ChatMsgEntity>();
			break;
		case XmlPullParser.START_TAG:
			
			if ("message".equals(pullParser.getName())) {
				chatmsg = new ChatMsgEntity();
			}
			// This check lets stray fields before the first message or between records be ignored.
			if(chatmsg != null){
				if ("name".equals(pullParser.getName())) {
					String name  = pullParser.nextText();
					chatmsg.setName(name);
				}
				
				if ("date".equals(pullParser.getName())) {
					String date   = pullParser.nextText();
					chatmsg.setDate(date);
				}
				if ("img".equals(pullParser.getName())) {
					int img  = Integer.parseInt(pullParser.nextText());
					
					chatmsg.setMyimg(img);
				}
				if ("isComMeg".equals(pullParser.getName())) {
					int isComMeg  = Integer.parseInt(pullParser.nextText());
					chatmsg.setIsComMeg(isComMeg);
				}
				if ("content".equals(pullParser.getName())) {
					String content  = pullParser.nextText();
					chatmsg.setMessage(content);
				}
			}
			break;
		case XmlPullParser.END_TAG:
			if ("message".equals(pullParser.getName())) {
				chatmsgs.add(chatmsg);
				chatmsg = null;
			}
			break;
		}
		event = pullParser.next();
	}
	return chatmsgs;
}

/**
 * saveMessage uses this to load the stored file. A record is any message element or any element at
 * depth 2, where the root is depth 1. That is how the per-name tags written by saveMessage are
 * recognised, with their fields at depth 3.
 */
public static List<ChatMsgEntity> getMessage(InputStream xml) throws Exception {
	/*将XML文件解析为对象*/
	List<ChatMsgEntity> chatmsgs = null;
	ChatMsgEntity chatmsg = null;
	XmlPullParser pullParser = Xml.newPullParser();
	pullParser.setInput(xml, "UTF-8"); //为Pull解释器设置要解析的XML数据
	int event = pullParser.getEventType();
	while (event != XmlPullParser.END_DOCUMENT) {
		switch (event) {
		case XmlPullParser.START_DOCUMENT:
			chatmsgs = new ArrayList<ChatMsgEntity>();
			break;
		case XmlPullParser.START_TAG:
			
			// Example: messages > x (depth 2) > name (depth 3). Here x opens a record, name fills
			// it, and the END_TAG of x adds it.
			if ("message".equals(pullParser.getName()) || pullParser.getDepth() == 2) {
				chatmsg = new ChatMsgEntity();
			}
			if(chatmsg != null){
				if ("name".equals(pullParser.getName())) {
					String name  = pullParser.nextText();
					chatmsg.setName(name);
				}
				if ("date".equals(pullParser.getName())) {
					String date   = pullParser.nextText();
					chatmsg.setDate(date);
				}
				if ("img".equals(pullParser.getName())) {
					int img  = Integer.parseInt(pullParser.nextText());
					chatmsg.setMyimg(img);
				}
				if ("isComMeg".equals(pullParser.getName())) {
					int isComMeg  = Integer.parseInt(pullParser.nextText());
					chatmsg.setIsComMeg(isComMeg);
				}
				if ("content".equals(pullParser.getName())) {
					String content  = pullParser.nextText();
					chatmsg.setMessage(content);
				}
			}
			break;
		case XmlPullParser.END_TAG:
			// XmlPullParser reports an END_TAG at the same depth as its start tag, so each record
			// opened at depth 2 is added exactly once when it closes.
			if ("message".equals(pullParser.getName()) || pullParser.getDepth() == 2) {
				chatmsgs.add(chatmsg);
				chatmsg = null;
			}
			break;
		}
		event = pullParser.next();
	}
	return chatmsgs;
}

/**
 * Writes an informlinkman root with one linkman element per contact, holding headimage, position,
 * phone, operNum, name and sex as text.
 */
public static void saveinformlinkman(List<LinkinfromMan> persons,OutputStream out) throws Exception  { 
	/*将对象序列化为XML文件*/
	
	XmlSerializer serializer = Xml.newSerializer();
	
	serializer.setOutput(out, "UTF-8");
	serializer.startDocument("UTF-8", true); 
	
	serializer.startTag(null, "informlinkman");
	for (LinkinfromMan person : persons) {
		serializer.startTag(null, "linkman");
		
		
		serializer.startTag(null, "headimage");	
		serializer.text(person.getheadimage());
		serializer.endTag(null, "headimage");			
		
		
		serializer.startTag(null, "position");	
		serializer.text(person.getposition().toString());
		serializer.endTag(null, "position");			
		
		
		serializer.startTag(null, "phone");	
		serializer.text(person.getphone().toString());
		serializer.endTag(null, "phone");			
		
		serializer.startTag(null, "operNum");	
		serializer.text(person.getoperNum().toString());
		serializer.endTag(null, "operNum");	
		
		
		serializer.startTag(null, "name");	
		serializer.text(person.getname().toString());
		serializer.endTag(null, "name");	
		
		
		serializer.startTag(null, "sex");	
		// sex is already a String here and is written as is; getinformlinkman reads it back as
		// text without parsing.
		serializer.text(person.getsex().toString());
		serializer.endTag(null, "sex");	
		
		
		serializer.endTag(null, "linkman");
	}
	serializer.endTag(null, "informlinkman");
	serializer.endDocument();
	
	Log.e("serializer.toString()", serializer.toString());
	out.flush();
	out.close();
	
		

}
/**
 * Reads the layout saveinformlinkman writes. Every field is kept as a string, so unlike
 * getBusiness no numeric parse can fail, though field tags must still sit inside a linkman
 * element.
 */
public static List<LinkinfromMan> getinformlinkman(InputStream xml) throws Exception {
	/*将XML文件解析为对象*/
	List<LinkinfromMan> persons = null;
	LinkinfromMan person = null;
	XmlPullParser pullParser = Xml.newPullParser();
	pullParser.setInput(xml, "UTF-8"); //为Pull解释器设置要解析的XML数据
	int event = pullParser.getEventType();
	while (event != XmlPullParser.END_DOCUMENT) {
		switch (event) {
		case XmlPullParser.START_DOCUMENT:
			persons = new ArrayList<LinkinfromMan>();
			break;
		case XmlPullParser.START_TAG:

			if ("linkman".equals(pullParser.getName())) {
				person = new LinkinfromMan();
			}
			if ("headimage".equals(pullParser.getName())) {
				String headimage  = pullParser.nextText();
				person.setheadimage(headimage);
			}
			
			if ("position".equals(pullParser.getName())) {
				String position  = pullParser.nextText();
				person.setposition(position);
			}
			if ("phone".equals(pullParser.getName())) {
				String phone  = pullParser.nextText();
				person.setphone(phone);
			}
			if ("operNum".equals(pullParser.getName())) {
				String operNum  = pullParser.nextText();
				person.setoperNum(operNum);
			}
			if ("name".equals(pullParser.getName())) {
				String name  = pullParser.nextText();
				person.setname(name);
			}
			if ("sex".equals(pullParser.getName())) {
				String sex= pullParser.nextText().toString();
				person.setsex(sex);
			}
			break;
			
		case XmlPullParser.END_TAG:
			// Adding on the closing linkman tag keeps the list in document order and resets person
			// for the next contact.
			if ("linkman".equals(pullParser.getName())) {
				persons.add(person);
				person = null;
			}
			break;
		}
		event = pullParser.next();
	}
	return persons;
	
	
}
				
}
