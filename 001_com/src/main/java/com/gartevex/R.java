package com.gartevex;

public final class R {
	
    public static final class array {
	
		public static final int biaoshi=0x7f050000;
		
		public static final int tishi=0x7f050001;
		
		public static final int province=0x7f050002;
		
		public static final int city=0x7f050003;
		
		public static final int county=0x7f050004;

		public static final int office=0x7f050005;
		
		public static final int yys=0x7f050006;
		
		public static final int fileEndingImage=0x7f050007;
		
		public static final int fileEndingAudio=0x7f050008;
		
		public static final int fileEndingVideo=0x7f050009;
		
		public static final int fileEndingPackage=0x7f05000a;
		
		public static final int fileEndingWebText=0x7f05000b;
		
		public static final int fileEndingText=0x7f05000c;
		
		public static final int fileEndingWord=0x7f05000d;
		
		public static final int fileEndingExcel=0x7f05000e;
		
		public static final int fileEndingPPT=0x7f05000f;
		
		public static final int fileEndingPdf=0x7f050010;
    }

    public static final class attr {
    }

    public static final class color {
	
	
	    public static final int login=0x7f060000;

	
	    public static final int contents_text=0x7f060001;

	
	    public static final int encode_view=0x7f060002;

	
	    public static final int possible_result_points=0x7f060003;

	
	    public static final int result_minors_text=0x7f060004;

	
	    public static final int result_minor_text=0x7f060005;

	
	    public static final int result_points=0x7f060006;

	
	    public static final int result_text=0x7f060007;

	
	    public static final int result_view=0x7f060008;

	
	    public static final int status_text=0x7f060009;

	
	    public static final int transparent=0x7f06000a;

	
	    public static final int viewfinder_laser=0x7f06000b;

	
	    public static final int viewfinder_mask=0x7f06000c;

	
	    public static final int linkcolora=0x7f06000e;

	
	    public static final int linkcolorb=0x7f06000f;

	
	    public static final int textcolor=0x7f06000d;

	
	    public static final int texttop=0x7f060010;

	
	    public static final int textdown=0x7f060011;

	
	    public static final int redColor=0x7f060012;

	
	    public static final int blankColor=0x7f060013;

	
	    public static final int text_check_on=0x7f060014;

	
	    public static final int text_check_off=0x7f060015;

	
	    public static final int magic_flame=0x7f060016;

	
	    public static final int button_text=0x7f060017;

	
	    public static final int hwlw=0x7f060018;

	
	    public static final int gray_Remark=0x7f060019;

	
	    public static final int blue_Content=0x7f06001a;

	
	    public static final int white=0x7f06001b;

	
	    public static final int black=0x7f06001c;

	
	    public static final int half_sheer=0x7f06001d;

	
	    public static final int orange=0x7f06001e;
    }

    public static final class dimen {
	
	
	    public static final int activity_horizontal_margin=0x7f070000;

	
	    public static final int activity_vertical_margin=0x7f070001;

	    public static final int standard_padding=0x7f070002;

	    public static final int half_padding=0x7f070003;
    }

