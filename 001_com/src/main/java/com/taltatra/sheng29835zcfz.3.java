package com.taltatra;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import com.gartevex.chat.common.bean.TransCoding;
import com.gartevex.client.MyApplication;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.json.JSONException;
import org.json.JSONObject;

public class sheng29835zcfz extends Activity implements View.OnClickListener {

    protected HttpClient httpClient;
    private HttpPost request;
    private HttpResponse response;
    private SharedPreferences sp, spzcfz29835, splrb29835, spxjll29835;

    private void sb() {
        ExecutorService exec = Executors.newSingleThreadExecutor();
        //使用ExecutorService启动一个新的线程，而Executors它是一个工具类提供的功能是，创建一个只有一个线程的线程池。
        exec.execute(new Runnable() {
            @Override
            public void run() {

                try {
                    spxjll29835 = getSharedPreferences("xjll29835", MODE_PRIVATE);
                    splrb29835 = getSharedPreferences("lrb29835", MODE_PRIVATE);
                    String cwbbxx = spxjll29835.getString("cwbbxx", "0");
                    System.out.println("cwbbxx:" + cwbbxx);
                    // 创建HttpPost对象
                    String strurl = MyApplication.url + "cwbbsb" + cwbbxx;
                    httpClient = new DefaultHttpClient();
                    request = new HttpPost(strurl);
                    // 设置每个字段的名称和内容
                    JSONObject params = new JSONObject();
                    // AES 密钥
                    String key = "AES_KEY_16_BYTES";

                    // 从SharedPreferences中获取存储的资产负债表数据和利润表数据

                    sp = getSharedPreferences("UserInfo", MODE_PRIVATE);
                    params.put("nsrsbh", TransCoding.c(TransCoding.AESencrypt(sp.getString("taxNum", "0"), key)));
                    params.put("nsrmc", TransCoding.c(TransCoding.AESencrypt(sp.getString("unitName", "0"), key)));
                    //资产负债表
                    params.put("editzcfz2983511", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983511", "0"), key)));
                    params.put("editzcfz2983512", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983512", "0"), key)));
                    params.put("editzcfz2983521", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983521", "0"), key)));
                    params.put("editzcfz2983522", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983522", "0"), key)));
                    params.put("editzcfz2983531", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983531", "0"), key)));
                    params.put("editzcfz2983532", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983532", "0"), key)));
                    params.put("editzcfz2983541", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983541", "0"), key)));
                    params.put("editzcfz2983542", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983542", "0"), key)));
                    params.put("editzcfz2983551", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983551", "0"), key)));
                    params.put("editzcfz2983552", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983552", "0"), key)));
                    params.put("editzcfz2983561", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983561", "0"), key)));
                    params.put("editzcfz2983562", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983562", "0"), key)));
                    params.put("editzcfz2983571", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983571", "0"), key)));
                    params.put("editzcfz2983572", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983572", "0"), key)));
                    params.put("editzcfz2983581", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983581", "0"), key)));
                    params.put("editzcfz2983582", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983582", "0"), key)));
                    params.put("editzcfz2983591", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983591", "0"), key)));
                    params.put("editzcfz2983592", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz2983592", "0"), key)));
                    params.put("editzcfz29835101", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835101", "0"), key)));
                    params.put("editzcfz29835102", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835102", "0"), key)));
                    params.put("editzcfz29835111", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835111", "0"), key)));
                    params.put("editzcfz29835112", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835112", "0"), key)));
                    params.put("editzcfz29835121", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835121", "0"), key)));
                    params.put("editzcfz29835122", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835122", "0"), key)));
                    params.put("editzcfz29835131", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835131", "0"), key)));
                    params.put("editzcfz29835132", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835132", "0"), key)));
                    params.put("editzcfz29835141", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835141", "0"), key)));
                    params.put("editzcfz29835142", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835142", "0"), key)));
                    params.put("editzcfz29835151", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835151", "0"), key)));
                    params.put("editzcfz29835152", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835152", "0"), key)));
                    params.put("editzcfz29835161", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835161", "0"), key)));
                    params.put("editzcfz29835162", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835162", "0"), key)));
                    params.put("editzcfz29835171", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835171", "0"), key)));
                    params.put("editzcfz29835172", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835172", "0"), key)));
                    params.put("editzcfz29835181", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835181", "0"), key)));
                    params.put("editzcfz29835182", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835182", "0"), key)));
                    params.put("editzcfz29835191", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835191", "0"), key)));
                    params.put("editzcfz29835192", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835192", "0"), key)));
                    params.put("editzcfz29835201", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835201", "0"), key)));
                    params.put("editzcfz29835202", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835202", "0"), key)));
                    params.put("editzcfz29835211", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835211", "0"), key)));
                    params.put("editzcfz29835212", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835212", "0"), key)));
                    params.put("editzcfz29835221", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835221", "0"), key)));
                    params.put("editzcfz29835222", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835222", "0"), key)));
                    params.put("editzcfz29835231", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835231", "0"), key)));
                    params.put("editzcfz29835232", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835232", "0"), key)));
                    params.put("editzcfz29835241", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835241", "0"), key)));
                    params.put("editzcfz29835242", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835242", "0"), key)));
                    params.put("editzcfz29835251", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835251", "0"), key)));
                    params.put("editzcfz29835252", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835252", "0"), key)));
                    params.put("editzcfz29835261", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835261", "0"), key)));
                    params.put("editzcfz29835262", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835262", "0"), key)));
                    params.put("editzcfz29835271", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835271", "0"), key)));
                    params.put("editzcfz29835272", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835272", "0"), key)));
                    params.put("editzcfz29835281", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835281", "0"), key)));
                    params.put("editzcfz29835282", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835282", "0"), key)));
                    params.put("editzcfz29835291", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835291", "0"), key)));
                    params.put("editzcfz29835292", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835292", "0"), key)));
                    params.put("editzcfz29835301", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835301", "0"), key)));
                    params.put("editzcfz29835302", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835302", "0"), key)));
                    params.put("editzcfz29835311", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835311", "0"), key)));
                    params.put("editzcfz29835312", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835312", "0"), key)));
                    params.put("editzcfz29835321", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835321", "0"), key)));
                    params.put("editzcfz29835322", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835322", "0"), key)));
                    params.put("editzcfz29835331", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835331", "0"), key)));
                    params.put("editzcfz29835332", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835332", "0"), key)));
                    params.put("editzcfz29835341", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835341", "0"), key)));
                    params.put("editzcfz29835342", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835342", "0"), key)));
                    params.put("editzcfz29835351", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835351", "0"), key)));
                    params.put("editzcfz29835352", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835352", "0"), key)));
                    params.put("editzcfz29835361", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835361", "0"), key)));
                    params.put("editzcfz29835362", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835362", "0"), key)));
                    params.put("editzcfz29835371", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835371", "0"), key)));
                    params.put("editzcfz29835372", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835372", "0"), key)));
                    params.put("editzcfz29835381", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835381", "0"), key)));
                    params.put("editzcfz29835382", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835382", "0"), key)));
                    params.put("editzcfz29835391", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835391", "0"), key)));
                    params.put("editzcfz29835392", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835392", "0"), key)));
                    params.put("editzcfz29835401", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835401", "0"), key)));
                    params.put("editzcfz29835402", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835402", "0"), key)));
                    params.put("editzcfz29835411", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835411", "0"), key)));
                    params.put("editzcfz29835412", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835412", "0"), key)));
                    params.put("editzcfz29835421", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835421", "0"), key)));
                    params.put("editzcfz29835422", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835422", "0"), key)));
                    params.put("editzcfz29835431", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835431", "0"), key)));
                    params.put("editzcfz29835432", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835432", "0"), key)));
                    params.put("editzcfz29835441", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835441", "0"), key)));
                    params.put("editzcfz29835442", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835442", "0"), key)));
                    params.put("editzcfz29835451", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835451", "0"), key)));
                    params.put("editzcfz29835452", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835452", "0"), key)));
                    params.put("editzcfz29835461", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835461", "0"), key)));
                    params.put("editzcfz29835462", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835462", "0"), key)));
                    params.put("editzcfz29835471", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835471", "0"), key)));
                    params.put("editzcfz29835472", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835472", "0"), key)));
                    params.put("editzcfz29835481", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835481", "0"), key)));
                    params.put("editzcfz29835482", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835482", "0"), key)));
                    params.put("editzcfz29835491", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835491", "0"), key)));
                    params.put("editzcfz29835492", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835492", "0"), key)));
                    params.put("editzcfz29835501", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835501", "0"), key)));
                    params.put("editzcfz29835502", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835502", "0"), key)));
                    params.put("editzcfz29835511", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835511", "0"), key)));
                    params.put("editzcfz29835512", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835512", "0"), key)));
                    params.put("editzcfz29835521", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835521", "0"), key)));
                    params.put("editzcfz29835522", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835522", "0"), key)));
                    params.put("editzcfz29835531", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835531", "0"), key)));
                    params.put("editzcfz29835532", TransCoding.c(TransCoding.AESencrypt(spzcfz29835.getString("editzcfz29835532", "0"), key)));
                    //利润表
                    params.put("editlrb2983511", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983511", "0"), key)));
                    params.put("editlrb2983512", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983512", "0"), key)));
                    params.put("editlrb2983521", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983521", "0"), key)));
                    params.put("editlrb2983522", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983522", "0"), key)));
                    params.put("editlrb2983531", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983531", "0"), key)));
                    params.put("editlrb2983532", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983532", "0"), key)));
                    params.put("editlrb2983541", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983541", "0"), key)));
                    params.put("editlrb2983542", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983542", "0"), key)));
                    params.put("editlrb2983551", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983551", "0"), key)));
                    params.put("editlrb2983552", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983552", "0"), key)));
                    params.put("editlrb2983561", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983561", "0"), key)));
                    params.put("editlrb2983562", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983562", "0"), key)));
                    params.put("editlrb2983571", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983571", "0"), key)));
                    params.put("editlrb2983572", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983572", "0"), key)));
                    params.put("editlrb2983581", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983581", "0"), key)));
                    params.put("editlrb2983582", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983582", "0"), key)));
                    params.put("editlrb2983591", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983591", "0"), key)));
                    params.put("editlrb2983592", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb2983592", "0"), key)));
                    params.put("editlrb29835101", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835101", "0"), key)));
                    params.put("editlrb29835102", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835102", "0"), key)));
                    params.put("editlrb29835111", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835111", "0"), key)));
                    params.put("editlrb29835112", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835112", "0"), key)));
                    params.put("editlrb29835121", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835121", "0"), key)));
                    params.put("editlrb29835122", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835122", "0"), key)));
                    params.put("editlrb29835131", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835131", "0"), key)));
                    params.put("editlrb29835132", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835132", "0"), key)));
                    params.put("editlrb29835141", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835141", "0"), key)));
                    params.put("editlrb29835142", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835142", "0"), key)));
                    params.put("editlrb29835151", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835151", "0"), key)));
                    params.put("editlrb29835152", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835152", "0"), key)));
                    params.put("editlrb29835161", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835161", "0"), key)));
                    params.put("editlrb29835162", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835162", "0"), key)));
                    params.put("editlrb29835171", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835171", "0"), key)));
                    params.put("editlrb29835172", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835172", "0"), key)));
                    params.put("editlrb29835181", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835181", "0"), key)));
                    params.put("editlrb29835182", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835182", "0"), key)));
                    params.put("editlrb29835191", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835191", "0"), key)));
                    params.put("editlrb29835192", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835192", "0"), key)));
                    params.put("editlrb29835201", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835201", "0"), key)));
                    params.put("editlrb29835202", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835202", "0"), key)));
                    params.put("editlrb29835211", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835211", "0"), key)));
                    params.put("editlrb29835212", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835212", "0"), key)));
                    params.put("editlrb29835221", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835221", "0"), key)));
                    params.put("editlrb29835222", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835222", "0"), key)));
                    params.put("editlrb29835231", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835231", "0"), key)));
                    params.put("editlrb29835232", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835232", "0"), key)));
                    params.put("editlrb29835241", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835241", "0"), key)));
                    params.put("editlrb29835242", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835242", "0"), key)));
                    params.put("editlrb29835251", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835251", "0"), key)));
                    params.put("editlrb29835252", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835252", "0"), key)));
                    params.put("editlrb29835261", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835261", "0"), key)));
                    params.put("editlrb29835262", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835262", "0"), key)));
                    params.put("editlrb29835271", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835271", "0"), key)));
                    params.put("editlrb29835272", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835272", "0"), key)));
                    params.put("editlrb29835281", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835281", "0"), key)));
                    params.put("editlrb29835282", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835282", "0"), key)));
                    params.put("editlrb29835291", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835291", "0"), key)));
                    params.put("editlrb29835292", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835292", "0"), key)));
                    params.put("editlrb29835301", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835301", "0"), key)));
                    params.put("editlrb29835302", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835302", "0"), key)));
                    params.put("editlrb29835311", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835311", "0"), key)));
                    params.put("editlrb29835312", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835312", "0"), key)));
                    params.put("editlrb29835321", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835321", "0"), key)));
                    params.put("editlrb29835322", TransCoding.c(TransCoding.AESencrypt(splrb29835.getString("editlrb29835322", "0"), key)));
                    //现金流量表
                    params.put("editxjll2983511", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983511", "0"), key)));
                    params.put("editxjll2983512", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983512", "0"), key)));
                    params.put("editxjll2983521", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983521", "0"), key)));
                    params.put("editxjll2983522", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983522", "0"), key)));
                    params.put("editxjll2983531", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983531", "0"), key)));
                    params.put("editxjll2983532", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983532", "0"), key)));
                    params.put("editxjll2983541", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983541", "0"), key)));
                    params.put("editxjll2983542", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983542", "0"), key)));
                    params.put("editxjll2983551", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983551", "0"), key)));
                    params.put("editxjll2983552", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983552", "0"), key)));
                    params.put("editxjll2983561", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983561", "0"), key)));
                    params.put("editxjll2983562", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983562", "0"), key)));
                    params.put("editxjll2983571", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983571", "0"), key)));
                    params.put("editxjll2983572", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983572", "0"), key)));
                    params.put("editxjll2983581", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983581", "0"), key)));
                    params.put("editxjll2983582", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983582", "0"), key)));
                    params.put("editxjll2983591", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983591", "0"), key)));
                    params.put("editxjll2983592", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll2983592", "0"), key)));
                    params.put("editxjll29835101", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835101", "0"), key)));
                    params.put("editxjll29835102", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835102", "0"), key)));
                    params.put("editxjll29835111", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835111", "0"), key)));
                    params.put("editxjll29835112", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835112", "0"), key)));
                    params.put("editxjll29835121", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835121", "0"), key)));
                    params.put("editxjll29835122", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835122", "0"), key)));
                    params.put("editxjll29835131", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835131", "0"), key)));
                    params.put("editxjll29835132", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835132", "0"), key)));
                    params.put("editxjll29835141", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835141", "0"), key)));
                    params.put("editxjll29835142", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835142", "0"), key)));
                    params.put("editxjll29835151", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835151", "0"), key)));
                    params.put("editxjll29835152", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835152", "0"), key)));
                    params.put("editxjll29835161", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835161", "0"), key)));
                    params.put("editxjll29835162", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835162", "0"), key)));
                    params.put("editxjll29835171", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editzcfz29835171", "0"), key)));
                    params.put("editxjll29835172", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835172", "0"), key)));
                    params.put("editxjll29835181", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835181", "0"), key)));
                    params.put("editxjll29835182", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835182", "0"), key)));
                    params.put("editxjll29835191", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835191", "0"), key)));
                    params.put("editxjll29835192", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835192", "0"), key)));
                    params.put("editxjll29835201", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835201", "0"), key)));
                    params.put("editxjll29835202", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835202", "0"), key)));
                    params.put("editxjll29835211", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835211", "0"), key)));
                    params.put("editxjll29835212", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835212", "0"), key)));
                    params.put("editxjll29835221", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835221", "0"), key)));
                    params.put("editxjll29835222", TransCoding.c(TransCoding.AESencrypt(spxjll29835.getString("editxjll29835222", "0"), key)));
                    // 设置请求主体
                    StringEntity stringEntity = new StringEntity(params.toString());
                    stringEntity.setContentEncoding(new BasicHeader(
                            "Content-Type", "application/json"));
                    request.setEntity(stringEntity);
                    // 发送请求并获取响应
                    response = httpClient.execute(request);
                    int code = response.getStatusLine().getStatusCode();
                    System.out.println(code);
                    if (code == 200) {

                        handler.sendEmptyMessage(1);
                    } else {
                        handler.sendEmptyMessage(5);
                    }

                } catch (ClientProtocolException e1) {
                    e1.printStackTrace();
                } catch (IOException e1) {
                    e1.printStackTrace();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }
}
