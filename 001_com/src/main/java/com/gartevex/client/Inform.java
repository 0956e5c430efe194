/*
 * Holds one record's columns as plain mutable fields, each written and read through its own setter
 * and getter with no checks or conversion, so what a setter stores comes back unchanged. Every int
 * field starts at 0 and every String at null until set, so an object built field by field can be
 * handed on with gaps. The send flag alone has two views over one int field: getIsSend and
 * setIsSend pass the number through, while isSend and setSend map it to and from a boolean.
 */
package com.gartevex.client;

/**
 * One notice, risk assessment, questionnaire or payment reminder (type 1 to 4) as InformDB keeps it,
 * with the recipient's answer (answere, e11 to e5) once replied.
 */
public class Inform {
	/**
	 * _id and informId are two separate ints; setting one never changes the other, so a caller
	 * copying a record must set both.
	 */
	private int _id;
	private int informId;
	/**
	 * isReply, read and replyed take any int, since nothing limits them to 0 and 1, so a caller
	 * testing them should compare against the values it stored.
	 */
	private int isReply;
	private int biaoji;
	private int type;
	private int read;
	private int replyed;
	private int note;
	/**
	 * Shared by both send views; isSend() is true only for exactly 1, so setIsSend(2) followed by
	 * isSend() gives false while getIsSend() still returns 2.
	 */
	private int isSend;
	private String title;
	private String author;
	/**
	 * Kept as the string handed in; no date format is parsed or checked here.
	 */
	private String date;
	private String content;
	private String reply;
	private String receiverNum;
	private String receiverName;
	/**
	 * fileUrl and fileName are set independently; nothing here derives one from the other or
	 * checks that both are present.
	 */
	private String fileUrl;
	private String fileName;
	private String explain;
	private String answere;
	private String replyer;
	private String replyid;
	/**
	 * The thirteen e fields, e11 to e5, are separate strings with no tie to answere or to each
	 * other, each null until its own setter runs.
	 */
	private String e11;
	private String e12;
	private String e13;
	private String e21;
	private String e22;
	private String e23;
	private String e31;
	private String e32;
	private String e33;
	private String e41;
	private String e42;
	private String e43;
	private String e5;

	public int get_id() {
		return _id;
	}

	public void set_id(int _id) {
		this._id = _id;
	}

	public int getInformId() {
		return informId;
	}

	public void setInformId(int informId) {
		this.informId = informId;
	}

	public int getIsReply() {
		return isReply;
	}

	public void setIsReply(int isReply) {
		this.isReply = isReply;
	}

	public int getBiaoji() {
		return biaoji;
	}

	public void setBiaoji(int biaoji) {
		this.biaoji = biaoji;
	}

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public int getRead() {
		return read;
	}

	public void setRead(int read) {
		this.read = read;
	}

	public int getReplyed() {
		return replyed;
	}

	public void setReplyed(int replyed) {
		this.replyed = replyed;
	}

	public void setNote(int note) {
		this.note = note;
	}

	public int getIsSend() {
		return isSend;
	}

	public void setIsSend(int isSend) {
		this.isSend = isSend;
	}

	/** The send flag as a boolean: isSend is 1 for the sender's copy. */
	public boolean isSend() {
		return isSend == 1;
	}

	/**
	 * Writes only 0 or 1 into the field getIsSend reads, so setSend(true) makes getIsSend() return
	 * 1 and setSend(false) makes it 0.
	 */
	public void setSend(boolean send) {
		isSend = send ? 1 : 0;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(String author) {
		this.author = author;
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getReply() {
		return reply;
	}

	public void setReply(String reply) {
		this.reply = reply;
	}

	public String getReceiverNum() {
		return receiverNum;
	}

	public void setReceiverNum(String receiverNum) {
		this.receiverNum = receiverNum;
	}

	public String getReceiverName() {
		return receiverName;
	}

	public void setReceiverName(String receiverName) {
		this.receiverName = receiverName;
	}

	public String getFileUrl() {
		return fileUrl;
	}

	public void setFileUrl(String fileUrl) {
		this.fileUrl = fileUrl;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public String getExplain() {
		return explain;
	}

	public void setExplain(String explain) {
		this.explain = explain;
	}

	public String getAnswere() {
		return answere;
	}

	public void setAnswere(String answere) {
		this.answere = answere;
	}

	public String getReplyer() {
		return replyer;
	}

	public void setReplyer(String replyer) {
		this.replyer = replyer;
	}

	public String getReplyid() {
		return replyid;
	}

	public void setReplyid(String replyid) {
		this.replyid = replyid;
	}

	public String getE11() {
		return e11;
	}

	public void setE11(String e11) {
		this.e11 = e11;
	}

	public String getE12() {
		return e12;
	}

	public void setE12(String e12) {
		this.e12 = e12;
	}

	public String getE13() {
		return e13;
	}

	public void setE13(String e13) {
		this.e13 = e13;
	}

	public String getE21() {
		return e21;
	}

	public void setE21(String e21) {
		this.e21 = e21;
	}

	public String getE22() {
		return e22;
	}

	public void setE22(String e22) {
		this.e22 = e22;
	}

	public String getE23() {
		return e23;
	}

	public void setE23(String e23) {
		this.e23 = e23;
	}

	public String getE31() {
		return e31;
	}

	public void setE31(String e31) {
		this.e31 = e31;
	}

	public String getE32() {
		return e32;
	}

	public void setE32(String e32) {
		this.e32 = e32;
	}

	public String getE33() {
		return e33;
	}

	public void setE33(String e33) {
		this.e33 = e33;
	}

	public String getE41() {
		return e41;
	}

	public void setE41(String e41) {
		this.e41 = e41;
	}

	public String getE42() {
		return e42;
	}

	public void setE42(String e42) {
		this.e42 = e42;
	}

	public String getE43() {
		return e43;
	}

	public void setE43(String e43) {
		this.e43 = e43;
	}

	public String getE5() {
		return e5;
	}

	public void setE5(String e5) {
		this.e5 = e5;
	}
}