    public static final class drawable {
	
	
	    public static final int shougong=0x7f02009e;

	
	    public static final int zqcx=0x7f0200dd;

	
	    public static final int phdw=0x7f020082;

	
	    public static final int sqjl=0x7f0200a1;

	
	    public static final int qycx=0x7f020087;

	
	    public static final int ycxgz=0x7f0200d7;

	
	    public static final int bnsrxx=0x7f02000b;

	
	    public static final int dcwj=0x7f020041;

	
	    public static final int wysb=0x7f0200d2;

	
	    public static final int wycx=0x7f0200ce;

	
	    public static final int wybs=0x7f0200cc;

	
	    public static final int wydj=0x7f0200d0;

	
	    public static final int qykjzd=0x7f020088;

	
	    public static final int scdzyx=0x7f020095;

	
	    public static final int cxnsrxy=0x7f02003f;

	
	    public static final int qysds_ab=0x7f020089;

	
	    public static final int gdzczj=0x7f020056;

	
	    public static final int cbcj=0x7f02001b;

	
	    public static final int hdzq=0x7f02005a;

	
	    public static final int inform_collect_frag=0x7f020060;

	
	    public static final int inform_frag=0x7f020061;

	
	    public static final int qysds_aj=0x7f02008a;

	
	    public static final int wyyp=0x7f0200d4;

	
	    public static final int bbsdt=0x7f020005;

	
	    public static final int swtz=0x7f0200a2;

	
	    public static final int cbstyle=0x7f02001c;

	
	    public static final int dianon=0x7f020044;

	
	    public static final int dianun=0x7f020045;

	
	    public static final int cxybnsr=0x7f020040;

	
	    public static final int delete_btn=0x7f020042;

	
	    public static final int sbcs=0x7f020094;

	
	    public static final int kkcs=0x7f020068;

	
	    public static final int wybson=0x7f0200cd;

	
	    public static final int wycxon=0x7f0200cf;

	
	    public static final int wysq=0x7f0200d3;

	
	    public static final int bjfw=0x7f020008;

	
	    public static final int txn=0x7f0200ba;

	
	    public static final int ca=0x7f020019;

	
	    public static final int logininput=0x7f020071;

	
	    public static final int loginunselect=0x7f020073;

	
	    public static final int loginselect=0x7f020072;

	
	    public static final int loginbtn=0x7f020070;

	
	    public static final int informdelete_frag=0x7f020062;

	
	    public static final int bznjjs=0x7f020018;

	
	    public static final int jsq=0x7f020067;

	
	    public static final int xiaowei=0x7f0200d5;

	
	    public static final int mima=0x7f02007b;

	
	    public static final int icontz=0x7f02005f;

	
	    public static final int main=0x7f020077;

	
	    public static final int tzsc=0x7f0200c7;

	
	    public static final int tzsced=0x7f0200c8;

	
	    public static final int fenggexian=0x7f02004b;

	
	    public static final int xinfeng=0x7f0200d6;

	
	    public static final int zlicon=0x7f0200dc;

	
	    public static final int chaticon=0x7f02002a;

	
	    public static final int chat_content_bg=0x7f02001d;

	
	    public static final int chat_date_bg=0x7f02001e;

	
	    public static final int chat_header_bg=0x7f02001f;

	
	    public static final int chat_header_man=0x7f020020;

	
	    public static final int chat_header_woman=0x7f020021;

	
	    public static final int chat_left_name=0x7f020022;

	
	    public static final int chat_right_name=0x7f020023;

	
	    public static final int chatlxradd=0x7f02002c;

	
	    public static final int chatlxricon1=0x7f02002d;

	
	    public static final int chatlxricon1on=0x7f02002e;

	
	    public static final int chatlxricon2=0x7f02002f;

	
	    public static final int chatlxricon2on=0x7f020030;

	
	    public static final int chatlxricon3=0x7f020031;

	
	    public static final int chatlxricon3on=0x7f020032;

	
	    public static final int chatlxricon4=0x7f020033;

	
	    public static final int chatlxricon4on=0x7f020034;

	
	    public static final int chatlxrnav=0x7f020035;

	
	    public static final int chatlxrnavon=0x7f020036;

	
	    public static final int chatlxrtx=0x7f020037;

	
	    public static final int chatbtn=0x7f020024;

	
	    public static final int chatnavbg=0x7f020038;

	
	    public static final int chattxbgtx=0x7f02003a;

	
	    public static final int chattxbg=0x7f020039;

	
	    public static final int addfriend=0x7f020003;

	
	    public static final int jiao_icon_close=0x7f020063;

	
	    public static final int jiao_icon_open=0x7f020064;

	
	    public static final int ic_launcher=0x7f02005b;

	
	    public static final int list1=0x7f02006c;

	
	    public static final int list2=0x7f02006d;

	
	    public static final int logo=0x7f020075;

	
	    public static final int line_bg=0x7f02006a;

	
	    public static final int my1=0x7f02007c;

	
	    public static final int sfjs=0x7f02009d;

	
	    public static final int my2=0x7f02007d;

	
	    public static final int phrs=0x7f020084;

	
	    public static final int tt=0x7f0200ac;

	
	    public static final int bssearchicon=0x7f020013;

	
	    public static final int topbg=0x7f0200ab;

	
	    public static final int simple=0x7f02009f;

	
	    public static final int bssearchbg=0x7f020012;

	
	    public static final int logoer=0x7f020076;

	
	    public static final int son=0x7f0200a0;

	
	    public static final int txdetailicon2=0x7f0200b2;

	
	    public static final int txbh=0x7f0200b1;

	
	    public static final int whsyjsf_b=0x7f0200ca;

	
	    public static final int login=0x7f02006f;

	
	    public static final int whsyjsf_j=0x7f0200cb;

	
	    public static final int selfmsg=0x7f020099;

	
	    public static final int rl=0x7f020091;

	
	    public static final int s=0x7f020092;

	
	    public static final int zcbtn=0x7f0200d8;

	
	    public static final int zcfg=0x7f0200d9;

	
	    public static final int zcleft=0x7f0200da;

	
	    public static final int zcright=0x7f0200db;

	
	    public static final int dian_style=0x7f020043;

	
	    public static final int txjs=0x7f0200b9;

	
	    public static final int launcher_icon=0x7f020069;

	
	    public static final int qiyekuaiji=0x7f020085;

	
	    public static final int bdefpcj=0x7f020006;

	
	    public static final int gtkk=0x7f020058;

	
	    public static final int cabg=0x7f02001a;

	
	    public static final int tab_msg_checkimage=0x7f0200a3;

	
	    public static final int tab_msg_linkimage=0x7f0200a4;

	
	    public static final int tubiao1=0x7f0200ae;

	
	    public static final int edittext_selector=0x7f020046;

	
	    public static final int com_loading_big=0x7f02003c;

	
	    public static final int com_progress_big=0x7f02003d;

	
	    public static final int link_icon=0x7f02006b;

	
	    public static final int tzwdicon=0x7f0200c9;

	
	    public static final int aaa=0x7f020000;

	
	    public static final int jsbtn1=0x7f020065;

	
	    public static final int jsbtn2=0x7f020066;

	
	    public static final int tcbg=0x7f0200a6;

	
	    public static final int tx=0x7f0200af;

	
	    public static final int tcicon1=0x7f0200a7;

	
	    public static final int tcicon2=0x7f0200a8;

	
	    public static final int grouponclick=0x7f020057;

	
	    public static final int txicon1=0x7f0200b5;

	
	    public static final int txicon2=0x7f0200b6;

	
	    public static final int txicon3=0x7f0200b7;

	
	    public static final int txicon4=0x7f0200b8;

	
	    public static final int txyd=0x7f0200bd;

	
	    public static final int txwd=0x7f0200bc;

	
	    public static final int bjfwon=0x7f020009;

	
	    public static final int tzlistbg=0x7f0200c6;

	
	    public static final int txf=0x7f0200b4;

	
	    public static final int txty=0x7f0200bb;

	
	    public static final int bsph=0x7f020010;

	
	    public static final int tzbjnavbg=0x7f0200be;

	
	    public static final int tzbjnavicon1=0x7f0200c0;

	
	    public static final int tzbjnavicon2=0x7f0200c2;

	
	    public static final int tzbjnavicon3=0x7f0200c4;

	
	    public static final int tzbjnavbgon=0x7f0200bf;

	
	    public static final int tzbjnavicon11=0x7f0200c1;

	
	    public static final int tzbjnavicon21=0x7f0200c3;

	
	    public static final int tzbjnavicon31=0x7f0200c5;

	
	    public static final int bssb=0x7f020011;

	
	    public static final int tm=0x7f0200a9;

	
	    public static final int qysds_bb=0x7f02008b;

	
	    public static final int qysds_bj=0x7f02008c;

	
	    public static final int clear_history=0x7f02003b;

	
	    public static final int blue_button=0x7f02000a;

	
	    public static final int buttom=0x7f020015;

	
	    public static final int button_style=0x7f020017;

	
	    public static final int erweima=0x7f02004a;

	
	    public static final int quxiao=0x7f020086;

	
	    public static final int save=0x7f020093;

	
	    public static final int fperweiframe=0x7f02004c;

	
	    public static final int fperweiicon=0x7f02004d;

	
	    public static final int fujian_icon=0x7f020054;

	
	    public static final int selector_sub_button=0x7f020098;

	
	    public static final int myddc=0x7f02007e;

	
	    public static final int ttbg=0x7f0200ad;

	
	    public static final int custom_loc=0x7f02003e;

	
	    public static final int advanced=0x7f020004;

	
	    public static final int loginxl=0x7f020074;

	
	    public static final int txdloadbtn=0x7f0200b3;

	
	    public static final int erwei=0x7f020049;

	
	    public static final int chatfg=0x7f020029;

	
	    public static final int mainbtn=0x7f020079;

	
	    public static final int receivenotice_12x=0x7f02008e;

	
	    public static final int receivenotice_22x=0x7f02008f;

	
	    public static final int sendnotice_12x=0x7f02009a;

	
	    public static final int sendnotice_22x=0x7f02009b;

	
	    public static final int add_lxr=0x7f020001;

	
	    public static final int add_lxr_line=0x7f020002;

	
	    public static final int bg_waterimg=0x7f020007;

	
	    public static final int brdwt=0x7f02000c;

	
	    public static final int bsicon1=0x7f02000d;

	
	    public static final int bsicon2=0x7f02000e;

	
	    public static final int bsicon6=0x7f02000f;

	
	    public static final int bszn=0x7f020014;

	
	    public static final int button=0x7f020016;

	
	    public static final int chatdh1=0x7f020025;

	
	    public static final int chatdh1f=0x7f020026;

	
	    public static final int chatdh2=0x7f020027;

	
	    public static final int chatdh2f=0x7f020028;

	
	    public static final int chatlt=0x7f02002b;

	
	    public static final int edittext_style_on=0x7f020047;

	
	    public static final int edittext_style_out=0x7f020048;

	
	    public static final int fplistbg=0x7f02004e;

	
	    public static final int fpsgbtn=0x7f02004f;

	
	    public static final int fpsgbtn2=0x7f020050;

	
	    public static final int fpsgbtn_dis=0x7f020051;

	
	    public static final int fpsgicon=0x7f020052;

	
	    public static final int fpzw=0x7f020053;

	
	    public static final int fxpg=0x7f020055;

	
	    public static final int gtsb=0x7f020059;

	
	    public static final int ico1=0x7f02005c;

	
	    public static final int ico_top=0x7f02005d;

	
	    public static final int icon=0x7f02005e;

	
	    public static final int loading=0x7f02006e;

	
	    public static final int mainbg=0x7f020078;

	
	    public static final int messagestyle=0x7f02007a;

	
	    public static final int news=0x7f02007f;

	
	    public static final int news_bg=0x7f020080;

	
	    public static final int news_line=0x7f020081;

	
	    public static final int phdwon=0x7f020083;

	
	    public static final int radio_bg=0x7f02008d;

	
	    public static final int right=0x7f020090;

	
	    public static final int scdzyx_pz=0x7f020096;

	
	    public static final int scdzyx_xc=0x7f020097;

	
	    public static final int setting=0x7f02009c;

	
	    public static final int tab_text_color=0x7f0200a5;

	
	    public static final int top=0x7f0200aa;

	
	    public static final int txbg=0x7f0200b0;

	
	    public static final int wyjs=0x7f0200d1;

	
	    public static final int zxxx=0x7f0200de;

	
	    public static final int zxxxon=0x7f0200df;

