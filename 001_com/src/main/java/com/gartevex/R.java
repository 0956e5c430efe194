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
        // names the code uses that the first commit's R lacked
        public static final int btn_text_coloc_2=0x7f0200e1;
        public static final int ed_biankuang_yuanjiao=0x7f0200e2;
        public static final int roundclose=0x7f0200e3;
        public static final int simple_spinner_dropdown_item_lj=0x7f0200e4;
        public static final int simple_spinner_item_lj=0x7f0200e5;
        public static final int xiala38=0x7f0200e6;
        // the two states of the answer options' button (drawable cbstyle)
        public static final int notice_radio_off=0x7f021700;
        public static final int notice_radio_on=0x7f021701;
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
    	
        public static final int edit=0x7f080066;
        public static final int dw_zcdz_mx=0x7f08089b;
        public static final int dw_zcdz_Yb=0x7f08089c;
        public static final int dw_wzwz=0x7f0808b0;
        public static final int dw_wjrs=0x7f0808ae;
        public static final int dw_ywmc=0x7f080898;
        public static final int dw_zzjgdm=0x7f0808a3;
        public static final int dw_zyyw=0x7f0808b3;
        public static final int dw_zjhm=0x7f0808b7;
        public static final int dw_zczb=0x7f0808c0;
        public static final int dw_tzf_add=0x7f0808c3;
        public static final int dw_tzf_del=0x7f0808c4;
        public static final int dw_zjgNsrsbh=0x7f0808c9;
        public static final int dw_zjgFddbrmc=0x7f0808ca;
        public static final int dw_zjgmc=0x7f0808cb;
        public static final int dw_zjgZcdz=0x7f0808cc;
        public static final int dw_zjgYzbm=0x7f0808cd;
        public static final int dw_zjgDhhm=0x7f0808ce;
        public static final int dw_zjgJyfw=0x7f0808cf;
        public static final int dw_step1=0x7f0808e7;
        public static final int dw_txzjhm=0x7f0808e6;
        public static final int dw_step2=0x7f0808d2;
        public static final int dw_step3=0x7f0808d5;
        public static final int dw_step4=0x7f0808d8;
        public static final int dw_step5=0x7f0808db;
        public static final int dw_step6=0x7f0808de;
        public static final int dw_step7=0x7f0808e1;
        public static final int edittitle=0x7f0800ad;
        public static final int editgsmc=0x7f080185;
        public static final int editgswx=0x7f080187;
        public static final int editgsdh=0x7f08018a;
        public static final int editgssjwz=0x7f08018f;
        public static final int editgsdnwz=0x7f080192;
        public static final int editwhsy11=0x7f080810;
        public static final int editwhsy21=0x7f080814;
        public static final int editwhsy31=0x7f080819;
        public static final int editwhsy41=0x7f08081d;
        public static final int editwhsy91=0x7f080821;
        public static final int editwhsy111=0x7f080826;
        public static final int editwhsy131=0x7f08082a;
        public static final int editwhsy141=0x7f08082e;
        public static final int editwhsy151=0x7f080832;
        public static final int editwhsy191=0x7f080836;
        public static final int editwhsy51=0x7f08083e;
        public static final int editwhsy61=0x7f080842;
        public static final int editwhsy71=0x7f080847;
        public static final int editwhsy81=0x7f08084b;
        public static final int editwhsy101=0x7f08084f;
        public static final int editwhsy121=0x7f080854;
        public static final int editwhsy161=0x7f080858;
        public static final int editwhsy171=0x7f08085c;
        public static final int editwhsy181=0x7f080860;
        public static final int editasds1041621=0x7f08076b;
        public static final int editasds1041622=0x7f08076d;
        public static final int editasds1041631=0x7f080771;
        public static final int editasds1041632=0x7f080773;
        public static final int editasds1041641=0x7f080777;
        public static final int editasds1041642=0x7f080779;
        public static final int editasds1041651=0x7f08077d;
        public static final int editasds1041652=0x7f08077f;
        public static final int editasds1041661=0x7f080783;
        public static final int editasds1041662=0x7f080785;
        public static final int editasds1041671=0x7f080789;
        public static final int editasds1041672=0x7f08078b;
        public static final int editasds1041681=0x7f08078f;
        public static final int editasds1041682=0x7f080791;
        public static final int editasds1041691=0x7f080795;
        public static final int editasds1041692=0x7f080797;
        public static final int editasds10416101=0x7f0807c1;
        public static final int editasds10416102=0x7f0807c3;
        public static final int editasds10416111=0x7f08079b;
        public static final int editasds10416112=0x7f08079d;
        public static final int editasds10416121=0x7f0807c7;
        public static final int editasds10416122=0x7f0807c9;
        public static final int editasds10416131=0x7f0807a1;
        public static final int editasds10416132=0x7f0807a3;
        public static final int editasds10416141=0x7f0807a7;
        public static final int editasds10416142=0x7f0807a9;
        public static final int editasds10416152=0x7f0807ad;
        public static final int editasds10416161=0x7f0807b1;
        public static final int editasds10416162=0x7f0807b3;
        public static final int editasds10416172=0x7f0807cd;
        public static final int editasds10416181=0x7f0807b7;
        public static final int editasds10416182=0x7f0807b9;
        public static final int editasds10416192=0x7f0807d1;
        public static final int editzcfz29806101=0x7f08042c;
        public static final int editzcfz29806102=0x7f08042e;
        public static final int editzcfz2980611=0x7f0803f6;
        public static final int editzcfz29806111=0x7f080432;
        public static final int editzcfz29806112=0x7f080434;
        public static final int editzcfz2980612=0x7f0803f8;
        public static final int editzcfz29806121=0x7f080438;
        public static final int editzcfz29806122=0x7f08043a;
        public static final int editzcfz29806131=0x7f08043e;
        public static final int editzcfz29806132=0x7f080440;
        public static final int editzcfz29806151=0x7f080445;
        public static final int editzcfz29806152=0x7f080447;
        public static final int editzcfz29806161=0x7f08044b;
        public static final int editzcfz29806162=0x7f08044d;
        public static final int editzcfz29806181=0x7f080452;
        public static final int editzcfz29806182=0x7f080454;
        public static final int editzcfz29806191=0x7f080458;
        public static final int editzcfz29806192=0x7f08045a;
        public static final int editzcfz2980621=0x7f0803fc;
        public static final int editzcfz29806211=0x7f08045e;
        public static final int editzcfz29806212=0x7f080460;
        public static final int editzcfz2980622=0x7f0803fe;
        public static final int editzcfz29806231=0x7f080464;
        public static final int editzcfz29806232=0x7f080466;
        public static final int editzcfz29806241=0x7f08046a;
        public static final int editzcfz29806242=0x7f08046c;
        public static final int editzcfz29806251=0x7f080470;
        public static final int editzcfz29806252=0x7f080472;
        public static final int editzcfz29806271=0x7f080477;
        public static final int editzcfz29806272=0x7f080479;
        public static final int editzcfz29806281=0x7f08047d;
        public static final int editzcfz29806282=0x7f08047f;
        public static final int editzcfz29806291=0x7f080483;
        public static final int editzcfz29806292=0x7f080485;
        public static final int editzcfz2980631=0x7f080402;
        public static final int editzcfz29806311=0x7f08048a;
        public static final int editzcfz29806312=0x7f08048c;
        public static final int editzcfz2980632=0x7f080404;
        public static final int editzcfz29806331=0x7f080491;
        public static final int editzcfz29806332=0x7f080493;
        public static final int editzcfz29806341=0x7f080497;
        public static final int editzcfz29806342=0x7f080499;
        public static final int editzcfz29806351=0x7f08049d;
        public static final int editzcfz29806352=0x7f08049f;
        public static final int editzcfz29806361=0x7f0804a3;
        public static final int editzcfz29806362=0x7f0804a5;
        public static final int editzcfz29806371=0x7f0804a9;
        public static final int editzcfz29806372=0x7f0804ab;
        public static final int editzcfz29806381=0x7f0804af;
        public static final int editzcfz29806382=0x7f0804b1;
        public static final int editzcfz29806391=0x7f0804b5;
        public static final int editzcfz29806392=0x7f0804b7;
        public static final int editzcfz29806401=0x7f0804bb;
        public static final int editzcfz29806402=0x7f0804bd;
        public static final int editzcfz2980641=0x7f080408;
        public static final int editzcfz29806411=0x7f0804c1;
        public static final int editzcfz29806412=0x7f0804c3;
        public static final int editzcfz2980642=0x7f08040a;
        public static final int editzcfz29806421=0x7f0804c7;
        public static final int editzcfz29806422=0x7f0804c9;
        public static final int editzcfz29806431=0x7f0804cd;
        public static final int editzcfz29806432=0x7f0804cf;
        public static final int editzcfz29806441=0x7f0804d3;
        public static final int editzcfz29806442=0x7f0804d5;
        public static final int editzcfz29806451=0x7f0804d9;
        public static final int editzcfz29806452=0x7f0804db;
        public static final int editzcfz29806461=0x7f0804df;
        public static final int editzcfz29806462=0x7f0804e1;
        public static final int editzcfz29806481=0x7f0804e6;
        public static final int editzcfz29806482=0x7f0804e8;
        public static final int editzcfz29806491=0x7f0804ec;
        public static final int editzcfz29806492=0x7f0804ee;
        public static final int editzcfz29806501=0x7f0804f2;
        public static final int editzcfz29806502=0x7f0804f4;
        public static final int editzcfz2980651=0x7f08040e;
        public static final int editzcfz29806511=0x7f0804f8;
        public static final int editzcfz29806512=0x7f0804fa;
        public static final int editzcfz2980652=0x7f080410;
        public static final int editzcfz29806521=0x7f0804fe;
        public static final int editzcfz29806522=0x7f080500;
        public static final int editzcfz29806541=0x7f080505;
        public static final int editzcfz29806542=0x7f080507;
        public static final int editzcfz29806561=0x7f08050c;
        public static final int editzcfz29806562=0x7f08050e;
        public static final int editzcfz29806571=0x7f080512;
        public static final int editzcfz29806572=0x7f080514;
        public static final int editzcfz29806591=0x7f080518;
        public static final int editzcfz29806592=0x7f08051a;
        public static final int editzcfz29806601=0x7f08051e;
        public static final int editzcfz29806602=0x7f080520;
        public static final int editzcfz2980661=0x7f080414;
        public static final int editzcfz29806611=0x7f080524;
        public static final int editzcfz29806612=0x7f080526;
        public static final int editzcfz2980662=0x7f080416;
        public static final int editzcfz29806621=0x7f08052a;
        public static final int editzcfz29806622=0x7f08052c;
        public static final int editzcfz2980671=0x7f08041a;
        public static final int editzcfz2980672=0x7f08041c;
        public static final int editzcfz2980681=0x7f080420;
        public static final int editzcfz2980682=0x7f080422;
        public static final int editzcfz2980691=0x7f080426;
        public static final int editzcfz2980692=0x7f080428;
        public static final int editzcfz29835101=0x7f08068b;
        public static final int editzcfz29835102=0x7f08068d;
        public static final int editzcfz2983511=0x7f080655;
        public static final int editzcfz29835111=0x7f080691;
        public static final int editzcfz29835112=0x7f080693;
        public static final int editzcfz2983512=0x7f080657;
        public static final int editzcfz29835121=0x7f080697;
        public static final int editzcfz29835122=0x7f080699;
        public static final int editzcfz29835131=0x7f08069d;
        public static final int editzcfz29835132=0x7f08069f;
        public static final int editzcfz29835141=0x7f0806a3;
        public static final int editzcfz29835142=0x7f0806a5;
        public static final int editzcfz29835161=0x7f0806aa;
        public static final int editzcfz29835162=0x7f0806ac;
        public static final int editzcfz29835171=0x7f0806b0;
        public static final int editzcfz29835172=0x7f0806b2;
        public static final int editzcfz29835181=0x7f0806b6;
        public static final int editzcfz29835182=0x7f0806b8;
        public static final int editzcfz29835191=0x7f0806bc;
        public static final int editzcfz29835192=0x7f0806be;
        public static final int editzcfz2983521=0x7f08065b;
        public static final int editxjll2980611=0x7f08033c;
        public static final int editxjll2980621=0x7f080340;
        public static final int editxjll29806111=0x7f080359;
        public static final int editxjll2980631=0x7f080344;
        public static final int editxjll29806121=0x7f08035d;
        public static final int editxjll29806131=0x7f080361;
        public static final int editxjll29806141=0x7f080365;
        public static final int editxjll29806161=0x7f080369;
        public static final int editxjll29806171=0x7f08036d;
        public static final int editxjll29806181=0x7f080371;
        public static final int editxjll29806211=0x7f080376;
        public static final int editxjll29806221=0x7f08037a;
        public static final int editxjll29806231=0x7f08037e;
        public static final int editxjll29806251=0x7f080382;
        public static final int editxjll29806261=0x7f080386;
        public static final int editxjll29806271=0x7f08038a;
        public static final int editxjll29806301=0x7f08038e;
        public static final int editxjll29806321=0x7f080392;
        public static final int editxjll29806331=0x7f080396;
        public static final int editxjll29806341=0x7f08039a;
        public static final int editxjll29806351=0x7f08039e;
        public static final int editxjll29806361=0x7f0803a2;
        public static final int editxjll29806371=0x7f0803a6;
        public static final int editxjll29806381=0x7f0803aa;
        public static final int editxjll29806391=0x7f0803ae;
        public static final int editxjll29806401=0x7f0803b2;
        public static final int editxjll29806411=0x7f0803b6;
        public static final int editxjll29806421=0x7f0803ba;
        public static final int editxjll29806431=0x7f0803be;
        public static final int editxjll29806441=0x7f0803c2;
        public static final int editxjll29806451=0x7f0803c6;
        public static final int editxjll29806461=0x7f0803ca;
        public static final int editxjll29806471=0x7f0803ce;
        public static final int editxjll29806491=0x7f0803d3;
        public static final int editxjll29806501=0x7f0803d7;
        public static final int editxjll2980651=0x7f080348;
        public static final int editxjll29806511=0x7f0803db;
        public static final int editxjll29806521=0x7f0803e0;
        public static final int editxjll29806531=0x7f0803e4;
        public static final int editxjll29806541=0x7f0803e8;
        public static final int editxjll29806551=0x7f0803ec;
        public static final int editxjll2980661=0x7f08034c;
        public static final int editxjll2980671=0x7f080350;
        public static final int editxjll2980681=0x7f080354;
        public static final int editxjll29835101=0x7f080618;
        public static final int editxjll29835102=0x7f08061a;
        public static final int editxjll2983511=0x7f0805e7;
        public static final int editxjll29835111=0x7f08061e;
        public static final int editxjll29835112=0x7f080620;
        public static final int editxjll2983512=0x7f0805e9;
        public static final int editxjll29835121=0x7f080624;
        public static final int editxjll29835122=0x7f080626;
        public static final int editxjll29835141=0x7f08062b;
        public static final int editxjll29835142=0x7f08062d;
        public static final int editxjll29835151=0x7f080631;
        public static final int editxjll29835152=0x7f080633;
        public static final int editxjll29835161=0x7f080637;
        public static final int editxjll29835162=0x7f080639;
        public static final int editxjll29835171=0x7f08063d;
        public static final int editxjll29835172=0x7f08063f;
        public static final int editxjll29835181=0x7f080643;
        public static final int editxjll29835182=0x7f080645;
        public static final int editxjll2983521=0x7f0805ed;
        public static final int editxjll29835211=0x7f080649;
        public static final int editxjll29835212=0x7f08064b;
        public static final int editxjll2983522=0x7f0805ef;
        public static final int editxjll2983531=0x7f0805f3;
        public static final int editxjll2983532=0x7f0805f5;
        public static final int editxjll2983541=0x7f0805f9;
        public static final int editxjll2983542=0x7f0805fb;
        public static final int editxjll2983551=0x7f0805ff;
        public static final int editxjll2983552=0x7f080601;
        public static final int editxjll2983561=0x7f080605;
        public static final int editxjll2983562=0x7f080607;
        public static final int editxjll2983581=0x7f08060c;
        public static final int editxjll2983582=0x7f08060e;
        public static final int editxjll2983591=0x7f080612;
        public static final int editxjll2983592=0x7f080614;
        public static final int editlrb2980611=0x7f0802ca;
        public static final int editlrb2980612=0x7f0802cc;
        public static final int editlrb2980621=0x7f0802d0;
        public static final int editlrb2980622=0x7f0802d2;
        public static final int editlrb2980631=0x7f0802d6;
        public static final int editlrb2980632=0x7f0802d8;
        public static final int editlrb2980651=0x7f0802dc;
        public static final int editlrb2980652=0x7f0802de;
        public static final int editlrb2980661=0x7f0802e2;
        public static final int editlrb2980662=0x7f0802e4;
        public static final int editlrb2980671=0x7f0802e8;
        public static final int editlrb2980672=0x7f0802ea;
        public static final int editlrb2980681=0x7f0802ee;
        public static final int editlrb2980682=0x7f0802f0;
        public static final int editlrb29806101=0x7f0802f4;
        public static final int editlrb29806102=0x7f0802f6;
        public static final int editlrb29806111=0x7f0802fa;
        public static final int editlrb29806112=0x7f0802fc;
        public static final int editlrb29806121=0x7f080300;
        public static final int editlrb29806122=0x7f080302;
        public static final int editlrb29806131=0x7f080306;
        public static final int editlrb29806132=0x7f080308;
        public static final int editlrb29806151=0x7f08030c;
        public static final int editlrb29806152=0x7f08030e;
        public static final int editlrb29806171=0x7f080313;
        public static final int editlrb29806172=0x7f080315;
        public static final int editlrb29806181=0x7f080319;
        public static final int editlrb29806182=0x7f08031b;
        public static final int editlrb29806191=0x7f08031f;
        public static final int editlrb29806192=0x7f080321;
        public static final int editlrb29806201=0x7f080325;
        public static final int editlrb29806202=0x7f080327;
        public static final int editlrb29806211=0x7f08032b;
        public static final int editlrb29806212=0x7f08032d;
        public static final int editlrb29806221=0x7f080331;
        public static final int editlrb29806222=0x7f080333;
        public static final int editlrb2983511=0x7f080534;
        public static final int editlrb2983512=0x7f080536;
        public static final int editlrb2983521=0x7f08053a;
        public static final int editlrb2983522=0x7f08053c;
        public static final int editlrb2983531=0x7f080540;
        public static final int editlrb2983532=0x7f080542;
        public static final int editlrb2983541=0x7f080546;
        public static final int editlrb2983542=0x7f080548;
        public static final int editlrb2983551=0x7f08054c;
        public static final int editlrb2983552=0x7f08054e;
        public static final int editlrb2983561=0x7f080552;
        public static final int editlrb2983562=0x7f080554;
        public static final int editlrb2983571=0x7f080558;
        public static final int editlrb2983572=0x7f08055a;
        public static final int editlrb2983581=0x7f08055e;
        public static final int editlrb2983582=0x7f080560;
        public static final int editlrb2983591=0x7f080564;
        public static final int editlrb2983592=0x7f080566;
        public static final int editlrb29835101=0x7f08056a;
        public static final int editlrb29835102=0x7f08056c;
        public static final int editlrb29835111=0x7f080570;
        public static final int editlrb29835112=0x7f080572;
        public static final int editlrb29835121=0x7f080576;
        public static final int editlrb29835122=0x7f080578;
        public static final int editlrb29835131=0x7f08057c;
        public static final int editlrb29835132=0x7f08057e;
        public static final int editlrb29835141=0x7f080582;
        public static final int editlrb29835142=0x7f080584;
        public static final int editlrb29835151=0x7f080588;
        public static final int editlrb29835152=0x7f08058a;
        public static final int editlrb29835161=0x7f08058e;
        public static final int editlrb29835162=0x7f080590;
        public static final int editlrb29835171=0x7f080594;
        public static final int editlrb29835172=0x7f080596;
        public static final int editlrb29835181=0x7f08059a;
        public static final int editlrb29835182=0x7f08059c;
        public static final int editlrb29835191=0x7f0805a0;
        public static final int editlrb29835192=0x7f0805a2;
        public static final int editlrb29835201=0x7f0805a6;
        public static final int editlrb29835202=0x7f0805a8;
        public static final int editlrb29835221=0x7f0805ac;
        public static final int editlrb29835222=0x7f0805ae;
        public static final int editlrb29835231=0x7f0805b2;
        public static final int editlrb29835232=0x7f0805b4;
        public static final int editlrb29835241=0x7f0805b8;
        public static final int editlrb29835242=0x7f0805ba;
        public static final int editlrb29835251=0x7f0805be;
        public static final int editlrb29835252=0x7f0805c0;
        public static final int editlrb29835261=0x7f0805c4;
        public static final int editlrb29835262=0x7f0805c6;
        public static final int editlrb29835271=0x7f0805ca;
        public static final int editlrb29835272=0x7f0805cc;
        public static final int editlrb29835281=0x7f0805d0;
        public static final int editlrb29835282=0x7f0805d2;
        public static final int editlrb29835291=0x7f0805d6;
        public static final int editlrb29835292=0x7f0805d8;
        public static final int editlrb29835311=0x7f0805dc;
        public static final int editlrb29835312=0x7f0805de;
        public static final int editText01=0x7f0807e5;
        public static final int editText02=0x7f0807e7;
        public static final int editText03=0x7f0807e9;
        public static final int editText04=0x7f0807eb;
        public static final int editText05=0x7f0807f7;
        public static final int editText06=0x7f0807f9;
        public static final int editText07=0x7f0807fb;
        public static final int editText08=0x7f0807fd;
        public static final int editText1=0x7f0800d4;
        public static final int editText2=0x7f0800d6;
        public static final int editText3=0x7f0800d8;
        public static final int editText4=0x7f0800da;
        public static final int editText5=0x7f0800dc;
        public static final int editText6=0x7f0800de;
        public static final int editText7=0x7f0800e0;
        public static final int editText8=0x7f0800e2;
        public static final int editText9=0x7f0800e4;
        public static final int editText10=0x7f0800e6;
        public static final int editText11=0x7f080801;
        public static final int e11=0x7f080253;
        public static final int e12=0x7f080254;
        public static final int e13=0x7f080255;
        public static final int e21=0x7f080257;
        public static final int e22=0x7f080258;
        public static final int e23=0x7f080259;
        public static final int e31=0x7f08025b;
        public static final int e32=0x7f08025c;
        public static final int e33=0x7f08025d;
        public static final int e41=0x7f08025f;
        public static final int e42=0x7f080260;
        public static final int e43=0x7f080261;
        public static final int e5=0x7f080263;
        public static final int e=0x7f0801d2;
		public static final int tishi=0x7f08015c;
		public static final int titl=0x7f0801de;
		public static final int title=0x7f08006b;
		public static final int title_1=0x7f0800f7;
		public static final int title_2=0x7f0800fa;
		public static final int title_3=0x7f0800fd;
		public static final int titlel=0x7f080047;
		public static final int titler=0x7f080048;
		public static final int tjfdqk=0x7f0808c1;
		public static final int tjlayout=0x7f08016f;
		public static final int tlname=0x7f08086f;
		public static final int tongji=0x7f08016e;
		public static final int top=0x7f080240;
		public static final int toptishi=0x7f0801f4;
		public static final int toptishi2=0x7f0801fc;
		public static final int two=0x7f0801f6;
		public static final int twocade=0x7f08017b;
		public static final int twocade1=0x7f08017c;
		public static final int txt_message=0x7f080888;
		public static final int txzjhm=0x7f080926;
		public static final int txzjhm_=0x7f080925;
		public static final int txzjlx_=0x7f080922;
		public static final int type1=0x7f080176;
		public static final int type_text_view=0x7f080034;
		public static final int update_progress=0x7f080865;
		public static final int userid=0x7f0801a5;
		public static final int userid2=0x7f0801a6;
		public static final int verticalline=0x7f080163;
		public static final int viewPager=0x7f0801d8;
		public static final int viewfinder_view=0x7f080030;
		public static final int weidu=0x7f080164;
		public static final int whsyjsfsbback=0x7f08080b;
		public static final int whsyjsfsbsubmit2=0x7f080837;
		public static final int whsyjsfsbtitle=0x7f08080a;
		public static final int whsyjsfseback=0x7f08083a;
		public static final int whsyjsfsesubmit2=0x7f080861;
		public static final int whsyjsfsetitle=0x7f080839;
		public static final int whsykkback=0x7f080807;
		public static final int whsykktitle=0x7f080806;
		public static final int woman=0x7f0802b7;
		public static final int wu=0x7f08094f;
		public static final int wuk=0x7f08095b;
		public static final int wydj_dw_djxx_back=0x7f080894;
		public static final int wydj_dw_djxx_scrollview=0x7f080895;
		public static final int wydj_gt_djxx_back=0x7f0808eb;
		public static final int wydj_gt_djxx_rlayout=0x7f0808e9;
		public static final int wydj_gt_djxx_scrollview=0x7f0808ec;
		public static final int wydj_gt_djxx_title=0x7f0808ea;
		public static final int wydj_next=0x7f08088f;
		public static final int wydj_sm=0x7f080893;
		public static final int wydj_sm_dw=0x7f080890;
		public static final int wydj_sm_gt=0x7f080891;
		public static final int wydj_sm_ls=0x7f080892;
		public static final int wydjback=0x7f08088a;
		public static final int wydjdwback=0x7f0808e4;
		public static final int wydjdwtitle=0x7f0808e3;
		public static final int wydjgtback=0x7f080920;
		public static final int wydjgttitle=0x7f08091f;
		public static final int wydjtitle=0x7f080889;
		public static final int wylp_back=0x7f08092a;
		public static final int xb=0x7f0802b5;
		public static final int xfs=0x7f080256;
		public static final int xingbie=0x7f0802b4;
		public static final int xingming=0x7f0802b3;
		public static final int xj=0x7f08025e;
		public static final int xjll29806back=0x7f080337;
		public static final int xjll29806submit2=0x7f0803ed;
		public static final int xjll29806title=0x7f080336;
		public static final int xjll29835back=0x7f0805e2;
		public static final int xjll29835submit2=0x7f08064c;
		public static final int xjll29835title=0x7f0805e1;
		public static final int xjrq=0x7f080939;
		public static final int xjrqtext=0x7f080938;
		public static final int xxcs_fw_bqzj=0x7f08012a;
		public static final int xxcs_fw_ljzj=0x7f08012b;
		public static final int xxcs_fw_yz=0x7f080129;
		public static final int xxcs_hj_bq_zc=0x7f08012f;
		public static final int xxcs_hj_lj_zc=0x7f080130;
		public static final int xxcs_jq_bqzj=0x7f08012d;
		public static final int xxcs_jq_ljzj=0x7f08012e;
		public static final int xxcs_jq_yz=0x7f08012c;
		public static final int xxwlqy_fw_bqzj=0x7f080143;
		public static final int xxwlqy_fw_ljzj=0x7f080144;
		public static final int xxwlqy_fw_yz=0x7f080142;
		public static final int xxwlqy_hj_bq_zc=0x7f080148;
		public static final int xxwlqy_hj_lj_zc=0x7f080149;
		public static final int xxwlqy_jq_bqzj=0x7f080146;
		public static final int xxwlqy_jq_ljzj=0x7f080147;
		public static final int xxwlqy_jq_yz=0x7f080145;
		public static final int ycxgzback=0x7f08092f;
		public static final int ycxgzshuaxin=0x7f080930;
		public static final int ycxgzwebView1=0x7f080931;
		public static final int yes=0x7f080014;
		public static final int yhzj=0x7f08028d;
		public static final int yhzj_sm=0x7f08028e;
		public static final int yi=0x7f08094b;
		public static final int yik=0x7f080957;
		public static final int yqyb_fw_bqzj=0x7f080122;
		public static final int yqyb_fw_ljzj=0x7f080123;
		public static final int yqyb_fw_yz=0x7f080121;
		public static final int yqyb_hj_bq_zc=0x7f080127;
		public static final int yqyb_hj_lj_zc=0x7f080128;
		public static final int yqyb_jq_bqzj=0x7f080125;
		public static final int yqyb_jq_ljzj=0x7f080126;
		public static final int yqyb_jq_yz=0x7f080124;
		public static final int yuanmima=0x7f080882;
		public static final int yzl=0x7f080295;
		public static final int yzl_sm=0x7f080296;
		public static final int zcfz29806back=0x7f0803f0;
		public static final int zcfz29806submit2=0x7f08052d;
		public static final int zcfz29806title=0x7f0803ef;
		public static final int zcfz29835back=0x7f08064f;
		public static final int zcfz29835submit2=0x7f08075f;
		public static final int zcfz29835title=0x7f08064e;
		public static final int zj_fw_bqzj=0x7f080154;
		public static final int zj_fw_ljzj=0x7f080155;
		public static final int zj_fw_yz=0x7f080153;
		public static final int zj_hj_bq_zc=0x7f080159;
		public static final int zj_hj_lj_zc=0x7f08015a;
		public static final int zj_jq_bqzj=0x7f080157;
		public static final int zj_jq_ljzj=0x7f080158;
		public static final int zj_jq_yz=0x7f080156;
		public static final int znj=0x7f080250;
		public static final int znjid=0x7f08001e;
		public static final int znjid2=0x7f08001f;
		public static final int znjjs=0x7f080008;
		public static final int znjjsback=0x7f080936;
		public static final int zqcxback=0x7f080949;
		public static final int zysb_fw_bqzj=0x7f08010a;
		public static final int zysb_fw_ljzj=0x7f08010b;
		public static final int zysb_fw_yz=0x7f080109;
		public static final int zysb_hj_bq_zc=0x7f08010f;
		public static final int zysb_hj_lj_zc=0x7f080110;
		public static final int zysb_jq_bqzj=0x7f08010d;
		public static final int zysb_jq_ljzj=0x7f08010e;
		public static final int zysb_jq_yz=0x7f08010c;
		public static final int zzs=0x7f080252;
        // names the code uses that the first commit's R lacked
        public static final int a_1=0x7f080970;
        public static final int a_11=0x7f080971;
        public static final int a_12=0x7f080972;
        public static final int a_14=0x7f080973;
        public static final int a_16=0x7f080974;
        public static final int a_2=0x7f080975;
        public static final int a_3=0x7f080976;
        public static final int a_4=0x7f080977;
        public static final int a_5=0x7f080978;
        public static final int a_6=0x7f080979;
        public static final int a_7=0x7f08097a;
        public static final int a_8=0x7f08097b;
        public static final int a_9=0x7f08097c;
        public static final int a_lj1=0x7f08097d;
        public static final int a_lj11=0x7f08097e;
        public static final int a_lj12=0x7f08097f;
        public static final int a_lj13=0x7f080980;
        public static final int a_lj14=0x7f080981;
        public static final int a_lj15=0x7f080982;
        public static final int a_lj16=0x7f080983;
        public static final int a_lj17=0x7f080984;
        public static final int a_lj2=0x7f080985;
        public static final int a_lj3=0x7f080986;
        public static final int a_lj4=0x7f080987;
        public static final int a_lj5=0x7f080988;
        public static final int a_lj6=0x7f080989;
        public static final int a_lj7=0x7f08098a;
        public static final int a_lj8=0x7f08098b;
        public static final int a_lj9=0x7f08098c;
        public static final int a_n=0x7f08098d;
        public static final int a_next=0x7f08098e;
        public static final int a_shang=0x7f08098f;
        public static final int a_y=0x7f080990;
        public static final int af1_1=0x7f080991;
        public static final int af1_10=0x7f080992;
        public static final int af1_11=0x7f080993;
        public static final int af1_12=0x7f080994;
        public static final int af1_13=0x7f080995;
        public static final int af1_14=0x7f080996;
        public static final int af1_15=0x7f080997;
        public static final int af1_16=0x7f080998;
        public static final int af1_17=0x7f080999;
        public static final int af1_18=0x7f08099a;
        public static final int af1_19=0x7f08099b;
        public static final int af1_2=0x7f08099c;
        public static final int af1_20=0x7f08099d;
        public static final int af1_21=0x7f08099e;
        public static final int af1_22=0x7f08099f;
        public static final int af1_23=0x7f0809a0;
        public static final int af1_24=0x7f0809a1;
        public static final int af1_25=0x7f0809a2;
        public static final int af1_26=0x7f0809a3;
        public static final int af1_27=0x7f0809a4;
        public static final int af1_28=0x7f0809a5;
        public static final int af1_29=0x7f0809a6;
        public static final int af1_3=0x7f0809a7;
        public static final int af1_30=0x7f0809a8;
        public static final int af1_31=0x7f0809a9;
        public static final int af1_32=0x7f0809aa;
        public static final int af1_33=0x7f0809ab;
        public static final int af1_34=0x7f0809ac;
        public static final int af1_4=0x7f0809ad;
        public static final int af1_5=0x7f0809ae;
        public static final int af1_6=0x7f0809af;
        public static final int af1_7=0x7f0809b0;
        public static final int af1_8=0x7f0809b1;
        public static final int af1_9=0x7f0809b2;
        public static final int af1_back=0x7f0809b3;
        public static final int af1_dmdzb_back=0x7f0809b4;
        public static final int af1_lj_1=0x7f0809b5;
        public static final int af1_lj_10=0x7f0809b6;
        public static final int af1_lj_11=0x7f0809b7;
        public static final int af1_lj_12=0x7f0809b8;
        public static final int af1_lj_13=0x7f0809b9;
        public static final int af1_lj_14=0x7f0809ba;
        public static final int af1_lj_15=0x7f0809bb;
        public static final int af1_lj_16=0x7f0809bc;
        public static final int af1_lj_17=0x7f0809bd;
        public static final int af1_lj_18=0x7f0809be;
        public static final int af1_lj_19=0x7f0809bf;
        public static final int af1_lj_2=0x7f0809c0;
        public static final int af1_lj_20=0x7f0809c1;
        public static final int af1_lj_21=0x7f0809c2;
        public static final int af1_lj_22=0x7f0809c3;
        public static final int af1_lj_23=0x7f0809c4;
        public static final int af1_lj_24=0x7f0809c5;
        public static final int af1_lj_25=0x7f0809c6;
        public static final int af1_lj_26=0x7f0809c7;
        public static final int af1_lj_27=0x7f0809c8;
        public static final int af1_lj_28=0x7f0809c9;
        public static final int af1_lj_29=0x7f0809ca;
        public static final int af1_lj_3=0x7f0809cb;
        public static final int af1_lj_30=0x7f0809cc;
        public static final int af1_lj_31=0x7f0809cd;
        public static final int af1_lj_32=0x7f0809ce;
        public static final int af1_lj_33=0x7f0809cf;
        public static final int af1_lj_34=0x7f0809d0;
        public static final int af1_lj_4=0x7f0809d1;
        public static final int af1_lj_5=0x7f0809d2;
        public static final int af1_lj_6=0x7f0809d3;
        public static final int af1_lj_7=0x7f0809d4;
        public static final int af1_lj_8=0x7f0809d5;
        public static final int af1_lj_9=0x7f0809d6;
        public static final int af1_next=0x7f0809d7;
        public static final int af1_s_12=0x7f0809d8;
        public static final int af1_s_13=0x7f0809d9;
        public static final int af1_s_18=0x7f0809da;
        public static final int af1_s_28=0x7f0809db;
        public static final int af1_s_29=0x7f0809dc;
        public static final int af1_s_32=0x7f0809dd;
        public static final int af1_s_33=0x7f0809de;
        public static final int af1_s_34=0x7f0809df;
        public static final int af1_shang=0x7f0809e0;
        public static final int af2_next=0x7f0809e1;
        public static final int af3_1=0x7f0809e2;
        public static final int af3_10=0x7f0809e3;
        public static final int af3_11=0x7f0809e4;
        public static final int af3_12=0x7f0809e5;
        public static final int af3_13=0x7f0809e6;
        public static final int af3_14=0x7f0809e7;
        public static final int af3_15=0x7f0809e8;
        public static final int af3_16=0x7f0809e9;
        public static final int af3_17=0x7f0809ea;
        public static final int af3_18=0x7f0809eb;
        public static final int af3_19=0x7f0809ec;
        public static final int af3_2=0x7f0809ed;
        public static final int af3_20=0x7f0809ee;
        public static final int af3_21=0x7f0809ef;
        public static final int af3_22=0x7f0809f0;
        public static final int af3_23=0x7f0809f1;
        public static final int af3_24=0x7f0809f2;
        public static final int af3_25=0x7f0809f3;
        public static final int af3_26=0x7f0809f4;
        public static final int af3_27=0x7f0809f5;
        public static final int af3_28=0x7f0809f6;
        public static final int af3_29=0x7f0809f7;
        public static final int af3_3=0x7f0809f8;
        public static final int af3_30=0x7f0809f9;
        public static final int af3_4=0x7f0809fa;
        public static final int af3_5=0x7f0809fb;
        public static final int af3_6=0x7f0809fc;
        public static final int af3_7=0x7f0809fd;
        public static final int af3_8=0x7f0809fe;
        public static final int af3_9=0x7f0809ff;
        public static final int af3_lj_1=0x7f080a00;
        public static final int af3_lj_10=0x7f080a01;
        public static final int af3_lj_11=0x7f080a02;
        public static final int af3_lj_12=0x7f080a03;
        public static final int af3_lj_13=0x7f080a04;
        public static final int af3_lj_14=0x7f080a05;
        public static final int af3_lj_15=0x7f080a06;
        public static final int af3_lj_16=0x7f080a07;
        public static final int af3_lj_17=0x7f080a08;
        public static final int af3_lj_18=0x7f080a09;
        public static final int af3_lj_19=0x7f080a0a;
        public static final int af3_lj_2=0x7f080a0b;
        public static final int af3_lj_20=0x7f080a0c;
        public static final int af3_lj_21=0x7f080a0d;
        public static final int af3_lj_22=0x7f080a0e;
        public static final int af3_lj_23=0x7f080a0f;
        public static final int af3_lj_24=0x7f080a10;
        public static final int af3_lj_25=0x7f080a11;
        public static final int af3_lj_26=0x7f080a12;
        public static final int af3_lj_27=0x7f080a13;
        public static final int af3_lj_28=0x7f080a14;
        public static final int af3_lj_29=0x7f080a15;
        public static final int af3_lj_3=0x7f080a16;
        public static final int af3_lj_30=0x7f080a17;
        public static final int af3_lj_4=0x7f080a18;
        public static final int af3_lj_5=0x7f080a19;
        public static final int af3_lj_6=0x7f080a1a;
        public static final int af3_lj_7=0x7f080a1b;
        public static final int af3_lj_8=0x7f080a1c;
        public static final int af3_lj_9=0x7f080a1d;
        public static final int af3_next=0x7f080a1e;
        public static final int af3_s_29=0x7f080a1f;
        public static final int af3_s_30=0x7f080a20;
        public static final int af3_shang=0x7f080a21;
        public static final int b_back=0x7f080a22;
        public static final int b_fanhui=0x7f080a23;
        public static final int b_h1=0x7f080a24;
        public static final int b_h10=0x7f080a25;
        public static final int b_h11=0x7f080a26;
        public static final int b_h12=0x7f080a27;
        public static final int b_h13=0x7f080a28;
        public static final int b_h14=0x7f080a29;
        public static final int b_h15=0x7f080a2a;
        public static final int b_h16=0x7f080a2b;
        public static final int b_h17=0x7f080a2c;
        public static final int b_h18=0x7f080a2d;
        public static final int b_h19=0x7f080a2e;
        public static final int b_h2=0x7f080a2f;
        public static final int b_h20=0x7f080a30;
        public static final int b_h21=0x7f080a31;
        public static final int b_h3=0x7f080a32;
        public static final int b_h4=0x7f080a33;
        public static final int b_h5=0x7f080a34;
        public static final int b_h6=0x7f080a35;
        public static final int b_h7=0x7f080a36;
        public static final int b_h8=0x7f080a37;
        public static final int b_h9=0x7f080a38;
        public static final int b_next=0x7f080a39;
        public static final int b_tijiao=0x7f080a3a;
        public static final int bc100wy_hj_bq_jszjyhtje=0x7f080a3b;
        public static final int bc100wy_hj_bq_kjzje=0x7f080a3c;
        public static final int bc100wy_hj_bq_nstze=0x7f080a3d;
        public static final int bc100wy_hj_lj_jszjyhtje=0x7f080a3e;
        public static final int bc100wy_hj_lj_kjzje=0x7f080a3f;
        public static final int bc100wy_hj_lj_nstze=0x7f080a40;
        public static final int bc5000y_hj_bq_jszjyhtje=0x7f080a41;
        public static final int bc5000y_hj_bq_kjzje=0x7f080a42;
        public static final int bc5000y_hj_bq_nstze=0x7f080a43;
        public static final int bc5000y_hj_lj_jszjyhtje=0x7f080a44;
        public static final int bc5000y_hj_lj_kjzje=0x7f080a45;
        public static final int bc5000y_hj_lj_nstze=0x7f080a46;
        public static final int bgdj_bsr_sj_x=0x7f080a47;
        public static final int bgdj_bsr_sj_y=0x7f080a48;
        public static final int bgdj_cwfzr_sj_x=0x7f080a49;
        public static final int bgdj_cwfzr_sj_y=0x7f080a4a;
        public static final int bgdj_fr=0x7f080a4b;
        public static final int bgdj_fr_sj_x=0x7f080a4c;
        public static final int bgdj_fr_sj_y=0x7f080a4d;
        public static final int btn_ckzhzh_add=0x7f080a4e;
        public static final int btn_shang=0x7f080a4f;
        public static final int btn_xia=0x7f080a50;
        public static final int ckzhzh_back=0x7f080a51;
        public static final int ckzhzh_xx=0x7f080a52;
        public static final int cszk_btn_ydkt=0x7f080a53;
        public static final int cszk_layout_type=0x7f080a54;
        public static final int duo_a=0x7f080a55;
        public static final int duo_b=0x7f080a56;
        public static final int duo_c=0x7f080a57;
        public static final int duo_d=0x7f080a58;
        public static final int duo_e=0x7f080a59;
        public static final int duo_f=0x7f080a5a;
        public static final int dy_ts=0x7f080a5b;
        public static final int dzzl_layout=0x7f080a5c;
        public static final int e_1=0x7f080a5d;
        public static final int e_2=0x7f080a5e;
        public static final int e_3=0x7f080a5f;
        public static final int e_5=0x7f080a60;
        public static final int e_6=0x7f080a61;
        public static final int editzcfz29835211=0x7f080a62;
        public static final int editzcfz29835212=0x7f080a63;
        public static final int editzcfz2983522=0x7f080a64;
        public static final int editzcfz29835221=0x7f080a65;
        public static final int editzcfz29835222=0x7f080a66;
        public static final int editzcfz29835231=0x7f080a67;
        public static final int editzcfz29835232=0x7f080a68;
        public static final int editzcfz29835241=0x7f080a69;
        public static final int editzcfz29835242=0x7f080a6a;
        public static final int editzcfz29835251=0x7f080a6b;
        public static final int editzcfz29835252=0x7f080a6c;
        public static final int editzcfz29835261=0x7f080a6d;
        public static final int editzcfz29835262=0x7f080a6e;
        public static final int editzcfz29835271=0x7f080a6f;
        public static final int editzcfz29835272=0x7f080a70;
        public static final int editzcfz29835281=0x7f080a71;
        public static final int editzcfz29835282=0x7f080a72;
        public static final int editzcfz2983531=0x7f080a73;
        public static final int editzcfz29835311=0x7f080a74;
        public static final int editzcfz29835312=0x7f080a75;
        public static final int editzcfz2983532=0x7f080a76;
        public static final int editzcfz29835321=0x7f080a77;
        public static final int editzcfz29835322=0x7f080a78;
        public static final int editzcfz29835331=0x7f080a79;
        public static final int editzcfz29835332=0x7f080a7a;
        public static final int editzcfz29835341=0x7f080a7b;
        public static final int editzcfz29835342=0x7f080a7c;
        public static final int editzcfz29835351=0x7f080a7d;
        public static final int editzcfz29835352=0x7f080a7e;
        public static final int editzcfz29835361=0x7f080a7f;
        public static final int editzcfz29835362=0x7f080a80;
        public static final int editzcfz29835371=0x7f080a81;
        public static final int editzcfz29835372=0x7f080a82;
        public static final int editzcfz29835381=0x7f080a83;
        public static final int editzcfz29835382=0x7f080a84;
        public static final int editzcfz29835391=0x7f080a85;
        public static final int editzcfz29835392=0x7f080a86;
        public static final int editzcfz29835401=0x7f080a87;
        public static final int editzcfz29835402=0x7f080a88;
        public static final int editzcfz2983541=0x7f080a89;
        public static final int editzcfz2983542=0x7f080a8a;
        public static final int editzcfz29835421=0x7f080a8b;
        public static final int editzcfz29835422=0x7f080a8c;
        public static final int editzcfz29835431=0x7f080a8d;
        public static final int editzcfz29835432=0x7f080a8e;
        public static final int editzcfz29835441=0x7f080a8f;
        public static final int editzcfz29835442=0x7f080a90;
        public static final int editzcfz29835451=0x7f080a91;
        public static final int editzcfz29835452=0x7f080a92;
        public static final int editzcfz29835481=0x7f080a93;
        public static final int editzcfz29835482=0x7f080a94;
        public static final int editzcfz29835491=0x7f080a95;
        public static final int editzcfz29835492=0x7f080a96;
        public static final int editzcfz29835501=0x7f080a97;
        public static final int editzcfz29835502=0x7f080a98;
        public static final int editzcfz2983551=0x7f080a99;
        public static final int editzcfz29835511=0x7f080a9a;
        public static final int editzcfz29835512=0x7f080a9b;
        public static final int editzcfz2983552=0x7f080a9c;
        public static final int editzcfz2983561=0x7f080a9d;
        public static final int editzcfz2983562=0x7f080a9e;
        public static final int editzcfz2983571=0x7f080a9f;
        public static final int editzcfz2983572=0x7f080aa0;
        public static final int editzcfz2983581=0x7f080aa1;
        public static final int editzcfz2983582=0x7f080aa2;
        public static final int editzcfz2983591=0x7f080aa3;
        public static final int editzcfz2983592=0x7f080aa4;
        public static final int explain=0x7f080aa5;
        public static final int fapiaocaijiback=0x7f080aa6;
        public static final int fk=0x7f080aa7;
        public static final int fkid2=0x7f080aa8;
        public static final int fp_cc=0x7f080aa9;
        public static final int fp_cc_add=0x7f080aaa;
        public static final int fp_cc_del=0x7f080aab;
        public static final int fp_cc_dzzlzt=0x7f080aac;
        public static final int fp_cc_e1=0x7f080aad;
        public static final int fp_cc_e2=0x7f080aae;
        public static final int fp_cc_e3=0x7f080aaf;
        public static final int fp_cc_e4=0x7f080ab0;
        public static final int fp_cc_e5=0x7f080ab1;
        public static final int fp_cc_e6=0x7f080ab2;
        public static final int fp_cc_pz=0x7f080ab3;
        public static final int fp_cc_tijiao=0x7f080ab4;
        public static final int fp_cc_title=0x7f080ab5;
        public static final int fp_cc_xc=0x7f080ab6;
        public static final int fp_dk=0x7f080ab7;
        public static final int fp_dk_back=0x7f080ab8;
        public static final int fp_dk_tijiao=0x7f080ab9;
        public static final int fp_yj_e1=0x7f080aba;
        public static final int fp_yj_e2=0x7f080abb;
        public static final int fp_yj_e3=0x7f080abc;
        public static final int fp_yj_e4=0x7f080abd;
        public static final int fp_yj_e5=0x7f080abe;
        public static final int fp_yj_e6=0x7f080abf;
        public static final int fp_yj_e7=0x7f080ac0;
        public static final int fp_yj_fpjc=0x7f080ac1;
        public static final int fp_yj_jc_list=0x7f080ac2;
        public static final int fp_yj_sb_list=0x7f080ac3;
        public static final int fp_yj_sbnr=0x7f080ac4;
        public static final int fp_zzsdk_e1=0x7f080ac5;
        public static final int fp_zzsdk_e10=0x7f080ac6;
        public static final int fp_zzsdk_e11=0x7f080ac7;
        public static final int fp_zzsdk_e12=0x7f080ac8;
        public static final int fp_zzsdk_e2=0x7f080ac9;
        public static final int fp_zzsdk_e3=0x7f080aca;
        public static final int fp_zzsdk_e4=0x7f080acb;
        public static final int fp_zzsdk_e5=0x7f080acc;
        public static final int fp_zzsdk_e6=0x7f080acd;
        public static final int fp_zzsdk_e7=0x7f080ace;
        public static final int fp_zzsdk_e8=0x7f080acf;
        public static final int fp_zzsdk_e9=0x7f080ad0;
        public static final int fp_zzsdk_jyfw=0x7f080ad1;
        public static final int fply_bs=0x7f080ad2;
        public static final int fply_btn=0x7f080ad3;
        public static final int fpyj_de_jc_list=0x7f080ad4;
        public static final int fpyj_de_sb_list=0x7f080ad5;
        public static final int fpyj_de_tijiao=0x7f080ad6;
        public static final int fpyj_de_title=0x7f080ad7;
        public static final int fpyj_tijiao=0x7f080ad8;
        public static final int fpyj_title=0x7f080ad9;
        public static final int fxid=0x7f080ada;
        public static final int fxnsrsbh=0x7f080adb;
        public static final int fxtx_item_name=0x7f080adc;
        public static final int fxtx_item_value=0x7f080add;
        public static final int fxtx_list=0x7f080ade;
        public static final int fxtx_name=0x7f080adf;
        public static final int fxtx_time=0x7f080ae0;
        public static final int fxtx_title=0x7f080ae1;
        public static final int fxtxback=0x7f080ae2;
        public static final int fxtxback2=0x7f080ae3;
        public static final int gdzc_page1=0x7f080ae4;
        public static final int gdzc_page2=0x7f080ae5;
        public static final int gdzc_page3=0x7f080ae6;
        public static final int gdzc_page_kz1=0x7f080ae7;
        public static final int gdzc_page_kz2=0x7f080ae8;
        public static final int gdzc_page_kz3=0x7f080ae9;
        public static final int gdzc_submit=0x7f080aea;
        public static final int gdzczj_back=0x7f080aeb;
        public static final int gdzczj_next1=0x7f080aec;
        public static final int gdzczj_next2=0x7f080aed;
        public static final int gdzczj_shang=0x7f080aee;
        public static final int gdzczj_step2=0x7f080aef;
        public static final int gdzczj_step3=0x7f080af0;
        public static final int gprxx_ts=0x7f080af1;
        public static final int gredviewimageView1=0x7f080af2;
        public static final int gredviewsimageView1=0x7f080af3;
        public static final int gredviewsshead1=0x7f080af4;
        public static final int gredviewssimageView1=0x7f080af5;
        public static final int gredviewssshuzi=0x7f080af6;
        public static final int gredviewsstextView1=0x7f080af7;
        public static final int gredviewstextView1=0x7f080af8;
        public static final int gredviewtextView1=0x7f080af9;
        public static final int gridview1=0x7f080afa;
        public static final int gridview2=0x7f080afb;
        public static final int gridview3=0x7f080afc;
        public static final int gridview4=0x7f080afd;
        public static final int group=0x7f080afe;
        public static final int groupto=0x7f080aff;
        public static final int grzl_swjg_edittext=0x7f080b00;
        public static final int grzl_swjg_textview=0x7f080b01;
        public static final int gsdh=0x7f080b02;
        public static final int gsdnwz=0x7f080b03;
        public static final int gsjqtjgzj=0x7f080b04;
        public static final int gsjqtjgzj_sm=0x7f080b05;
        public static final int gsmc=0x7f080b06;
        public static final int gsnbwj=0x7f080b07;
        public static final int gsnbwj_sm=0x7f080b08;
        public static final int gssjwz=0x7f080b09;
        public static final int gswx=0x7f080b0a;
        public static final int gswz=0x7f080b0b;
        public static final int gt_dhhm=0x7f080b0c;
        public static final int gt_fd_add=0x7f080b0d;
        public static final int gt_fd_del=0x7f080b0e;
        public static final int gt_fddbrmc=0x7f080b0f;
        public static final int gt_frYddhhm=0x7f080b10;
        public static final int gt_gdrs=0x7f080b11;
        public static final int gt_gsdjjgMc=0x7f080b12;
        public static final int gt_gsdjzzh=0x7f080b13;
        public static final int gt_gsfzrq=0x7f080b14;
        public static final int gt_gshbz=0x7f080b15;
        public static final int gt_gyrs=0x7f080b16;
        public static final int gt_hhrs=0x7f080b17;
        public static final int gt_hj=0x7f080b18;
        public static final int gt_jyfw=0x7f080b19;
        public static final int gt_jyyw=0x7f080b1a;
        public static final int gt_kyslrq=0x7f080b1b;
        public static final int gt_next1=0x7f080b1c;
        public static final int gt_next2=0x7f080b1d;
        public static final int gt_next3=0x7f080b1e;
        public static final int gt_next4=0x7f080b1f;
        public static final int gt_next5=0x7f080b20;
        public static final int gt_nsrmc=0x7f080b21;
        public static final int gt_scjyYb=0x7f080b22;
        public static final int gt_scjydhhm=0x7f080b23;
        public static final int gt_scjydz=0x7f080b24;
        public static final int gt_scjyqxQ=0x7f080b25;
        public static final int gt_scjyqxZ=0x7f080b26;
        public static final int gt_step1=0x7f080b27;
        public static final int gt_step2=0x7f080b28;
        public static final int gt_step3=0x7f080b29;
        public static final int gt_step4=0x7f080b2a;
        public static final int gt_step5=0x7f080b2b;
        public static final int gt_wzwz=0x7f080b2c;
        public static final int gt_zcdz_Yb=0x7f080b2d;
        public static final int gt_zcdz_mx=0x7f080b2e;
        public static final int gt_zjhm=0x7f080b2f;
        public static final int gt_zyyw=0x7f080b30;
        public static final int gt_zzjgdm=0x7f080b31;
        public static final int hand=0x7f080b32;
        public static final int handimage=0x7f080b33;
        public static final int head=0x7f080b34;
        public static final int head1=0x7f080b35;
        public static final int helist=0x7f080b36;
        public static final int hj=0x7f080b37;
        public static final int hjid2=0x7f080b38;
        public static final int home_expandableListView=0x7f080b39;
        public static final int htjxgwj=0x7f080b3a;
        public static final int htjxgwj_sm=0x7f080b3b;
        public static final int icon=0x7f080b3c;
        public static final int icons=0x7f080b3d;
        public static final int image1=0x7f080b3e;
        public static final int image2=0x7f080b3f;
        public static final int image3=0x7f080b40;
        public static final int img_bjfu=0x7f080b41;
        public static final int img_wybs=0x7f080b42;
        public static final int img_wycx=0x7f080b43;
        public static final int img_zxxx=0x7f080b44;
        public static final int informlist=0x7f080b45;
        public static final int informlists=0x7f080b46;
        public static final int informtitle=0x7f080b47;
        public static final int invoiceback=0x7f080b48;
        public static final int invoiceshuaxin=0x7f080b49;
        public static final int invoicewebView1=0x7f080b4a;
        public static final int jisuan=0x7f080b4b;
        public static final int jnje=0x7f080b4c;
        public static final int jnrq=0x7f080b4d;
        public static final int jsj_fw_bqzj=0x7f080b4e;
        public static final int jsj_fw_ljzj=0x7f080b4f;
        public static final int jsj_fw_yz=0x7f080b50;
        public static final int jsj_hj_bq_jszjyhtje=0x7f080b51;
        public static final int jsj_hj_bq_kjzje=0x7f080b52;
        public static final int jsj_hj_bq_nstze=0x7f080b53;
        public static final int jsj_hj_bq_zc=0x7f080b54;
        public static final int jsj_hj_lj_jszjyhtje=0x7f080b55;
        public static final int jsj_hj_lj_kjzje=0x7f080b56;
        public static final int jsj_hj_lj_nstze=0x7f080b57;
        public static final int jsj_hj_lj_zc=0x7f080b58;
        public static final int jsj_jq_bqzj=0x7f080b59;
        public static final int jsj_jq_ljzj=0x7f080b5a;
        public static final int jsj_jq_yz=0x7f080b5b;
        public static final int kittitle=0x7f080b5c;
        public static final int kkcsan=0x7f080b5d;
        public static final int kkcsback=0x7f080b5e;
        public static final int kkcx_back=0x7f080b5f;
        public static final int kkcx_nsrsbh=0x7f080b60;
        public static final int kkcx_whsyjsf=0x7f080b61;
        public static final int kkcx_whsyjsf_jsje=0x7f080b62;
        public static final int kkcx_whsyjsf_kkrq=0x7f080b63;
        public static final int kkcx_whsyjsf_sbrq=0x7f080b64;
        public static final int kkcx_zzs=0x7f080b65;
        public static final int kkcx_zzs2=0x7f080b66;
        public static final int kkcx_zzs2_jsje=0x7f080b67;
        public static final int kkcx_zzs2_kkrq=0x7f080b68;
        public static final int kkcx_zzs2_sbrq=0x7f080b69;
        public static final int kkcx_zzs_jsje=0x7f080b6a;
        public static final int kkcx_zzs_kkrq=0x7f080b6b;
        public static final int kkcx_zzs_sbrq=0x7f080b6c;
        public static final int ks_a=0x7f080b6d;
        public static final int ks_b=0x7f080b6e;
        public static final int ks_c=0x7f080b6f;
        public static final int ks_d=0x7f080b70;
        public static final int ks_e=0x7f080b71;
        public static final int ks_f=0x7f080b72;
        public static final int ks_group=0x7f080b73;
        public static final int ks_st_ckda=0x7f080b74;
        public static final int ks_st_nr=0x7f080b75;
        public static final int ks_st_tj=0x7f080b76;
        public static final int ks_st_type=0x7f080b77;
        public static final int ks_title=0x7f080b78;
        public static final int ksback2=0x7f080b79;
        public static final int kstijiao=0x7f080b7a;
        public static final int layout=0x7f080b7b;
        public static final int layout1=0x7f080b7c;
        public static final int layout2=0x7f080b7d;
        public static final int layout3=0x7f080b7e;
        public static final int layout_1=0x7f080b7f;
        public static final int layout_2=0x7f080b80;
        public static final int layout_a_p1=0x7f080b81;
        public static final int layout_a_p2=0x7f080b82;
        public static final int layout_a_p3=0x7f080b83;
        public static final int layout_a_p4=0x7f080b84;
        public static final int layout_af1_lj_p1=0x7f080b85;
        public static final int layout_af1_lj_p2=0x7f080b86;
        public static final int layout_af1_p1=0x7f080b87;
        public static final int layout_af1_p2=0x7f080b88;
        public static final int layout_af3_lj_p1=0x7f080b89;
        public static final int layout_af3_lj_p2=0x7f080b8a;
        public static final int layout_af3_p1=0x7f080b8b;
        public static final int layout_af3_p2=0x7f080b8c;
        public static final int layout_bsr=0x7f080b8d;
        public static final int layout_cwfzr=0x7f080b8e;
        public static final int layout_dk_fpxx=0x7f080b8f;
        public static final int layout_dk_fpxx_yl=0x7f080b90;
        public static final int layout_dk_fpxx_yl_hj=0x7f080b91;
        public static final int layout_dk_gpf=0x7f080b92;
        public static final int layout_dk_xhdw=0x7f080b93;
        public static final int layout_dw_fzrxx=0x7f080b94;
        public static final int layout_dw_nsrjbxx_1=0x7f080b95;
        public static final int layout_dw_nsrjbxx_2=0x7f080b96;
        public static final int layout_dw_nsrjbxx_3=0x7f080b97;
        public static final int layout_dw_zczb=0x7f080b98;
        public static final int layout_dw_zfjgxx=0x7f080b99;
        public static final int layout_dzb_1=0x7f080b9a;
        public static final int layout_fd=0x7f080b9b;
        public static final int layout_fr=0x7f080b9c;
        public static final int layout_gt_addfdqk=0x7f080b9d;
        public static final int layout_gt_fdqk=0x7f080b9e;
        public static final int layout_gt_nsrjbxx_1=0x7f080b9f;
        public static final int layout_gt_nsrjbxx_2=0x7f080ba0;
        public static final int layout_gt_yzxx=0x7f080ba1;
        public static final int layout_khjl=0x7f080ba2;
        public static final int layout_qd=0x7f080ba3;
        public static final int layout_sqcl=0x7f080ba4;
        public static final int layout_sqr=0x7f080ba5;
        public static final int layout_wydj_2=0x7f080ba6;
        public static final int layout_wydj_2_dw=0x7f080ba7;
        public static final int layout_wydj_3=0x7f080ba8;
        public static final int layout_wydj_3_dw=0x7f080ba9;
        public static final int layout_wydj_4=0x7f080baa;
        public static final int layout_wydj_4_dw=0x7f080bab;
        public static final int layout_wydj_5=0x7f080bac;
        public static final int layout_wydj_5_dw=0x7f080bad;
        public static final int layout_wydj_6_dw=0x7f080bae;
        public static final int layout_wydj_7_dw=0x7f080baf;
        public static final int lg_layout=0x7f080bb0;
        public static final int linear=0x7f080bb1;
        public static final int linear1=0x7f080bb2;
        public static final int linear2=0x7f080bb3;
        public static final int linear3=0x7f080bb4;
        public static final int linear5=0x7f080bb5;
        public static final int linear6=0x7f080bb6;
        public static final int linklist=0x7f080bb7;
        public static final int linklistl=0x7f080bb8;
        public static final int linklistr=0x7f080bb9;
        public static final int linkpeople=0x7f080bba;
        public static final int list=0x7f080bbb;
        public static final int listView1=0x7f080bbc;
        public static final int listimageView1=0x7f080bbd;
        public static final int lj_s12_dm=0x7f080bbe;
        public static final int lj_s13_dm=0x7f080bbf;
        public static final int lj_s18_dm=0x7f080bc0;
        public static final int lj_s28_dm=0x7f080bc1;
        public static final int lj_s29_dm=0x7f080bc2;
        public static final int lj_s32_dm=0x7f080bc3;
        public static final int lj_s33_dm=0x7f080bc4;
        public static final int lj_s34_dm=0x7f080bc5;
        public static final int loading_new=0x7f080bc6;
        public static final int login=0x7f080bc7;
        public static final int lrb29806back=0x7f080bc8;
        public static final int lrb29806submit2=0x7f080bc9;
        public static final int lrb29835back=0x7f080bca;
        public static final int lrb29835submit2=0x7f080bcb;
        public static final int mPager=0x7f080bcc;
        public static final int mPager2=0x7f080bcd;
        public static final int man=0x7f080bce;
        public static final int message=0x7f080bcf;
        public static final int messtag=0x7f080bd0;
        public static final int messtext=0x7f080bd1;
        public static final int name=0x7f080bd2;
        public static final int no=0x7f080bd3;
        public static final int note=0x7f080bd4;
        public static final int num=0x7f080bd5;
        public static final int office=0x7f080bd6;
        public static final int pack=0x7f080bd7;
        public static final int packagetype=0x7f080bd8;
        public static final int payerNum=0x7f080bd9;
        public static final int payername=0x7f080bda;
        public static final int payernum=0x7f080bdb;
        public static final int pck=0x7f080bdc;
        public static final int peoplename=0x7f080bdd;
        public static final int pg=0x7f080bde;
        public static final int policelistView1=0x7f080bdf;
        public static final int policiesandregulationsannouncementback=0x7f080be0;
        public static final int pop_list=0x7f080be1;
        public static final int position=0x7f080be2;
        public static final int progress=0x7f080be3;
        public static final int progressBar=0x7f080be4;
        public static final int progressBar2=0x7f080be5;
        public static final int progressr=0x7f080be6;
        public static final int province=0x7f080be7;
        public static final int psd=0x7f080be8;
        public static final int pt=0x7f080be9;
        public static final int qgsszggfback=0x7f080bea;
        public static final int qgsszggfprogressBar=0x7f080beb;
        public static final int qgsszggfshuaxin=0x7f080bec;
        public static final int qgsszggfwebView1=0x7f080bed;
        public static final int qingkuangshuoming=0x7f080bee;
        public static final int qthy_fw_bqzj=0x7f080bef;
        public static final int qthy_fw_ljzj=0x7f080bf0;
        public static final int qthy_fw_yz=0x7f080bf1;
        public static final int qthy_hj_bq_jszjyhtje=0x7f080bf2;
        public static final int qthy_hj_bq_kjzje=0x7f080bf3;
        public static final int qthy_hj_bq_nstze=0x7f080bf4;
        public static final int qthy_hj_bq_zc=0x7f080bf5;
        public static final int qthy_hj_lj_jszjyhtje=0x7f080bf6;
        public static final int qthy_hj_lj_kjzje=0x7f080bf7;
        public static final int qthy_hj_lj_nstze=0x7f080bf8;
        public static final int qthy_hj_lj_zc=0x7f080bf9;
        public static final int qthy_jq_bqzj=0x7f080bfa;
        public static final int qthy_jq_ljzj=0x7f080bfb;
        public static final int qthy_jq_yz=0x7f080bfc;
        public static final int questionlist=0x7f080bfd;
        public static final int qymc=0x7f080bfe;
        public static final int radio1=0x7f080bff;
        public static final int radio2=0x7f080c00;
        public static final int radio21=0x7f080c01;
        public static final int radio22=0x7f080c02;
        public static final int radio23=0x7f080c03;
        public static final int radio3=0x7f080c04;
        public static final int receivername=0x7f080c05;
        public static final int refresh=0x7f080c06;
        public static final int relative21=0x7f080c07;
        public static final int relative3=0x7f080c08;
        public static final int relative31=0x7f080c09;
        public static final int relative33=0x7f080c0a;
        public static final int relative4=0x7f080c0b;
        public static final int riqi=0x7f080c0c;
        public static final int riskassessback=0x7f080c0d;
        public static final int riskassesscontent=0x7f080c0e;
        public static final int riskassessdate=0x7f080c0f;
        public static final int riskassessdown=0x7f080c10;
        public static final int riskassessinformtitle=0x7f080c11;
        public static final int riskassesspeoplename=0x7f080c12;
        public static final int riskassessradiogroup=0x7f080c13;
        public static final int riskassesstitle=0x7f080c14;
        public static final int riskback=0x7f080c15;
        public static final int riskcollectallinformlayout1=0x7f080c16;
        public static final int riskcollectback=0x7f080c17;
        public static final int riskcollectcollectlayout3=0x7f080c18;
        public static final int riskcollectimage2=0x7f080c19;
        public static final int riskcollectinformlist=0x7f080c1a;
        public static final int riskcreate=0x7f080c1b;
        public static final int riskexplain=0x7f080c1c;
        public static final int riskimage3=0x7f080c1d;
        public static final int riskinformlist=0x7f080c1e;
        public static final int risklayout1=0x7f080c1f;
        public static final int risklayout2=0x7f080c20;
        public static final int risklayout3=0x7f080c21;
        public static final int rmb=0x7f080c22;
        public static final int s12_r=0x7f080c23;
        public static final int s13_r=0x7f080c24;
        public static final int s18_r=0x7f080c25;
        public static final int s28_r=0x7f080c26;
        public static final int s29_r=0x7f080c27;
        public static final int s30_r=0x7f080c28;
        public static final int s32_r=0x7f080c29;
        public static final int s33_r=0x7f080c2a;
        public static final int s34_r=0x7f080c2b;
        public static final int s_lj29_dm=0x7f080c2c;
        public static final int s_lj30_dm=0x7f080c2d;
        public static final int save=0x7f080c2e;
        public static final int sbcsan=0x7f080c2f;
        public static final int sbcsback=0x7f080c30;
        public static final int sbcx_back=0x7f080c31;
        public static final int sbcx_cwbb=0x7f080c32;
        public static final int sbcx_cwbb_mc=0x7f080c33;
        public static final int sbcx_cwbb_sbrq=0x7f080c34;
        public static final int sbcx_cwbb_sssqq=0x7f080c35;
        public static final int sbcx_cwbb_sssqz=0x7f080c36;
        public static final int sbcx_cwbb_uuid=0x7f080c37;
        public static final int sbcx_nsrsbh=0x7f080c38;
        public static final int sbcx_sdsa=0x7f080c39;
        public static final int sbcx_sdsa_pzxh=0x7f080c3a;
        public static final int sbcx_sdsa_sbrq=0x7f080c3b;
        public static final int sbcx_sdsa_yjje=0x7f080c3c;
        public static final int sbcx_whsyjsf=0x7f080c3d;
        public static final int sbcx_whsyjsf_pzxh=0x7f080c3e;
        public static final int sbcx_whsyjsf_sbrq=0x7f080c3f;
        public static final int sbcx_whsyjsf_yjje=0x7f080c40;
        public static final int sbcx_zzs=0x7f080c41;
        public static final int sbcx_zzs_pzxh=0x7f080c42;
        public static final int sbcx_zzs_sbrq=0x7f080c43;
        public static final int sbcx_zzs_yjje=0x7f080c44;
        public static final int scdzyx_0_back=0x7f080c45;
        public static final int scdzyx_0_title=0x7f080c46;
        public static final int scdzyx_back=0x7f080c47;
        public static final int scdzyx_pz_image=0x7f080c48;
        public static final int scdzyx_sm_back=0x7f080c49;
        public static final int scdzyx_sm_nr=0x7f080c4a;
        public static final int scdzyx_sm_title=0x7f080c4b;
        public static final int scdzyx_xc=0x7f080c4c;
        public static final int scope=0x7f080c4d;
        public static final int sds=0x7f080c4e;
        public static final int selecthfbjqk=0x7f080c4f;
        public static final int selfmes=0x7f080c50;
        public static final int sending=0x7f080c51;
        public static final int sfzj=0x7f080c52;
        public static final int sfzj_sm=0x7f080c53;
        public static final int shanchu=0x7f080c54;
        public static final int shengback=0x7f080c55;
        public static final int shenggtkkback=0x7f080c56;
        public static final int shenggtsbback=0x7f080c57;
        public static final int shengkkback=0x7f080c58;
        public static final int shengseback=0x7f080c59;
        public static final int shoudong_check=0x7f080c5a;
        public static final int shouji=0x7f080c5b;
        public static final int shouji_=0x7f080c5c;
        public static final int shuihao=0x7f080c5d;
        public static final int shuoming=0x7f080c5e;
        public static final int shuzi=0x7f080c5f;
        public static final int sjs_fw_ljzj=0x7f080c60;
        public static final int skid2=0x7f080c61;
        public static final int sm_check=0x7f080c62;
        public static final int sousuo=0x7f080c63;
        public static final int spin_pzzl=0x7f080c64;
        public static final int spin_zjlx=0x7f080c65;
        public static final int spinner_citys=0x7f080c66;
        public static final int spinner_citys_dw=0x7f080c67;
        public static final int spinner_fpzlmc=0x7f080c68;
        public static final int spinner_gt_gj=0x7f080c69;
        public static final int spinner_jyfsDm=0x7f080c6a;
        public static final int spinner_quxian=0x7f080c6b;
        public static final int spinner_quxian_dw=0x7f080c6c;
        public static final int spinner_zzlb=0x7f080c6d;
        public static final int spinner_zzxs=0x7f080c6e;
        public static final int sq_layout=0x7f080c6f;
        public static final int sqcl_xcORpz=0x7f080c70;
        public static final int sssx_bbdy_cx_sbrq=0x7f080c71;
        public static final int sssx_bbdy_listview=0x7f080c72;
        public static final int submit=0x7f080c73;
        public static final int submit2=0x7f080c74;
        public static final int submitasdskk=0x7f080c75;
        public static final int submitdcwj=0x7f080c76;
        public static final int submitgtkk=0x7f080c77;
        public static final int submitgtsb=0x7f080c78;
        public static final int submitinform=0x7f080c79;
        public static final int submitkk=0x7f080c7a;
        public static final int submitrisk=0x7f080c7b;
        public static final int submitse=0x7f080c7c;
        public static final int submitwhsykk=0x7f080c7d;
        public static final int suggtitle=0x7f080c7e;
        public static final int swxzxk_back=0x7f080c7f;
        public static final int swxzxk_di=0x7f080c80;
        public static final int swxzxk_e1=0x7f080c81;
        public static final int swxzxk_e10=0x7f080c82;
        public static final int swxzxk_e11=0x7f080c83;
        public static final int swxzxk_e12=0x7f080c84;
        public static final int swxzxk_e13=0x7f080c85;
        public static final int swxzxk_e2=0x7f080c86;
        public static final int swxzxk_e3=0x7f080c87;
        public static final int swxzxk_e4=0x7f080c88;
        public static final int swxzxk_e5=0x7f080c89;
        public static final int swxzxk_e6=0x7f080c8a;
        public static final int swxzxk_e7=0x7f080c8b;
        public static final int swxzxk_e8=0x7f080c8c;
        public static final int swxzxk_e9=0x7f080c8d;
        public static final int swxzxk_tijiao=0x7f080c8e;
        public static final int swxzxk_ydy=0x7f080c8f;
        public static final int swyp_fw_bqzj=0x7f080c90;
        public static final int swyp_fw_ljzj=0x7f080c91;
        public static final int swyp_fw_yz=0x7f080c92;
        public static final int swyp_hj_bq_jszjyhtje=0x7f080c93;
        public static final int swyp_hj_bq_kjzje=0x7f080c94;
        public static final int swyp_hj_bq_nstze=0x7f080c95;
        public static final int swyp_hj_bq_zc=0x7f080c96;
        public static final int swyp_hj_lj_jszjyhtje=0x7f080c97;
        public static final int swyp_hj_lj_kjzje=0x7f080c98;
        public static final int swyp_hj_lj_nstze=0x7f080c99;
        public static final int swyp_hj_lj_zc=0x7f080c9a;
        public static final int swyp_jq_bqzj=0x7f080c9b;
        public static final int swyp_jq_ljzj=0x7f080c9c;
        public static final int swyp_jq_yz=0x7f080c9d;
        public static final int swzj=0x7f080c9e;
        public static final int swzj_sm=0x7f080c9f;
        public static final int sz=0x7f080ca0;
        public static final int tab_group=0x7f080ca1;
        public static final int tab_group2=0x7f080ca2;
        public static final int tel=0x7f080ca3;
        public static final int text=0x7f080ca4;
        public static final int textView1=0x7f080ca5;
        public static final int threeh=0x7f080ca6;
        public static final int tielu_fw_bqzj=0x7f080ca7;
        public static final int tielu_fw_ljzj=0x7f080ca8;
        public static final int tielu_fw_yz=0x7f080ca9;
        public static final int tielu_hj_bq_jszjyhtje=0x7f080caa;
        public static final int tielu_hj_bq_kjzje=0x7f080cab;
        public static final int tielu_hj_bq_nstze=0x7f080cac;
        public static final int tielu_hj_bq_zc=0x7f080cad;
        public static final int tielu_hj_lj_jszjyhtje=0x7f080cae;
        public static final int tielu_hj_lj_kjzje=0x7f080caf;
        public static final int tielu_hj_lj_nstze=0x7f080cb0;
        public static final int tielu_hj_lj_zc=0x7f080cb1;
        public static final int tielu_jq_bqzj=0x7f080cb2;
        public static final int tielu_jq_ljzj=0x7f080cb3;
        public static final int tielu_jq_yz=0x7f080cb4;
        public static final int tijiao=0x7f080cb5;
        public static final int time=0x7f080cb6;
        public static final int w2_add=0x7f080cb7;
        public static final int w2_back=0x7f080cb8;
        public static final int w2_del=0x7f080cb9;
        public static final int w2_next=0x7f080cba;
        public static final int webview_cszk=0x7f080cbb;
        public static final int wylp_cc_back=0x7f080cbc;
        public static final int xwbz_n=0x7f080cbd;
        public static final int xwbz_y=0x7f080cbe;
        public static final int xxcs_hj_bq_jszjyhtje=0x7f080cbf;
        public static final int xxcs_hj_bq_kjzje=0x7f080cc0;
        public static final int xxcs_hj_bq_nstze=0x7f080cc1;
        public static final int xxcs_hj_lj_jszjyhtje=0x7f080cc2;
        public static final int xxcs_hj_lj_kjzje=0x7f080cc3;
        public static final int xxcs_hj_lj_nstze=0x7f080cc4;
        public static final int xxwlqy_hj_bq_jszjyhtje=0x7f080cc5;
        public static final int xxwlqy_hj_bq_kjzje=0x7f080cc6;
        public static final int xxwlqy_hj_bq_nstze=0x7f080cc7;
        public static final int xxwlqy_hj_lj_jszjyhtje=0x7f080cc8;
        public static final int xxwlqy_hj_lj_kjzje=0x7f080cc9;
        public static final int xxwlqy_hj_lj_nstze=0x7f080cca;
        public static final int yqyb_hj_bq_jszjyhtje=0x7f080ccb;
        public static final int yqyb_hj_bq_kjzje=0x7f080ccc;
        public static final int yqyb_hj_bq_nstze=0x7f080ccd;
        public static final int yqyb_hj_lj_jszjyhtje=0x7f080cce;
        public static final int yqyb_hj_lj_kjzje=0x7f080ccf;
        public static final int yqyb_hj_lj_nstze=0x7f080cd0;
        public static final int yx_hj_bq_jszjyhtje=0x7f080cd1;
        public static final int yx_hj_bq_kjzje=0x7f080cd2;
        public static final int yx_hj_bq_nstze=0x7f080cd3;
        public static final int yx_hj_bq_zc=0x7f080cd4;
        public static final int yx_hj_lj_jszjyhtje=0x7f080cd5;
        public static final int yx_hj_lj_kjzje=0x7f080cd6;
        public static final int yx_hj_lj_nstze=0x7f080cd7;
        public static final int yx_hj_lj_zc=0x7f080cd8;
        public static final int yx_jq_bqzj=0x7f080cd9;
        public static final int yx_jq_ljzj=0x7f080cda;
        public static final int yx_jq_yz=0x7f080cdb;
        public static final int zf_back=0x7f080cdc;
        public static final int zf_nsrsbh=0x7f080cdd;
        public static final int zf_radio_sdsa=0x7f080cde;
        public static final int zf_radio_whsyjsf=0x7f080cdf;
        public static final int zf_radio_zzs=0x7f080ce0;
        public static final int zf_sdsa=0x7f080ce1;
        public static final int zf_sdsa_pzxh=0x7f080ce2;
        public static final int zf_sdsa_sbrq=0x7f080ce3;
        public static final int zf_sdsa_yjje=0x7f080ce4;
        public static final int zf_sdsa_yxq=0x7f080ce5;
        public static final int zf_sdsa_yxz=0x7f080ce6;
        public static final int zf_tijiao=0x7f080ce7;
        public static final int zf_whsyjsf=0x7f080ce8;
        public static final int zf_whsyjsf_pzxh=0x7f080ce9;
        public static final int zf_whsyjsf_sbrq=0x7f080cea;
        public static final int zf_whsyjsf_yjje=0x7f080ceb;
        public static final int zf_whsyjsf_yxq=0x7f080cec;
        public static final int zf_whsyjsf_yxz=0x7f080ced;
        public static final int zf_zzs=0x7f080cee;
        public static final int zf_zzs_pzxh=0x7f080cef;
        public static final int zf_zzs_sbrq=0x7f080cf0;
        public static final int zf_zzs_yjje=0x7f080cf1;
        public static final int zf_zzs_yxq=0x7f080cf2;
        public static final int zf_zzs_yxz=0x7f080cf3;
        public static final int zj_hj_bq_jszjyhtje=0x7f080cf4;
        public static final int zj_hj_bq_kjzje=0x7f080cf5;
        public static final int zj_hj_bq_nstze=0x7f080cf6;
        public static final int zj_hj_lj_jszjyhtje=0x7f080cf7;
        public static final int zj_hj_lj_kjzje=0x7f080cf8;
        public static final int zj_hj_lj_nstze=0x7f080cf9;
        public static final int zy_fw_bqzj=0x7f080cfa;
        public static final int zy_fw_ljzj=0x7f080cfb;
        public static final int zy_fw_yz=0x7f080cfc;
        public static final int zy_hj_bq_jszjyhtje=0x7f080cfd;
        public static final int zy_hj_bq_kjzje=0x7f080cfe;
        public static final int zy_hj_bq_nstze=0x7f080cff;
        public static final int zy_hj_bq_zc=0x7f080d00;
        public static final int zy_hj_lj_jszjyhtje=0x7f080d01;
        public static final int zy_hj_lj_kjzje=0x7f080d02;
        public static final int zy_hj_lj_nstze=0x7f080d03;
        public static final int zy_hj_lj_zc=0x7f080d04;
        public static final int zy_jq_bqzj=0x7f080d05;
        public static final int zy_jq_ljzj=0x7f080d06;
        public static final int zy_jq_yz=0x7f080d07;
        public static final int zysb_hj_bq_jszjyhtje=0x7f080d08;
        public static final int zysb_hj_bq_kjzje=0x7f080d09;
        public static final int zysb_hj_bq_nstze=0x7f080d0a;
        public static final int zysb_hj_lj_jszjyhtje=0x7f080d0b;
        public static final int zysb_hj_lj_kjzje=0x7f080d0c;
        public static final int zysb_hj_lj_nstze=0x7f080d0d;
        public static final int zzsdk_hjje=0x7f080d0e;
        public static final int zzsdk_hjjeDX=0x7f080d0f;
        public static final int zzsdk_hjse=0x7f080d10;
        public static final int zzsdk_hjseDX=0x7f080d11;
        public static final int zzsdk_jshj=0x7f080d12;
        public static final int zzsdk_jshjDX=0x7f080d13;
        public static final int zzsdk_ts=0x7f080d14;
    }
    
    
    
    public static final class layout {
		public static final int activity_fxtx=0x7f030000;
		public static final int activity_fxtx_detail=0x7f030001;
		public static final int activity_fxtx_detail_item=0x7f030002;
		public static final int activity_fxtx_item=0x7f030003;
		public static final int activity_main=0x7f030004;
		public static final int addlinkman=0x7f030005;
		public static final int bansuiditu=0x7f030006;
		public static final int bdsi_fragment=0x7f030007;
		public static final int bdsicollect_fragment=0x7f030008;
		public static final int bdsilist_fragment=0x7f030009;
		public static final int bottom_new=0x7f03000a;
		public static final int bushistoryexchange=0x7f03000b;
		public static final int busihis_fragment=0x7f03000c;
		public static final int businessexch_fragmeng=0x7f03000d;
		public static final int businessexchange=0x7f03000e;
		public static final int businessgroup=0x7f03000f;
		public static final int ca_shenqing=0x7f030010;
		public static final int ca_shenqing_rengong=0x7f030011;
		public static final int checkreply=0x7f030012;
		public static final int checkreplyitem=0x7f030013;
		public static final int child=0x7f030014;
		public static final int chooselinkman=0x7f030015;
		public static final int choselist=0x7f030016;
		public static final int collect=0x7f030017;
		public static final int collectlist=0x7f030018;
		public static final int createbsdi=0x7f030019;
		public static final int createcuijiao=0x7f03001a;
		public static final int createinform=0x7f03001b;
		public static final int createinfromcopy=0x7f03001c;
		public static final int createquestion=0x7f03001d;
		public static final int createrisk=0x7f03001e;
		public static final int custom_text_view=0x7f03001f;
		public static final int delete=0x7f030020;
		public static final int dialog=0x7f030021;
		public static final int exchangelista=0x7f030022;
		public static final int exchangelistb=0x7f030023;
		public static final int fileload=0x7f030024;
		public static final int fpcj=0x7f030025;
		public static final int fpshougong=0x7f030026;
		public static final int gredview=0x7f030027;
		public static final int gredviewbdsi=0x7f030028;
		public static final int gredviewdxwj=0x7f030029;
		public static final int gredviews=0x7f03002a;
		public static final int gredviewss=0x7f03002b;
		public static final int group=0x7f03002c;
		public static final int group_header=0x7f03002d;
		public static final int gudingzichan_jszj=0x7f03002e;
		public static final int handcheck=0x7f03002f;
		public static final int history_item=0x7f030030;
		public static final int historyexch_fragment=0x7f030031;
		public static final int historyexchange=0x7f030032;
		public static final int historylist=0x7f030033;
		public static final int historymessage=0x7f030034;
		public static final int inform=0x7f030035;
		public static final int inform_fragment=0x7f030036;
		public static final int informcollect_fragment=0x7f030037;
		public static final int informdelte_fragment=0x7f030038;
		public static final int informdetail=0x7f030039;
		public static final int informlist_fragment=0x7f03003a;
		public static final int informlistview=0x7f03003b;
		public static final int informlistviews=0x7f03003c;
		public static final int invoice=0x7f03003d;
		public static final int invoice1=0x7f03003e;
		public static final int invoiceresult=0x7f03003f;
		public static final int jszc=0x7f030040;
		public static final int judge=0x7f030041;
		public static final int lay4=0x7f030042;
		public static final int linklist=0x7f030043;
		public static final int linkman=0x7f030044;
		public static final int listview=0x7f030045;
		public static final int loading=0x7f030046;
		public static final int login=0x7f030047;
		public static final int main=0x7f030048;
		public static final int main1=0x7f030049;
		public static final int main_fragment=0x7f03004a;
		public static final int mainfour_fragment=0x7f03004b;
		public static final int mainone_fragment=0x7f03004c;
		public static final int maintree_fragment=0x7f03004d;
		public static final int maintwo_fragment=0x7f03004e;
		public static final int mapmain=0x7f03004f;
		public static final int mapview=0x7f030050;
		public static final int moredata=0x7f030051;
		public static final int myspinner=0x7f030052;
		public static final int myspinnerdown=0x7f030053;
		public static final int nsrxuexiao=0x7f030054;
		public static final int openserver=0x7f030055;
		public static final int operator=0x7f030056;
		public static final int option=0x7f030057;
		public static final int pack=0x7f030058;
		public static final int packagexml=0x7f030059;
		public static final int payercheck=0x7f03005a;
		public static final int payerdetail=0x7f03005b;
		public static final int payerlist=0x7f03005c;
		public static final int policiesandregulations=0x7f03005d;
		public static final int policiesandregulations1=0x7f03005e;
		public static final int policiesandregulationsannouncement=0x7f03005f;
		public static final int policy=0x7f030060;
		public static final int questiondetail=0x7f030061;
		public static final int questionnaire_fragment=0x7f030062;
		public static final int questionnairecollect_fragment=0x7f030063;
		public static final int questionnairelist_fragment=0x7f030064;
		public static final int recent_chat_item=0x7f030065;
		public static final int redianwenti=0x7f030066;
		public static final int regist=0x7f030067;
		public static final int risk_fragment=0x7f030068;
		public static final int riskassess=0x7f030069;
		public static final int riskcollect=0x7f03006a;
		public static final int riskcollect_fragment=0x7f03006b;
		public static final int riskcount=0x7f03006c;
		public static final int riskcountdetail=0x7f03006d;
		public static final int riskdelete=0x7f03006e;
		public static final int riskdelete_fragment=0x7f03006f;
		public static final int riskdetail=0x7f030070;
		public static final int risklist=0x7f030071;
		public static final int risklist_fragment=0x7f030072;
		public static final int riskmap=0x7f030073;
		public static final int risktaxlist=0x7f030074;
		public static final int scdzyx=0x7f030075;
		public static final int scdzyx_0=0x7f030076;
		public static final int scdzyx_sm=0x7f030077;
		public static final int screenlinkman=0x7f030078;
		public static final int sdstishi=0x7f030079;
		public static final int selfmessage=0x7f03007a;
		public static final int setting=0x7f03007b;
		public static final int sheng29806lrb=0x7f03007c;
		public static final int sheng29806xjll=0x7f03007d;
		public static final int sheng29806zcfz=0x7f03007e;
		public static final int sheng29835lrb=0x7f03007f;
		public static final int sheng29835xjll=0x7f030080;
		public static final int sheng29835zcfz=0x7f030081;
		public static final int shengasdskk=0x7f030082;
		public static final int shengasdssbyj1=0x7f030083;
		public static final int shengasdsseyj1=0x7f030084;
		public static final int shenggtkk=0x7f030085;
		public static final int shenggtsb=0x7f030086;
		public static final int shengkk=0x7f030087;
		public static final int shengkkcs=0x7f030088;
		public static final int shengsb=0x7f030089;
		public static final int shengsbcs=0x7f03008a;
		public static final int shengse=0x7f03008b;
		public static final int shengwhsyjsfkk=0x7f03008c;
		public static final int shengwhsyjsfsb=0x7f03008d;
		public static final int shengwhsyjsfse=0x7f03008e;
		public static final int shuiwuyaowen=0x7f03008f;
		public static final int simple_spinner_item=0x7f030090;
		public static final int softupdate_progress=0x7f030091;
		public static final int spinner_textview_lj_nb=0x7f030092;
		public static final int suggestion=0x7f030093;
		public static final int tabgroup_fragment=0x7f030094;
		public static final int tax_jiaoliu=0x7f030095;
		public static final int taxbusiness=0x7f030096;
		public static final int taxbusinessexchange=0x7f030097;
		public static final int taxgroup=0x7f030098;
		public static final int taxguide=0x7f030099;
		public static final int taxguide1=0x7f03009a;
		public static final int taxinvoicebusiness=0x7f03009b;
		public static final int taxlinkman=0x7f03009c;
		public static final int taxregistration=0x7f03009d;
		public static final int tbexchage=0x7f03009e;
		public static final int timepao=0x7f03009f;
		public static final int twocade=0x7f0300a0;
		public static final int updatepassword=0x7f0300a1;
		public static final int wait_dialog=0x7f0300a2;
		public static final int woyaodengji=0x7f0300a3;
		public static final int wydj_dw_djxx=0x7f0300a4;
		public static final int wydj_dw_txzjhm=0x7f0300a5;
		public static final int wydj_gt_djxx=0x7f0300a6;
		public static final int wydj_gt_txzjhm=0x7f0300a7;
		public static final int wylp=0x7f0300a8;
		public static final int yicixianggaozhi=0x7f0300a9;
		public static final int yulan=0x7f0300aa;
		public static final int zhengqichaxun=0x7f0300ab;
		public static final int znjjs=0x7f0300ac;
		public static final int zqcx=0x7f0300ad;
        // names the code uses that the first commit's R lacked
        public static final int bgdj=0x7f0300ae;
        public static final int caishuizhiku=0x7f0300af;
        public static final int ckzhzh=0x7f0300b0;
        public static final int fapiaoyanjiu=0x7f0300b1;
        public static final int fapiaoyanjiu_de=0x7f0300b2;
        public static final int invoice_xx=0x7f0300b3;
        public static final int koukuanchaxun=0x7f0300b4;
        public static final int ks_1=0x7f0300b5;
        public static final int popwindow_spinner=0x7f0300b6;
        public static final int qgsszggf=0x7f0300b7;
        public static final int qysds_a=0x7f0300b8;
        public static final int qysds_a_dzb=0x7f0300b9;
        public static final int qysds_a_f1=0x7f0300ba;
        public static final int qysds_a_f2=0x7f0300bb;
        public static final int qysds_a_f3=0x7f0300bc;
        public static final int qysds_b=0x7f0300bd;
        public static final int shenbaochaxun=0x7f0300be;
        public static final int sssx_bbdy=0x7f0300bf;
        public static final int swxzxk=0x7f0300c0;
        public static final int whsyjsf_fb=0x7f0300c1;
        public static final int wylp_cc=0x7f0300c2;
        public static final int wylp_dk=0x7f0300c3;
        public static final int zuofei=0x7f0300c4;
        // registration hub
        public static final int wydj=0x7f031a00;
    }
    public static final class string {
        // the app server's address settings (client.MyApplication)
        public static final int server_url=0x7f091000;
        public static final int server_base_url=0x7f091001;
		public static final int A=0x7f090084;
		public static final int B=0x7f090085;
		public static final int C=0x7f090086;
		public static final int D=0x7f090087;
		public static final int a=0x7f0900ed;
		public static final int acontent=0x7f090088;
		public static final int action_settings=0x7f09004d;
		public static final int add=0x7f0900f3;
		public static final int addman=0x7f0900c2;
		public static final int addreply=0x7f09009d;
		public static final int advanced=0x7f0901c0;
		public static final int agree=0x7f090093;
		public static final int all=0x7f0900f2;
		public static final int annex=0x7f09009b;
		public static final int app_allname=0x7f09004b;
		public static final int app_name=0x7f09004a;
		public static final int app_picker_name=0x7f0900f8;
		public static final int app_title=0x7f09004c;
		public static final int asds10416sb=0x7f09032e;
		public static final int asds10416se=0x7f09032f;
		public static final int asdsxx=0x7f0901ef;
		public static final int b=0x7f0900ee;
		public static final int back=0x7f090053;
		public static final int basic=0x7f0901bf;
		public static final int bbjc=0x7f09017e;
		public static final int bcontent=0x7f090089;
		public static final int bdw=0x7f0900f5;
		public static final int bianhao=0x7f0900be;
		public static final int bjgg=0x7f0900d2;
		public static final int bjx=0x7f0900db;
		public static final int bohui=0x7f090092;
		public static final int bookmark_picker_name=0x7f0900f9;
		public static final int bsdt=0x7f0903de;
		public static final int bsph=0x7f090073;
		public static final int bszn=0x7f090068;
		public static final int btx=0x7f0903c5;
		public static final int button_add_calendar=0x7f0900fa;
		public static final int button_add_contact=0x7f0900fb;
		public static final int button_back=0x7f0900fc;
		public static final int button_book_search=0x7f0900fd;
		public static final int button_cancel=0x7f0900fe;
		public static final int button_custom_product_search=0x7f0900ff;
		public static final int button_dial=0x7f090100;
		public static final int button_done=0x7f090101;
		public static final int button_email=0x7f090102;
		public static final int button_get_directions=0x7f090103;
		public static final int button_google_shopper=0x7f090104;
		public static final int button_mms=0x7f090105;
		public static final int button_ok=0x7f090106;
		public static final int button_open_browser=0x7f090107;
		public static final int button_product_search=0x7f090108;
		public static final int button_search_book_contents=0x7f090109;
		public static final int button_share_app=0x7f09010a;
		public static final int button_share_bookmark=0x7f09010b;
		public static final int button_share_by_email=0x7f09010c;
		public static final int button_share_by_sms=0x7f09010d;
		public static final int button_share_clipboard=0x7f09010e;
		public static final int button_share_contact=0x7f09010f;
		public static final int button_show_map=0x7f090110;
		public static final int button_sms=0x7f090111;
		public static final int button_web_search=0x7f090112;
		public static final int button_wifi=0x7f090113;
		public static final int bxt=0x7f0900f6;
		public static final int c=0x7f0900ef;
		public static final int ca_tishi=0x7f0903e3;
		public static final int ccontent=0x7f09008a;
		public static final int check=0x7f0900b5;
		public static final int checkcity=0x7f0900b8;
		public static final int clear=0x7f0901ab;
		public static final int clear_history=0x7f0901c1;
		public static final int collect=0x7f09007b;
		public static final int content=0x7f090081;
		public static final int contents_contact=0x7f090114;
		public static final int contents_email=0x7f090115;
		public static final int contents_location=0x7f090116;
		public static final int contents_phone=0x7f090117;
		public static final int contents_sms=0x7f090118;
		public static final int contents_text=0x7f090119;
		public static final int cos=0x7f0901b4;
		public static final int count=0x7f090083;
		public static final int create=0x7f090079;
		public static final int csmm=0x7f09018b;
		public static final int ctiy=0x7f0903c7;
		public static final int cwbb29835=0x7f0901ed;
		public static final int cxgdwry=0x7f0900ba;
		public static final int cxqy=0x7f0900bb;
		public static final int cxxsjg=0x7f0900b9;
		public static final int d=0x7f0900f0;
		public static final int danweinashuiren=0x7f090398;
		public static final int data=0x7f0900c4;
		public static final int date=0x7f090077;
		public static final int dcontent=0x7f09008b;
		public static final int dcwj=0x7f090072;
		public static final int del=0x7f0901aa;
		public static final int dh=0x7f090188;
		public static final int digit0=0x7f0901a0;
		public static final int digit1=0x7f0901a1;
		public static final int digit2=0x7f0901a2;
		public static final int digit3=0x7f0901a3;
		public static final int digit4=0x7f0901a4;
		public static final int digit5=0x7f0901a5;
		public static final int digit6=0x7f0901a6;
		public static final int digit7=0x7f0901a7;
		public static final int digit8=0x7f0901a8;
		public static final int digit9=0x7f0901a9;
		public static final int div=0x7f0901ac;
		public static final int dot=0x7f0901b0;
		public static final int down=0x7f09007f;
		public static final int duojiao=0x7f090019;
		public static final int dwmc=0x7f0900bf;
		public static final int dwtext=0x7f09039b;
		public static final int e=0x7f0901b7;
		public static final int edit=0x7f09007a;
		public static final int editgsdh=0x7f090177;
		public static final int editgsdnwz=0x7f09017c;
		public static final int editgsmc=0x7f090173;
		public static final int editgssjwz=0x7f09017a;
		public static final int editgswx=0x7f090175;
		public static final int email=0x7f090058;
		public static final int enter=0x7f0901b2;
		public static final int equal=0x7f0901b1;
		public static final int error=0x7f09019f;
		public static final int factorial=0x7f0901be;
		public static final int fapiaoxinxi=0x7f09003e;
		public static final int fbcj=0x7f09008e;
		public static final int fbdc=0x7f090090;
		public static final int fbpg=0x7f090091;
		public static final int fbtz=0x7f09008d;
		public static final int fbwj=0x7f09008f;
		public static final int find=0x7f0900c1;
		public static final int fjgg=0x7f0900d1;
		public static final int fjx=0x7f09006b;
		public static final int fpcj_title=0x7f09003b;
		public static final int fpcx=0x7f090065;
		public static final int fply=0x7f0903df;
		public static final int fpsl=0x7f0903e1;
		public static final int fpyw=0x7f0900cc;
		public static final int fpzl=0x7f0903e0;
		public static final int fpzw=0x7f090064;
		public static final int fujian=0x7f0900d4;
        public static final int fxbjskqk=0x7f09000c;
        public static final int fxfakuan=0x7f09000f;
        public static final int fxheji=0x7f090010;
        public static final int fxheji2=0x7f090011;
        public static final int fxmc=0x7f090009;
        public static final int fxpg=0x7f09006f;
        public static final int fxpgcontent=0x7f090082;
        public static final int fxshuikuan=0x7f09000d;
        public static final int fxtx=0x7f090008;
        public static final int fxtxqksm=0x7f09000b;
        public static final int fxtxxz=0x7f09000a;
        public static final int fxzhinajin=0x7f09000e;
        public static final int gdzcxx=0x7f0901ee;
        public static final int getigongshanghu=0x7f090399;
        public static final int gg=0x7f0900d3;
        public static final int ggbt=0x7f0900cf;
        public static final int gjcss=0x7f0900c8;
        public static final int group=0x7f0900bd;
        public static final int grouping=0x7f0900f1;
        public static final int grsds=0x7f0900da;
        public static final int grzl=0x7f09017d;
        public static final int gsdh=0x7f090176;
        public static final int gsdnwz=0x7f09017b;
        public static final int gsmc=0x7f090172;
        public static final int gssjwz=0x7f090179;
        public static final int gswx=0x7f090174;
        public static final int gswz=0x7f090178;
        public static final int gtsbback=0x7f0901e1;
        public static final int gtsbtext0=0x7f0901e2;
        public static final int gtsbtext1=0x7f0901e3;
        public static final int gtsbtext2=0x7f0901e4;
        public static final int gttext=0x7f09039c;
        public static final int gxzzgg=0x7f0900d0;
        public static final int hand=0x7f0900a5;
        public static final int handcheck=0x7f0900a9;
        public static final int handordinary=0x7f0900a1;
        public static final int hbdx=0x7f09019a;
        public static final int hblt=0x7f09019c;
        public static final int hbyd=0x7f09019b;
        public static final int hello_world=0x7f09004e;
        public static final int history_clear_one_history_text=0x7f09011a;
        public static final int history_clear_text=0x7f09011b;
        public static final int history_email_title=0x7f09011c;
        public static final int history_empty=0x7f09011d;
        public static final int history_empty_detail=0x7f09011e;
        public static final int history_send=0x7f09011f;
        public static final int history_title=0x7f090120;
        public static final int informtitle=0x7f090074;
        public static final int informtitle1=0x7f090075;
        public static final int informtitle2=0x7f090076;
        public static final int invoicecade=0x7f0900b2;
        public static final int invoicemoney=0x7f0900b3;
        public static final int invoicenum=0x7f0900ad;
        public static final int jszc=0x7f090181;
        public static final int juese=0x7f09005b;
        public static final int jyfw=0x7f090059;
        public static final int kkcs=0x7f0901e7;
        public static final int kkxx0=0x7f0901e9;
        public static final int kkxx1=0x7f0901ea;
        public static final int kkxx2=0x7f0901eb;
        public static final int ktfw=0x7f090067;
        public static final int leftParen=0x7f0901ba;
        public static final int lg=0x7f0901b9;
        public static final int linkman=0x7f0900b6;
        public static final int linkpeople=0x7f0900c0;
        public static final int linshinashuiren=0x7f09039a;
        public static final int ln=0x7f0901b8;
        public static final int login=0x7f090050;
        public static final int lrb29806=0x7f09026f;
        public static final int lrb29835=0x7f0901f3;
        public static final int lstext=0x7f09039d;
        public static final int menu_encode_mecard=0x7f090121;
        public static final int menu_encode_vcard=0x7f090122;
        public static final int menu_help=0x7f090123;
        public static final int menu_history=0x7f090124;
        public static final int menu_settings=0x7f090125;
        public static final int menu_share=0x7f090126;
        public static final int message=0x7f0900bc;
        public static final int messagelist=0x7f090171;
        public static final int minus=0x7f0901af;
        public static final int mmxg=0x7f090180;
        public static final int msg_bulk_mode_scanned=0x7f090127;
        public static final int msg_camera_framework_bug=0x7f090128;
        public static final int msg_default_format=0x7f090129;
        public static final int msg_default_meta=0x7f09012a;
        public static final int msg_default_mms_subject=0x7f09012b;
        public static final int msg_default_status=0x7f09012c;
        public static final int msg_default_time=0x7f09012d;
        public static final int msg_default_type=0x7f09012e;
        public static final int msg_encode_contents_failed=0x7f09012f;
        public static final int msg_google_books=0x7f090130;
        public static final int msg_google_product=0x7f090131;
        public static final int msg_google_shopper_missing=0x7f090132;
        public static final int msg_install_google_shopper=0x7f090133;
        public static final int msg_intent_failed=0x7f090134;
        public static final int msg_redirect=0x7f090135;
        public static final int msg_sbc_book_not_searchable=0x7f090136;
        public static final int msg_sbc_failed=0x7f090137;
        public static final int msg_sbc_no_page_returned=0x7f090138;
        public static final int msg_sbc_page=0x7f090139;
        public static final int msg_sbc_results=0x7f09013a;
        public static final int msg_sbc_searching_book=0x7f09013b;
        public static final int msg_sbc_snippet_unavailable=0x7f09013c;
        public static final int msg_sbc_unknown_page=0x7f09013d;
        public static final int msg_share_explanation=0x7f09013e;
        public static final int msg_share_subject_line=0x7f09013f;
        public static final int msg_share_text=0x7f090140;
        public static final int msg_sure=0x7f090141;
        public static final int msg_unmount_usb=0x7f090142;
        public static final int mul=0x7f0901ad;
        public static final int name=0x7f090062;
        public static final int neibu=0x7f0900e0;
        public static final int newbdsi=0x7f090096;
        public static final int newcontent=0x7f09009a;
        public static final int newcreate=0x7f090094;
        public static final int newpasd=0x7f09018c;
        public static final int newrisk=0x7f090095;
        public static final int news=0x7f090170;
        public static final int note=0x7f090098;
        public static final int nr_content=0x7f0900e8;
        public static final int nr_title=0x7f0900e7;
        public static final int nsfxpg=0x7f090071;
        public static final int nspgsc=0x7f0900e6;
        public static final int nsr=0x7f09007d;
        public static final int nsrsbh=0x7f0901e8;
        public static final int nsrxx=0x7f09003a;
        public static final int onceordinarydetail=0x7f0900a4;
        public static final int oncevaluetaxordinary=0x7f0900a2;
        public static final int openfire=0x7f0901ca;
        public static final int operator=0x7f090193;
        public static final int ordinary=0x7f0900a0;
        public static final int ordinarydetail=0x7f0900a3;
        public static final int over=0x7f09019e;
        public static final int p1=0x7f090195;
        public static final int p2=0x7f090196;
        public static final int p3=0x7f090197;
        public static final int p4=0x7f090198;
        public static final int packagetishi=0x7f090192;
        public static final int partya=0x7f0900c5;
        public static final int partyb=0x7f0900c6;
        public static final int payercheck=0x7f0900aa;
        public static final int payertxt=0x7f09018f;
        public static final int peoplename=0x7f090080;
        public static final int phone=0x7f090057;
        public static final int pi=0x7f0901b6;
        public static final int pksm=0x7f090194;
        public static final int plus=0x7f0901ae;
        public static final int position=0x7f090063;
        public static final int power=0x7f0901bd;
        public static final int preferences_actions_title=0x7f090143;
        public static final int preferences_auto_focus_title=0x7f090144;
        public static final int preferences_bulk_mode_summary=0x7f090145;
        public static final int preferences_bulk_mode_title=0x7f090146;
        public static final int preferences_copy_to_clipboard_title=0x7f090147;
        public static final int preferences_custom_product_search_summary=0x7f090148;
        public static final int preferences_custom_product_search_title=0x7f090149;
        public static final int preferences_decode_1D_title=0x7f09014a;
        public static final int preferences_decode_Data_Matrix_title=0x7f09014b;
        public static final int preferences_decode_QR_title=0x7f09014c;
        public static final int preferences_device_bug_workarounds_title=0x7f09014d;
        public static final int preferences_disable_continuous_focus_summary=0x7f09014e;
        public static final int preferences_disable_continuous_focus_title=0x7f09014f;
        public static final int preferences_disable_exposure_title=0x7f090150;
        public static final int preferences_front_light_summary=0x7f090151;
        public static final int preferences_front_light_title=0x7f090152;
        public static final int preferences_general_title=0x7f090153;
        public static final int preferences_name=0x7f090154;
        public static final int preferences_play_beep_title=0x7f090155;
        public static final int preferences_remember_duplicates_summary=0x7f090156;
        public static final int preferences_remember_duplicates_title=0x7f090157;
        public static final int preferences_result_title=0x7f090158;
        public static final int preferences_scanning_title=0x7f090159;
        public static final int preferences_search_country=0x7f09015a;
        public static final int preferences_supplemental_summary=0x7f09015b;
        public static final int preferences_supplemental_title=0x7f09015c;
        public static final int preferences_try_bsplus=0x7f09015d;
        public static final int preferences_try_bsplus_summary=0x7f09015e;
        public static final int preferences_vibrate_title=0x7f09015f;
        public static final int psd=0x7f09005f;
        public static final int ptcontent=0x7f090199;
        public static final int qiye=0x7f0900e1;
        public static final int qrcode_check=0x7f09003d;
        public static final int qrpasd=0x7f09018d;
        public static final int qsrmm=0x7f090060;
        public static final int quanbu=0x7f0900df;
        public static final int queding=0x7f090052;
        public static final int question=0x7f090097;
        public static final int quxian=0x7f0903c8;
        public static final int qxzsjr=0x7f09019d;
        public static final int qycx=0x7f0900ac;
        public static final int qyjqcx=0x7f0900b0;
        public static final int qymc=0x7f0900af;
        public static final int qymccx=0x7f0900b1;
        public static final int qysds=0x7f0900d9;
        public static final int qysh=0x7f0900ae;
        public static final int rdwt=0x7f0903dd;
        public static final int rdyw=0x7f0900cb;
        public static final int regist=0x7f09004f;
        public static final int release=0x7f09009e;
        public static final int remember=0x7f090061;
        public static final int remind=0x7f0900a8;
        public static final int reply=0x7f09009c;
        public static final int result_address_book=0x7f090160;
        public static final int result_calendar=0x7f090161;
        public static final int result_email_address=0x7f090162;
        public static final int result_geo=0x7f090163;
        public static final int result_isbn=0x7f090164;
        public static final int result_product=0x7f090165;
        public static final int result_sms=0x7f090166;
        public static final int result_tel=0x7f090167;
        public static final int result_text=0x7f090168;
        public static final int result_uri=0x7f090169;
        public static final int result_wifi=0x7f09016a;
        public static final int rightParen=0x7f0901bb;
        public static final int rmb=0x7f09001a;
        public static final int save=0x7f090189;
        public static final int sbc_name=0x7f09016b;
        public static final int sbcs=0x7f0901e6;
        public static final int sbkk0=0x7f0901de;
        public static final int sbse1=0x7f0901d8;
        public static final int sbse2=0x7f0901d9;
        public static final int sbse3=0x7f0901da;
        public static final int sbse4=0x7f0901db;
        public static final int sbse5=0x7f0901dc;
        public static final int sbtext0=0x7f0901cb;
        public static final int sbtext1=0x7f0901cc;
        public static final int sbtext2=0x7f0901cd;
        public static final int sbtext3=0x7f0901ce;
        public static final int sbtext4=0x7f0901cf;
        public static final int sbtext5=0x7f0901d0;
        public static final int sbtext6=0x7f0901d1;
        public static final int sbtext7=0x7f0901d2;
        public static final int sbtext8=0x7f0901d3;
        public static final int sbxx=0x7f0901ec;
        public static final int sctz=0x7f0900e5;
        public static final int sdstishi=0x7f0903e4;
        public static final int search=0x7f0900b7;
        public static final int seback=0x7f0901dd;
        public static final int sender=0x7f09007c;
        public static final int sending=0x7f0900c7;
        public static final int sh=0x7f090187;
        public static final int shanchu=0x7f0900dc;
        public static final int share_name=0x7f09016c;
        public static final int shengfs=0x7f0901d7;
        public static final int shenggtsb=0x7f0901e0;
        public static final int shenggtse=0x7f0901e5;
        public static final int shengkk=0x7f0901df;
        public static final int shengsb=0x7f0901d4;
        public static final int shengsc=0x7f0901d6;
        public static final int shengse=0x7f0901d5;
        public static final int shoudong_check=0x7f09003c;
        public static final int shoujianren=0x7f09007e;
        public static final int shoujihao=0x7f09005c;
        public static final int shuaxin=0x7f09005a;
        public static final int sin=0x7f0901b3;
        public static final int sjx=0x7f09006a;
        public static final int sm_nr_cqjzzzm=0x7f090002;
        public static final int sm_nr_gsjqt=0x7f090006;
        public static final int sm_nr_gsnbwj=0x7f090000;
        public static final int sm_nr_htjjywj=0x7f090004;
        public static final int sm_nr_sfzj=0x7f090003;
        public static final int sm_nr_swzj=0x7f090007;
        public static final int sm_nr_yhzj=0x7f090005;
        public static final int sm_nr_yz=0x7f090001;
        public static final int soft_update_cancel=0x7f0901c8;
        public static final int soft_update_info=0x7f0901c4;
        public static final int soft_update_later=0x7f0901c6;
        public static final int soft_update_message=0x7f0901c9;
        public static final int soft_update_no=0x7f0901c2;
        public static final int soft_update_title=0x7f0901c3;
        public static final int soft_update_updatebtn=0x7f0901c5;
        public static final int soft_updating=0x7f0901c7;
        public static final int sqjl=0x7f09006d;
        public static final int sqrt=0x7f0901bc;
        public static final int sspt=0x7f0900c9;
        public static final int ssyh=0x7f0900ce;
        public static final int submit=0x7f09008c;
        public static final int sugg=0x7f090183;
        public static final int suggname=0x7f090184;
        public static final int suggtitle=0x7f090182;
        public static final int suijimima=0x7f090051;
        public static final int swdj=0x7f0900ca;
        public static final int swjl=0x7f09006e;
        public static final int swyw=0x7f090070;
        public static final int tan=0x7f0901b5;
        public static final int taxmancade=0x7f0900b4;
        public static final int taxsm=0x7f090191;
        public static final int taxtxt=0x7f090190;
        public static final int tcgg=0x7f0900d5;
        public static final int text0=0x7f09003f;
        public static final int text1=0x7f090040;
        public static final int text10=0x7f090049;
        public static final int text2=0x7f090041;
        public static final int text3=0x7f090042;
        public static final int text4=0x7f090043;
        public static final int text5=0x7f090044;
        public static final int text6=0x7f090045;
        public static final int text7=0x7f090046;
        public static final int text8=0x7f090047;
        public static final int text9=0x7f090048;
        public static final int textasds1041610=0x7f09033d;
        public static final int textasds1041611=0x7f09033e;
        public static final int textasds1041612=0x7f09033f;
        public static final int textasds1041613=0x7f090340;
        public static final int textasds1041614=0x7f090341;
        public static final int textasds1041615=0x7f090342;
        public static final int textasds1041616=0x7f090343;
        public static final int textasds1041617=0x7f090344;
        public static final int textasds1041618=0x7f090345;
        public static final int textasds1041619=0x7f090346;
        public static final int textasds104161a=0x7f090330;
        public static final int textasds104161h=0x7f090332;
        public static final int textasds104162=0x7f090335;
        public static final int textasds1041621=0x7f090347;
        public static final int textasds1041622=0x7f090348;
        public static final int textasds1041623=0x7f090349;
        public static final int textasds1041624=0x7f09034a;
        public static final int textasds1041625=0x7f09034b;
        public static final int textasds1041626=0x7f09034c;
        public static final int textasds1041628=0x7f09034d;
        public static final int textasds1041629=0x7f09034e;
        public static final int textasds104162a=0x7f090331;
        public static final int textasds104162h=0x7f090333;
        public static final int textasds104163=0x7f090336;
        public static final int textasds1041630=0x7f09034f;
        public static final int textasds1041631=0x7f090350;
        public static final int textasds1041632=0x7f090351;
        public static final int textasds1041633=0x7f090352;
        public static final int textasds1041634=0x7f090353;
        public static final int textasds1041635=0x7f090354;
        public static final int textasds1041636=0x7f090355;
        public static final int textasds1041637=0x7f090356;
        public static final int textasds104163h=0x7f090334;
        public static final int textasds104164=0x7f090337;
        public static final int textasds104165=0x7f090338;
        public static final int textasds104166=0x7f090339;
        public static final int textasds104167=0x7f09033a;
        public static final int textasds104168=0x7f09033b;
        public static final int textasds104169=0x7f09033c;
        public static final int textbsds1=0x7f09031e;
        public static final int textbsds10=0x7f090327;
        public static final int textbsds11=0x7f090328;
        public static final int textbsds12=0x7f090329;
        public static final int textbsds13=0x7f09032a;
        public static final int textbsds14=0x7f09032b;
        public static final int textbsds15=0x7f09032c;
        public static final int textbsds16=0x7f09032d;
        public static final int textbsds1a=0x7f090319;
        public static final int textbsds1h=0x7f090317;
        public static final int textbsds2=0x7f09031f;
        public static final int textbsds2a=0x7f09031a;
        public static final int textbsds2h=0x7f090318;
        public static final int textbsds3=0x7f090320;
        public static final int textbsds3a=0x7f09031b;
        public static final int textbsds4=0x7f090321;
        public static final int textbsds4a=0x7f09031c;
        public static final int textbsds5=0x7f090322;
        public static final int textbsds5a=0x7f09031d;
        public static final int textbsds6=0x7f090323;
        public static final int textbsds7=0x7f090324;
        public static final int textbsds8=0x7f090325;
        public static final int textbsds9=0x7f090326;
        public static final int textgdzz1=0x7f09035f;
        public static final int textgdzz10=0x7f090368;
        public static final int textgdzz11=0x7f090369;
        public static final int textgdzz12=0x7f09036a;
        public static final int textgdzz13=0x7f09036b;
        public static final int textgdzz1a=0x7f09035c;
        public static final int textgdzz1h=0x7f090357;
        public static final int textgdzz2=0x7f090360;
        public static final int textgdzz2h=0x7f090358;
        public static final int textgdzz3=0x7f090361;
        public static final int textgdzz3h=0x7f090359;
        public static final int textgdzz4=0x7f090362;
        public static final int textgdzz4h=0x7f09035a;
        public static final int textgdzz5=0x7f090363;
        public static final int textgdzz5h=0x7f09035b;
        public static final int textgdzz6=0x7f090364;
        public static final int textgdzz7=0x7f090365;
        public static final int textgdzz8=0x7f090366;
        public static final int textgdzz8a=0x7f09035d;
        public static final int textgdzz9=0x7f090367;
        public static final int textgdzz9a=0x7f09035e;
        public static final int textlrb298061=0x7f0902b0;
        public static final int textlrb2980610=0x7f0902b9;
        public static final int textlrb2980611=0x7f0902ba;
        public static final int textlrb2980612=0x7f0902bb;
        public static final int textlrb2980613=0x7f0902bc;
        public static final int textlrb2980614=0x7f0902bd;
        public static final int textlrb2980615=0x7f0902be;
        public static final int textlrb2980616=0x7f0902bf;
        public static final int textlrb2980617=0x7f0902c1;
        public static final int textlrb2980618=0x7f0902c2;
        public static final int textlrb2980619=0x7f0902c3;
        public static final int textlrb298061h=0x7f0902c0;
        public static final int textlrb298062=0x7f0902b1;
        public static final int textlrb2980620=0x7f0902c4;
        public static final int textlrb2980621=0x7f0902c5;
        public static final int textlrb2980622=0x7f0902c6;
        public static final int textlrb2980623=0x7f0902c7;
        public static final int textlrb2980624=0x7f0902c8;
        public static final int textlrb2980625=0x7f0902c9;
        public static final int textlrb298063=0x7f0902b2;
        public static final int textlrb298064=0x7f0902b3;
        public static final int textlrb298065=0x7f0902b4;
        public static final int textlrb298066=0x7f0902b5;
        public static final int textlrb298067=0x7f0902b6;
        public static final int textlrb298068=0x7f0902b7;
        public static final int textlrb298069=0x7f0902b8;
        public static final int textlrb298351=0x7f090210;
        public static final int textlrb2983510=0x7f090219;
        public static final int textlrb2983511=0x7f09021a;
        public static final int textlrb2983512=0x7f09021b;
        public static final int textlrb2983513=0x7f09021c;
        public static final int textlrb2983514=0x7f09021d;
        public static final int textlrb2983515=0x7f09021e;
        public static final int textlrb2983516=0x7f09021f;
        public static final int textlrb2983517=0x7f090220;
        public static final int textlrb2983518=0x7f090221;
        public static final int textlrb2983519=0x7f090222;
        public static final int textlrb298352=0x7f090211;
        public static final int textlrb2983520=0x7f090223;
        public static final int textlrb2983521=0x7f090224;
        public static final int textlrb2983522=0x7f090225;
        public static final int textlrb2983523=0x7f090226;
        public static final int textlrb2983524=0x7f090227;
        public static final int textlrb2983525=0x7f090228;
        public static final int textlrb2983526=0x7f090229;
        public static final int textlrb2983527=0x7f09022a;
        public static final int textlrb2983528=0x7f09022b;
        public static final int textlrb2983529=0x7f09022c;
        public static final int textlrb298353=0x7f090212;
        public static final int textlrb2983530=0x7f09022d;
        public static final int textlrb2983531=0x7f09022e;
        public static final int textlrb2983532=0x7f09022f;
        public static final int textlrb298354=0x7f090213;
        public static final int textlrb298355=0x7f090214;
        public static final int textlrb298356=0x7f090215;
        public static final int textlrb298357=0x7f090216;
        public static final int textlrb298358=0x7f090217;
        public static final int textlrb298359=0x7f090218;
        public static final int textwhsy1=0x7f090381;
        public static final int textwhsy10=0x7f09038a;
        public static final int textwhsy11=0x7f09038b;
        public static final int textwhsy12=0x7f09038c;
        public static final int textwhsy13=0x7f09038d;
        public static final int textwhsy14=0x7f09038e;
        public static final int textwhsy15=0x7f09038f;
        public static final int textwhsy16=0x7f090390;
        public static final int textwhsy17=0x7f090391;
        public static final int textwhsy18=0x7f090392;
        public static final int textwhsy19=0x7f090393;
		public static final int textwhsy1a=0x7f09037d;
		public static final int textwhsy2=0x7f090382;
		public static final int textwhsy20=0x7f090394;
		public static final int textwhsy21=0x7f090395;
		public static final int textwhsy2a=0x7f09037e;
		public static final int textwhsy3=0x7f090383;
		public static final int textwhsy3a=0x7f09037f;
		public static final int textwhsy4=0x7f090384;
		public static final int textwhsy4a=0x7f090380;
		public static final int textwhsy5=0x7f090385;
		public static final int textwhsy6=0x7f090386;
		public static final int textwhsy7=0x7f090387;
		public static final int textwhsy8=0x7f090388;
		public static final int textwhsy9=0x7f090389;
		public static final int textwhsysb=0x7f09037b;
		public static final int textxjll298061=0x7f090277;
		public static final int textxjll2980610=0x7f090280;
		public static final int textxjll2980611=0x7f090281;
		public static final int textxjll2980612=0x7f090282;
		public static final int textxjll2980613=0x7f090283;
		public static final int textxjll2980614=0x7f090284;
		public static final int textxjll2980615=0x7f090285;
		public static final int textxjll2980616=0x7f090286;
		public static final int textxjll2980617=0x7f090287;
		public static final int textxjll2980618=0x7f090288;
		public static final int textxjll2980619=0x7f090289;
		public static final int textxjll298061a=0x7f090271;
		public static final int textxjll298061b=0x7f090274;
		public static final int textxjll298062=0x7f090278;
		public static final int textxjll2980620=0x7f09028a;
		public static final int textxjll2980621=0x7f09028b;
		public static final int textxjll2980622=0x7f09028c;
		public static final int textxjll2980623=0x7f09028d;
		public static final int textxjll2980624=0x7f09028e;
		public static final int textxjll2980625=0x7f09028f;
		public static final int textxjll2980626=0x7f090290;
		public static final int textxjll2980627=0x7f090291;
		public static final int textxjll2980628=0x7f090292;
		public static final int textxjll2980629=0x7f090293;
		public static final int textxjll298062a=0x7f090272;
		public static final int textxjll298062b=0x7f090275;
		public static final int textxjll298063=0x7f090279;
		public static final int textxjll2980630=0x7f090294;
		public static final int textxjll2980631=0x7f090295;
		public static final int textxjll2980632=0x7f090296;
		public static final int textxjll2980633=0x7f090297;
		public static final int textxjll2980634=0x7f090298;
		public static final int textxjll2980635=0x7f090299;
		public static final int textxjll2980636=0x7f09029a;
		public static final int textxjll2980637=0x7f09029b;
		public static final int textxjll2980638=0x7f09029c;
		public static final int textxjll2980639=0x7f09029d;
		public static final int textxjll298063a=0x7f090273;
		public static final int textxjll298063b=0x7f090276;
		public static final int textxjll298064=0x7f09027a;
		public static final int textxjll2980640=0x7f09029e;
		public static final int textxjll2980641=0x7f09029f;
		public static final int textxjll2980642=0x7f0902a0;
		public static final int textxjll2980643=0x7f0902a1;
		public static final int textxjll2980644=0x7f0902a2;
		public static final int textxjll2980645=0x7f0902a3;
		public static final int textxjll2980646=0x7f0902a4;
		public static final int textxjll2980647=0x7f0902a5;
		public static final int textxjll2980648=0x7f0902a6;
		public static final int textxjll2980649=0x7f0902a7;
		public static final int textxjll298065=0x7f09027b;
		public static final int textxjll2980650=0x7f0902a8;
		public static final int textxjll2980651=0x7f0902a9;
		public static final int textxjll2980652=0x7f0902aa;
		public static final int textxjll2980653=0x7f0902ab;
		public static final int textxjll2980654=0x7f0902ac;
		public static final int textxjll2980655=0x7f0902ad;
		public static final int textxjll2980656=0x7f0902ae;
		public static final int textxjll2980657=0x7f0902af;
		public static final int textxjll298066=0x7f09027c;
		public static final int textxjll298067=0x7f09027d;
		public static final int textxjll298068=0x7f09027e;
		public static final int textxjll298069=0x7f09027f;
		public static final int textxjll298351=0x7f0901f5;
		public static final int textxjll2983510=0x7f0901fe;
		public static final int textxjll2983511=0x7f0901ff;
		public static final int textxjll2983512=0x7f090200;
		public static final int textxjll2983513=0x7f090201;
		public static final int textxjll2983514=0x7f090202;
		public static final int textxjll2983515=0x7f090203;
		public static final int textxjll2983516=0x7f090204;
		public static final int textxjll2983517=0x7f090205;
		public static final int textxjll2983518=0x7f090206;
		public static final int textxjll2983519=0x7f090207;
		public static final int textxjll298352=0x7f0901f6;
		public static final int textxjll2983520=0x7f090208;
		public static final int textxjll2983521=0x7f090209;
		public static final int textxjll2983522=0x7f09020a;
		public static final int textxjll2983523=0x7f09020b;
		public static final int textxjll2983524=0x7f09020c;
		public static final int textxjll2983525=0x7f09020d;
		public static final int textxjll2983526=0x7f09020e;
		public static final int textxjll2983527=0x7f09020f;
		public static final int textxjll298353=0x7f0901f7;
		public static final int textxjll298354=0x7f0901f8;
		public static final int textxjll298355=0x7f0901f9;
		public static final int textxjll298356=0x7f0901fa;
		public static final int textxjll298357=0x7f0901fb;
		public static final int textxjll298358=0x7f0901fc;
		public static final int textxjll298359=0x7f0901fd;
		public static final int textzcfz298061=0x7f0902d5;
		public static final int textzcfz2980610=0x7f0902de;
		public static final int textzcfz2980611=0x7f0902df;
		public static final int textzcfz2980612=0x7f0902e0;
		public static final int textzcfz2980613=0x7f0902e1;
		public static final int textzcfz2980614=0x7f0902e2;
		public static final int textzcfz2980615=0x7f0902e3;
		public static final int textzcfz2980616=0x7f0902e4;
		public static final int textzcfz2980617=0x7f0902e5;
		public static final int textzcfz2980618=0x7f0902e6;
		public static final int textzcfz2980619=0x7f0902e7;
		public static final int textzcfz298061a=0x7f0902cc;
		public static final int textzcfz298062=0x7f0902d6;
		public static final int textzcfz2980620=0x7f0902e8;
		public static final int textzcfz2980621=0x7f0902e9;
		public static final int textzcfz2980622=0x7f0902ea;
		public static final int textzcfz2980623=0x7f0902eb;
		public static final int textzcfz2980624=0x7f0902ec;
		public static final int textzcfz2980625=0x7f0902ed;
		public static final int textzcfz2980626=0x7f0902ee;
		public static final int textzcfz2980627=0x7f0902ef;
		public static final int textzcfz2980628=0x7f0902f0;
		public static final int textzcfz2980629=0x7f0902f1;
		public static final int textzcfz298062a=0x7f0902cd;
		public static final int textzcfz298063=0x7f0902d7;
		public static final int textzcfz2980630=0x7f0902f2;
		public static final int textzcfz2980631=0x7f0902f3;
		public static final int textzcfz2980632=0x7f0902f4;
		public static final int textzcfz2980633=0x7f0902f5;
		public static final int textzcfz2980634=0x7f0902f6;
		public static final int textzcfz2980635=0x7f0902f7;
		public static final int textzcfz2980636=0x7f0902f8;
		public static final int textzcfz2980637=0x7f0902f9;
		public static final int textzcfz2980638=0x7f0902fa;
		public static final int textzcfz2980639=0x7f0902fb;
		public static final int textzcfz298063a=0x7f0902ce;
		public static final int textzcfz298064=0x7f0902d8;
		public static final int textzcfz2980640=0x7f0902fc;
		public static final int textzcfz2980641=0x7f0902fd;
		public static final int textzcfz2980642=0x7f0902fe;
		public static final int textzcfz2980643=0x7f0902ff;
		public static final int textzcfz2980644=0x7f090300;
		public static final int textzcfz2980645=0x7f090301;
		public static final int textzcfz2980646=0x7f090302;
		public static final int textzcfz2980647=0x7f090303;
		public static final int textzcfz2980648=0x7f090304;
		public static final int textzcfz2980649=0x7f090305;
		public static final int textzcfz298064a=0x7f0902cf;
		public static final int textzcfz298065=0x7f0902d9;
		public static final int textzcfz2980650=0x7f090306;
		public static final int textzcfz2980651=0x7f090307;
		public static final int textzcfz2980652=0x7f090308;
		public static final int textzcfz2980653=0x7f090309;
		public static final int textzcfz2980654=0x7f09030a;
		public static final int textzcfz2980655=0x7f09030b;
		public static final int textzcfz2980656=0x7f09030c;
		public static final int textzcfz2980657=0x7f09030d;
		public static final int textzcfz2980658=0x7f09030e;
		public static final int textzcfz2980659=0x7f09030f;
		public static final int textzcfz298065a=0x7f0902d0;
		public static final int textzcfz298066=0x7f0902da;
		public static final int textzcfz2980660=0x7f090310;
		public static final int textzcfz2980661=0x7f090311;
		public static final int textzcfz2980662=0x7f090312;
		public static final int textzcfz2980663=0x7f090313;
		public static final int textzcfz2980664=0x7f090314;
		public static final int textzcfz2980665=0x7f090315;
		public static final int textzcfz2980666=0x7f090316;
		public static final int textzcfz298066a=0x7f0902d1;
		public static final int textzcfz298067=0x7f0902db;
		public static final int textzcfz298067a=0x7f0902d2;
		public static final int textzcfz298068=0x7f0902dc;
		public static final int textzcfz298068a=0x7f0902d3;
		public static final int textzcfz298069=0x7f0902dd;
		public static final int textzcfz298069a=0x7f0902d4;
		public static final int textzcfz29806L=0x7f0902ca;
		public static final int textzcfz29806R=0x7f0902cb;
		public static final int textzcfz298351=0x7f090237;
		public static final int textzcfz2983510=0x7f090240;
		public static final int textzcfz2983511=0x7f090241;
		public static final int textzcfz2983512=0x7f090242;
		public static final int textzcfz2983513=0x7f090243;
		public static final int textzcfz2983514=0x7f090244;
		public static final int textzcfz2983515=0x7f090245;
		public static final int textzcfz2983516=0x7f090246;
		public static final int textzcfz2983517=0x7f090247;
		public static final int textzcfz2983518=0x7f090248;
		public static final int textzcfz2983519=0x7f090249;
		public static final int textzcfz298351a=0x7f090232;
		public static final int textzcfz298352=0x7f090238;
		public static final int textzcfz2983520=0x7f09024a;
		public static final int textzcfz2983521=0x7f09024b;
		public static final int textzcfz2983522=0x7f09024c;
		public static final int textzcfz2983523=0x7f09024d;
		public static final int textzcfz2983524=0x7f09024e;
		public static final int textzcfz2983525=0x7f09024f;
		public static final int textzcfz2983526=0x7f090250;
		public static final int textzcfz2983527=0x7f090251;
		public static final int textzcfz2983528=0x7f090252;
		public static final int textzcfz2983529=0x7f090253;
		public static final int textzcfz298352a=0x7f090233;
		public static final int textzcfz298353=0x7f090239;
		public static final int textzcfz2983530=0x7f090254;
		public static final int textzcfz2983531=0x7f090255;
		public static final int textzcfz2983532=0x7f090256;
		public static final int textzcfz2983533=0x7f090257;
		public static final int textzcfz2983534=0x7f090258;
		public static final int textzcfz2983535=0x7f090259;
		public static final int textzcfz2983536=0x7f09025a;
		public static final int textzcfz2983537=0x7f09025b;
		public static final int textzcfz2983538=0x7f09025c;
		public static final int textzcfz2983539=0x7f09025d;
		public static final int textzcfz298353a=0x7f090234;
		public static final int textzcfz298354=0x7f09023a;
		public static final int textzcfz2983540=0x7f09025e;
		public static final int textzcfz2983541=0x7f09025f;
		public static final int textzcfz2983542=0x7f090260;
		public static final int textzcfz2983543=0x7f090261;
		public static final int textzcfz2983544=0x7f090262;
		public static final int textzcfz2983545=0x7f090263;
		public static final int textzcfz2983546=0x7f090264;
		public static final int textzcfz2983547=0x7f090265;
		public static final int textzcfz2983548=0x7f090266;
		public static final int textzcfz2983549=0x7f090267;
		public static final int textzcfz298354a=0x7f090235;
		public static final int textzcfz298355=0x7f09023b;
		public static final int textzcfz2983550=0x7f090268;
		public static final int textzcfz2983551=0x7f090269;
		public static final int textzcfz2983552=0x7f09026a;
		public static final int textzcfz2983553=0x7f09026b;
		public static final int textzcfz2983554=0x7f09026c;
		public static final int textzcfz2983555=0x7f09026d;
		public static final int textzcfz298355a=0x7f090236;
		public static final int textzcfz298356=0x7f09023c;
		public static final int textzcfz298357=0x7f09023d;
		public static final int textzcfz298358=0x7f09023e;
		public static final int textzcfz298359=0x7f09023f;
		public static final int textzcfz29835L=0x7f090230;
		public static final int textzcfz29835R=0x7f090231;
		public static final int textzfjgf1a=0x7f090371;
		public static final int textzfjgf1h=0x7f090372;
		public static final int textzfjgf2a=0x7f09037a;
		public static final int textzfjgf2h=0x7f090373;
		public static final int textzfjgf3h=0x7f090374;
		public static final int textzfjgf4h=0x7f090375;
		public static final int textzfjgf5h=0x7f090376;
		public static final int textzfjgf6h=0x7f090377;
		public static final int textzfjgf7h=0x7f090378;
		public static final int textzfjgf8h=0x7f090379;
		public static final int textzfjgz1h=0x7f09036c;
		public static final int textzfjgz2h=0x7f09036d;
		public static final int textzfjgz3h=0x7f09036e;
		public static final int textzfjgz4h=0x7f09036f;
		public static final int textzfjgz5h=0x7f090370;
		public static final int tian=0x7f090018;
		public static final int tianjiaxuanxiang=0x7f09009f;
		public static final int time=0x7f090078;
		public static final int tishi=0x7f0900ab;
		public static final int title=0x7f090099;
		public static final int tj_content=0x7f0900ea;
		public static final int tj_title=0x7f0900e9;
		public static final int tlz=0x7f0900f4;
		public static final int tongji=0x7f090054;
		public static final int twocade=0x7f0900a6;
		public static final int twocadetitle=0x7f0900a7;
		public static final int tzgg=0x7f090069;
		public static final int update=0x7f09018a;
		public static final int userid=0x7f09005d;
		public static final int waiting=0x7f0901f1;
		public static final int wancheng=0x7f090055;
		public static final int wdzgy=0x7f0900e4;
		public static final int whsyjsfxx=0x7f0901f0;
		public static final int whsyse=0x7f09037c;
		public static final int wifi_changing_network=0x7f09016d;
		public static final int wifi_ssid_label=0x7f09016e;
		public static final int wifi_type_label=0x7f09016f;
		public static final int woyaodengji=0x7f090396;
		public static final int wydj_cyrs=0x7f0903cd;
		public static final int wydj_dhhm=0x7f0903a8;
		public static final int wydj_dw_title=0x7f0903c9;
		public static final int wydj_dw_ywmc=0x7f0903ca;
		public static final int wydj_dwxz=0x7f0903cf;
		public static final int wydj_fd_add=0x7f0903c3;
		public static final int wydj_fd_del=0x7f0903c4;
		public static final int wydj_fdqk=0x7f0903c1;
		public static final int wydj_fzrxx=0x7f0903d0;
		public static final int wydj_fzrxx_1=0x7f0903d1;
		public static final int wydj_fzrxx_2=0x7f0903d2;
		public static final int wydj_fzrxx_3=0x7f0903d3;
		public static final int wydj_gdrs=0x7f0903b7;
		public static final int wydj_gsdjlxDm=0x7f0903cb;
		public static final int wydj_gsfzrq=0x7f0903af;
		public static final int wydj_gshbz=0x7f0903ab;
		public static final int wydj_gsjbmc=0x7f0903ac;
		public static final int wydj_gsjgbz=0x7f0903aa;
		public static final int wydj_gt_title=0x7f090397;
		public static final int wydj_guoji=0x7f0903bd;
		public static final int wydj_gyrs=0x7f0903b4;
		public static final int wydj_hhrs=0x7f0903b3;
		public static final int wydj_hsfs=0x7f0903cc;
		public static final int wydj_hujidizhi=0x7f0903be;
		public static final int wydj_jyfsDm=0x7f0903b8;
		public static final int wydj_jyfw=0x7f0903b6;
		public static final int wydj_jyyw=0x7f0903ba;
		public static final int wydj_kyslrq=0x7f0903b0;
		public static final int wydj_nsrjbxx=0x7f0903a1;
		public static final int wydj_nsrmc=0x7f0903a2;
		public static final int wydj_scjydz=0x7f0903a6;
		public static final int wydj_scjyqxQ=0x7f0903b1;
		public static final int wydj_scjyqxZ=0x7f0903b2;
		public static final int wydj_sfzzjhm=0x7f0903c0;
		public static final int wydj_sm=0x7f09039e;
		public static final int wydj_tj_fdqk=0x7f0903c2;
		public static final int wydj_ts=0x7f0903c6;
		public static final int wydj_tzbl_tishi=0x7f0903dc;
		public static final int wydj_tzfxx=0x7f0903d6;
		public static final int wydj_wjrs=0x7f0903ce;
		public static final int wydj_wzwz=0x7f0903b5;
		public static final int wydj_xxdz=0x7f0903a5;
		public static final int wydj_yddhhm=0x7f0903bf;
		public static final int wydj_yzbm=0x7f0903a7;
		public static final int wydj_yzxm=0x7f0903bc;
		public static final int wydj_yzxx=0x7f0903bb;
		public static final int wydj_zcdz=0x7f0903a4;
		public static final int wydj_zczb=0x7f0903d4;
		public static final int wydj_zczb2_=0x7f0903d5;
		public static final int wydj_zfjgbz=0x7f0903d8;
		public static final int wydj_zfjgxx=0x7f0903d7;
		public static final int wydj_zjhm=0x7f09039f;
		public static final int wydj_zjlx=0x7f0903a0;
		public static final int wydj_zyyw=0x7f0903b9;
		public static final int wydj_zzhm=0x7f0903ae;
		public static final int wydj_zzjgdm=0x7f0903a9;
		public static final int wydj_zzmc=0x7f0903ad;
		public static final int wydj_zzxs=0x7f0903a3;
		public static final int xbtz=0x7f0900dd;
		public static final int xfs=0x7f0900d7;
		public static final int xftz=0x7f0900de;
		public static final int xingbie=0x7f090186;
		public static final int xingming=0x7f0900c3;
		public static final int xjll29806=0x7f09026e;
		public static final int xjll29835=0x7f0901f2;
		public static final int xm=0x7f090185;
		public static final int xw_content=0x7f0900ec;
		public static final int xw_title=0x7f0900eb;
		public static final int xx=0x7f0900f7;
		public static final int xz=0x7f0900e3;
		public static final int xzlxr=0x7f0900e2;
		public static final int yhjs=0x7f09018e;
		public static final int yhmts=0x7f09005e;
		public static final int yjfk=0x7f09017f;
		public static final int yyfw=0x7f09006c;
		public static final int yys=0x7f0900d8;
		public static final int zcfg=0x7f090066;
		public static final int zcfz29806=0x7f090270;
		public static final int zcfz29835=0x7f0901f4;
		public static final int zgybh=0x7f090056;
		public static final int zjg_nsrsbh=0x7f0903d9;
		public static final int zjg_zjgFddbrmc=0x7f0903da;
		public static final int zjg_zjgmc=0x7f0903db;
		public static final int zmyw=0x7f0900cd;
		public static final int znjjs=0x7f090012;
		public static final int znjjsje=0x7f090015;
		public static final int znjjsjnrq=0x7f090014;
		public static final int znjjsjs=0x7f090016;
		public static final int znjjsts=0x7f09001b;
		public static final int znjjsts1=0x7f09001c;
		public static final int znjjsxjqx=0x7f090013;
		public static final int znts=0x7f090017;
		public static final int zq1=0x7f090021;
		public static final int zq10=0x7f09002a;
		public static final int zq11=0x7f09002b;
		public static final int zq12=0x7f09002c;
		public static final int zq2=0x7f090022;
		public static final int zq3=0x7f090023;
		public static final int zq4=0x7f090024;
		public static final int zq5=0x7f090025;
		public static final int zq6=0x7f090026;
		public static final int zq7=0x7f090027;
		public static final int zq8=0x7f090028;
		public static final int zq9=0x7f090029;
		public static final int zqjst=0x7f090020;
		public static final int zqks=0x7f09002d;
		public static final int zqkst=0x7f09001f;
		public static final int zqsj1=0x7f09002e;
		public static final int zqsj10=0x7f090037;
		public static final int zqsj11=0x7f090038;
		public static final int zqsj12=0x7f090039;
		public static final int zqsj2=0x7f09002f;
		public static final int zqsj3=0x7f090030;
		public static final int zqsj4=0x7f090031;
		public static final int zqsj5=0x7f090032;
		public static final int zqsj6=0x7f090033;
		public static final int zqsj7=0x7f090034;
		public static final int zqsj8=0x7f090035;
		public static final int zqsj9=0x7f090036;
		public static final int zqtitle=0x7f09001d;
		public static final int zqyft=0x7f09001e;
		public static final int zrts=0x7f0903e2;
		public static final int zzs=0x7f0900d6;
    }
    public static final class menu {
		public static final int main=0x7f0b0000;
    }
    public static final class raw {
		public static final int beep=0x7f040000;
		public static final int db_ctiy=0x7f040001;
		public static final int db_gszst=0x7f040002;
		public static final int db_guojia=0x7f040003;
		public static final int msg=0x7f040004;
        // exam questions
        public static final int ks_tk=0x7f041a00;
    }
    public static final class style {
		public static final int AppBaseTheme=0x7f0a0000;
		public static final int AppTheme=0x7f0a0001;
		public static final int EditText=0x7f0a000b;
		public static final int EditText_blueContent=0x7f0a000c;
		public static final int LoginCheckboxTheme=0x7f0a0003;
		public static final int TextView=0x7f0a0009;
		public static final int TextView_SecondTitle=0x7f0a000a;
		public static final int button_small_style=0x7f0a0007;
		public static final int button_style=0x7f0a0005;
		public static final int digit_button_style=0x7f0a0006;
		public static final int display_style=0x7f0a0008;
		public static final int radioTheme=0x7f0a0004;
		public static final int spinner_style=0x7f0a0002;
    }
}
