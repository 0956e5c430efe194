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

public class sheng29806zcfz extends Activity implements View.OnClickListener {
    protected HttpClient httpClient;
    private HttpPost request;
    private HttpResponse response;
    private SharedPreferences spzcfz29806;
    private SharedPreferences spxjll29806;
    private SharedPreferences splrb29806;
    private SharedPreferences sp;

    private void sb() {

        ExecutorService exec = Executors.newSingleThreadExecutor();
        exec.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {

                            spxjll29806 = getSharedPreferences("xjll"+"29806", 0);
                            splrb29806 = getSharedPreferences("lrb"+"29806", 0);

                            String cwbbxx = spxjll29806.getString("cwbbxx", "0");
                            System.out.println("cwbbxx:"+cwbbxx);

                            String strurl = MyApplication.url+"cwbbsb"+cwbbxx;
                            httpClient = new DefaultHttpClient();
                            request = new HttpPost(strurl);
                            JSONObject loginEntityObject = new JSONObject();

                            sp = getSharedPreferences("UserInfo", 0);
                            loginEntityObject.put("nsrsbh", TransCoding
                                    .c(TransCoding.AESencrypt(sp.getString("taxNum",
                                            "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("nsrmc", TransCoding
                                    .c(TransCoding.AESencrypt(sp.getString("unitName",
                                            "0"), "0123456789ABCDEF")));

                            loginEntityObject.put("editzcfz29806"+"11", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980611"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"12", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980612"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"21", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980621"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"22", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980622"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"31", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980631"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"32", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980632"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"41", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980641"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"42", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980642"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"51", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980651"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"52", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980652"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"61", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980661"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"62", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980662"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"71", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980671"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"72", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980672"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"81", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980681"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"82", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980682"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"91", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980691"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"92", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz2980692"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"101", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806101"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"102", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806102"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"111", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806111"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"112", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806112"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"121", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806121"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"122", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806122"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"131", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806131"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"132", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806132"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"141", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806141"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"142", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806142"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"151", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806151"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"152", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806152"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"161", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806161"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"162", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806162"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"171", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806171"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"172", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806172"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"181", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806181"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"182", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806182"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"191", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806191"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"192", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806192"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"201", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806201"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"202", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806202"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"211", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806211"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"212", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806212"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"221", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806221"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"222", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806222"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"231", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806231"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"232", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806232"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"241", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806241"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"242", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806242"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"251", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806251"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"252", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806252"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"261", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806261"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"262", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806262"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"271", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806271"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"272", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806272"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"281", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806281"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"282", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806282"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"291", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806291"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"292", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806292"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"301", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806301"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"302", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806302"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"311", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806311"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"312", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806312"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"321", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806321"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"322", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806322"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"331", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806331"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"332", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806332"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"341", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806341"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"342", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806342"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"351", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806351"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"352", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806352"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"361", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806361"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"362", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806362"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"371", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806371"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"372", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806372"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"381", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806381"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"382", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806382"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"391", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806391"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"392", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806392"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"401", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806401"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"402", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806402"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"411", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806411"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"412", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806412"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"421", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806421"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"422", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806422"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"431", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806431"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"432", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806432"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"441", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806441"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"442", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806442"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"451", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806451"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"452", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806452"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"461", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806461"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"462", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806462"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"471", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806471"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"472", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806472"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"481", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806481"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"482", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806482"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"491", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806491"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"492", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806492"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"501", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806501"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"502", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806502"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"511", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806511"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"512", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806512"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"521", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806521"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"522", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806522"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"531", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"532", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"541", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"542", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"551", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"552", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"561", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"562", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"571", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"572", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"581", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"582", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"591", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"592", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"601", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"602", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"611", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"612", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"621", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"622", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"631", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"632", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"641", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editzcfz29806"+"642", TransCoding
                                    .c(TransCoding.AESencrypt(spzcfz29806.getString("editzcfz29806532"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "11", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980611"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "21", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980621"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "31", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980631"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "41", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980641"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "51", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980651"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "61", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980661"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "71", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980671"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "81", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980681"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "91", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll2980691"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "101", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806101"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "111", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806111"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "121", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806121"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "131", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806131"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "141", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806141"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "151", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806151"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "161", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806161"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "171", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806171"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "181", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806181"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "191", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806191"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "201", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806201"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "211", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806211"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "221", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806221"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "231", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806231"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "241", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806241"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "251", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806251"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "261", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806261"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "271", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806271"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "281", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806281"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "291", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806291"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "301", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806301"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "311", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806311"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "321", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806321"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "331", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806331"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "341", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806341"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "351", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806351"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "361", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806361"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "371", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806371"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "381", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806381"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "391", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806391"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "401", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806401"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "411", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806411"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "421", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806421"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "431", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806431"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "441", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806441"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "451", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806451"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "461", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806462"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "471", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806471"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "481", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806482"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "491", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806491"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "501", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806501"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "511", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806511"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "521", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806522"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "531", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806531"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "541", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806542"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "551", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806551"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editxjll29806" + "561", TransCoding
                                    .c(TransCoding.AESencrypt(spxjll29806.getString("editxjll29806561"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "11", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980611"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "12", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980612"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "21", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980621"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "22", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980622"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "31", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980631"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "32", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980632"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "41", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980641"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "42", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980642"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "51", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980651"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "52", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980652"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "61", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980661"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "62", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980662"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "71", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980671"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "72", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980672"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "81", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980681"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "82", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980682"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "91", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980691"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "92", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb2980692"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "101", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806101"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "102", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806102"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "111", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806111"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "112", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806112"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "121", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806121"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "122", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806122"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "131", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806131"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "132", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806132"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "141", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806141"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "142", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806142"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "151", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806151"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "152", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806152"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "161", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806161"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "162", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806162"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "171", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806171"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "172", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806172"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "181", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806181"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "182", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806182"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "191", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806191"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "192", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806192"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "201", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806201"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "202", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806202"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "211", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806211"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "212", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806212"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "221", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806221"
                                            , "0"), "0123456789ABCDEF")));
                            loginEntityObject.put("editlrb29806" + "222", TransCoding
                                    .c(TransCoding.AESencrypt(splrb29806.getString("editlrb29806222"
                                            , "0"), "0123456789ABCDEF")));




                            StringEntity se = new StringEntity(
                                    loginEntityObject.toString());// 向服务器发送的数据
                            se.setContentEncoding(new BasicHeader(
                                    "Content-Type", "application/json"));
                            request.setEntity(se);
                            response = httpClient.execute(request);// 发送数据并等待服务器返回信息
                            int code = response.getStatusLine().getStatusCode();
                            System.out.println(code);
                            if (code == 200) {
                                handler.sendEmptyMessage(1);
                            } else {

                                handler.sendEmptyMessage(5);
                            }
                            // 如果以上操作报错则跳转至catch中

                        } catch (ClientProtocolException e) {
                            e.printStackTrace();
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

}