	    public static final int zxzx=0x7f0200e0;
    }

    public static final class id {
    	public static final int bc100wy_fw_yz=0x7f08013a;
    	public static final int bc100wy_fw_bqzj=0x7f08013b;
    	public static final int bc100wy_fw_ljzj=0x7f08013c;
    	public static final int bc100wy_jq_yz=0x7f08013d;
    	public static final int bc100wy_jq_bqzj=0x7f08013e;
    	public static final int bc100wy_jq_ljzj=0x7f08013f;
    	public static final int bc100wy_hj_bq_zc=0x7f080140;
    	public static final int bc100wy_hj_lj_zc=0x7f080141;
    	public static final int bc5000y_fw_yz=0x7f08014a;
    	public static final int bc5000y_fw_bqzj=0x7f08014b;
    	public static final int bc5000y_fw_ljzj=0x7f08014c;
    	public static final int bc5000y_jq_yz=0x7f08014d;
    	public static final int bc5000y_jq_bqzj=0x7f08014e;
    	public static final int bc5000y_jq_ljzj=0x7f08014f;
    	public static final int bc5000y_hj_bq_zc=0x7f080150;
    	public static final int bc5000y_hj_lj_zc=0x7f080151;
    	
    	public static final int cqjzzzm=0x7f080293;
    	public static final int cqjzzzm_sm=0x7f080294;
    	
    	public static final int dw=0x7f08088c;
    	
    	public static final int dw_nsrmc=0x7f080897;
    	public static final int dw_dhhm=0x7f08089d;
    	public static final int dw_scjydz=0x7f08089e;
    	public static final int dw_scjyYb=0x7f08089f;
    	public static final int dw_scjydhhm=0x7f0808a0;
    	public static final int dw_gsdjjgMc=0x7f0808a5;
    	
    	public static final int dw_gshbz=0x7f0808a4;
    	public static final int dw_gsdjzzh=0x7f0808a7;
    	public static final int dw_gsfzrq=0x7f0808a8;
    	public static final int dw_scjyqxQ=0x7f0808a9;
    	
    	
    	public static final int dw_cyws=0x7f0808ad;

    	
    	public static final int dw_jyfw=0x7f0808b1;
    	public static final int dw_jyyw=0x7f0808b4;
    	public static final int dw_fddbrmc=0x7f0808b6;
    	public static final int dw_cwfzrmc=0x7f0808b9;
    	public static final int dw_cwfzrzjhm=0x7f0808ba;
    	public static final int dw_bsrmc=0x7f0808bc;
    	public static final int dw_bsrzjhm=0x7f0808bd;
    	
    	public static final int dw_spin_zjlx=0x7f0808e5;
    	

    	public static final int dw_next1=0x7f0808e8;
    	public static final int dw_next2=0x7f0808d3;
    	public static final int dw_next3=0x7f0808d6;
    	public static final int dw_next4=0x7f0808d9;
    	public static final int dw_next5=0x7f0808dc;
    	public static final int dw_next6=0x7f0808df;
    	public static final int dw_next7=0x7f0808e2;

    	public static final int id=0x7f08007b;
    	public static final int RelativeLayout1=0x7f080234;
    	public static final int RelativeLayout11=0x7f080237;
    	public static final int ScrollLayoutTest=0x7f0801b5;
    	public static final int TextView01=0x7f08024c;
    	public static final int TextView02=0x7f080264;
    	public static final int action_settings=0x7f08096f;
    	public static final int add=0x7f08086e;
    	public static final int addbg=0x7f0800b0;
    	public static final int addbg1=0x7f0800ba;
    	public static final int addmand=0x7f0800b3;
    	public static final int advancedPad=0x7f0801ca;
    	public static final int allchosse=0x7f080084;
    	public static final int allinformlayout1=0x7f08008a;
    	public static final int annex=0x7f0800b8;
    	public static final int answer=0x7f080081;
    	public static final int answeret=0x7f080170;
    	public static final int arrow=0x7f0801a3;
    	public static final int arrow1=0x7f0802a4;
    	public static final int arrow2=0x7f0802a6;
    	public static final int arrow3=0x7f0802a8;
    	public static final int arrow4=0x7f0802aa;
    	public static final int asds10416sbyj1back=0x7f080766;
    	public static final int asds10416sbyj1submit2=0x7f0807ba;
    	public static final int asds10416sbyj1title=0x7f080765;
    	public static final int asds10416seback=0x7f0807bd;
    	public static final int asds10416sesubmit2=0x7f0807d2;
    	public static final int asds10416setitle=0x7f0807bc;
    	public static final int asdskkback=0x7f080762;
    	public static final int asdskktitle=0x7f080761;
    	public static final int ba=0x7f080952;
    	public static final int back=0x7f08004a;
    	public static final int bak=0x7f08095e;
    	public static final int barcode_image_view=0x7f080032;
    	public static final int bartext=0x7f080866;
    	public static final int bdsilist=0x7f080059;
    	public static final int bgdown=0x7f0800ca;
    	public static final int bglayout=0x7f08024d;
    	public static final int bgup=0x7f0800c9;
    	public static final int biaoshi=0x7f0801a2;
    	public static final int bmapView=0x7f0801df;
    	public static final int bs=0x7f08024f;
    	public static final int bsdtback=0x7f080043;
    	public static final int bsdtprogressBar=0x7f080046;
    	public static final int bsdtshuaxin=0x7f080044;
    	public static final int bsdtwebView1=0x7f080045;
    	public static final int bt_load=0x7f0801e5;
    	public static final int btn=0x7f0801b1;
    	public static final int btn_queding=0x7f0801a7;
    	public static final int btn_qx=0x7f080934;
    	public static final int btn_sc=0x7f080935;
    	public static final int btn_suiji2=0x7f0801ad;
    	public static final int busName=0x7f080200;
    	public static final int busname=0x7f0802bb;
    	public static final int button1=0x7f0801e0;
    	public static final int ca_btn=0x7f080079;
    	public static final int ca_rengong=0x7f080074;
    	public static final int ca_zizhu=0x7f080075;
    	public static final int caback=0x7f080073;
    	public static final int camera_preview=0x7f08087f;
    	public static final int camerabg=0x7f080880;
    	public static final int cancle=0x7f0801ae;
    	public static final int cargback=0x7f080077;
    	public static final int check=0x7f080085;
    	public static final int checkbus=0x7f0802ad;
    	public static final int checkcity=0x7f080197;
    	public static final int checkicon=0x7f080067;
    	public static final int checkorgan=0x7f0802ab;
    	public static final int checktaxm=0x7f0802ac;
    	public static final int childto=0x7f080082;
    	public static final int choice=0x7f08007d;
    	public static final int chose=0x7f080083;
    	public static final int choselinear=0x7f0800a4;
    	public static final int city=0x7f0802a5;
    	public static final int cleft=0x7f0801ee;
    	public static final int collect=0x7f080165;
    	public static final int collectlayout3=0x7f08008b;
    	public static final int collects=0x7f080174;
    	public static final int collecttextView1=0x7f080175;
    	public static final int complemet=0x7f0800ab;
    	public static final int content=0x7f0800b2;
    	public static final int contents_supplement_text_view=0x7f080039;
    	public static final int contents_text_view=0x7f080038;
    	public static final int cos=0x7f0801cc;
    	public static final int county=0x7f0802a7;
    	public static final int create=0x7f080049;
    	public static final int create1=0x7f080061;
    	public static final int create2=0x7f080063;
    	public static final int create3=0x7f08008c;
    	public static final int createriscompelete=0x7f080095;
    	public static final int createriska=0x7f0800bb;
    	public static final int createriskaddbg=0x7f08009e;
    	public static final int createriskb=0x7f0800bc;
    	public static final int createriskback=0x7f080094;
    	public static final int createriskc=0x7f0800be;
    	public static final int createriskcontent=0x7f0800a1;
    	public static final int createriskd=0x7f0800c0;
    	public static final int createriskedittitle=0x7f080099;
    	public static final int createriskname=0x7f08009d;
    	public static final int createriskrelative=0x7f0800a7;
    	public static final int createriskrelative1=0x7f080092;
    	public static final int createriskrelative2=0x7f080097;
    	public static final int createriskrelative21=0x7f080098;
    	public static final int createriskrelative22=0x7f08009b;
    	public static final int createriskrelative23=0x7f0800a0;
    	public static final int createriskrelative25=0x7f0800a2;
    	public static final int createriskreply=0x7f0800a3;
    	public static final int createriskreplycontenta=0x7f0800a5;
    	public static final int createriskreplycontentb=0x7f0800a6;
    	public static final int createriskreplycontentc=0x7f0800bd;
    	public static final int createriskreplycontentd=0x7f0800bf;
    	public static final int createriskscroll=0x7f080096;
    	public static final int createrisksender=0x7f08009c;
    	public static final int createrisksubmit=0x7f0800a8;
    	public static final int createrisktitle=0x7f080093;
    	public static final int cright=0x7f0801f1;
    	public static final int data=0x7f08006c;
    	public static final int date=0x7f080090;
    	public static final int decode=0x7f080000;
    	public static final int decode_failed=0x7f080001;
    	public static final int decode_succeeded=0x7f080002;
    	public static final int del=0x7f0800b5;
    	public static final int delete=0x7f080091;
    	public static final int delriskrelative=0x7f0800c1;
    	public static final int delrisksubmit=0x7f0800c2;
    	public static final int detail1=0x7f080177;
    	public static final int dialogrelative=0x7f0800c7;
    	public static final int dialogrelativeet=0x7f0800c8;
    	public static final int dianhua=0x7f0802bc;
    	public static final int digit0=0x7f0801c7;
    	public static final int digit1=0x7f0801c2;
    	public static final int digit2=0x7f0801c3;
    	public static final int digit3=0x7f0801c4;
    	public static final int digit4=0x7f0801be;
    	public static final int digit5=0x7f0801bf;
    	public static final int digit6=0x7f0801c0;
    	public static final int digit7=0x7f0801ba;
    	public static final int digit8=0x7f0801bb;
    	public static final int digit9=0x7f0801bc;
    	public static final int display=0x7f0801b7;
    	public static final int div=0x7f0801bd;
    	public static final int dot=0x7f0801c6;
    	public static final int down=0x7f080276;
    	public static final int duojiao=0x7f080945;
    	
    }
    
    
    
}
