package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.gartevex.client.MyApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.Callable;

/** The screens from other versions (issue 13), each started by intent as nothing opens them. */
@RunWith(RobolectricTestRunner.class)
public class OtherVersionTest {
    @Rule
    public AppServerRule app = new AppServerRule();

    /** Runs the main looper until done says so (the screens' threads sleep before they answer). */
    static void await(Callable<Boolean> done) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", done.call());
    }

    static void user(int type, String taxNum, String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", Context.MODE_PRIVATE).edit()
                .putInt("type", type).putString("userid", taxNum).putString("taxNum", taxNum)
                .putString("name", name).putString("unitName", "石家庄长安机械厂").commit();
    }

    @Test
    public void suggestionIsSentAndStored() throws Exception {
        user(1, "130102000000001", "张三");
        final Suggestion activity = Robolectric.buildActivity(Suggestion.class).setup().get();
        activity.findViewById(R.id.submit).performClick();
        assertEquals("标题不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.suggtitle)).setText("申报期提醒");
        activity.findViewById(R.id.submit).performClick();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.content)).setText("希望提前三天提醒");
        activity.findViewById(R.id.submit).performClick();
        await(activity::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        Map<String, String> form = app.server.store.forms("payersugg").get(0);
        assertEquals("130102000000001", form.get("userName"));
        assertEquals("石家庄长安机械厂", form.get("busName"));
        assertEquals("希望提前三天提醒", form.get("content"));
    }

    @Test
    public void suggestionFailsWhenTheServerFails() throws Exception {
        user(1, "130102000000001", "张三");
        app.server.stop();
        final Suggestion activity = Robolectric.buildActivity(Suggestion.class).setup().get();
        ((EditText) activity.findViewById(R.id.suggtitle)).setText("标题");
        ((EditText) activity.findViewById(R.id.content)).setText("内容");
        activity.findViewById(R.id.submit).performClick();
        await(() -> "提交失败，请重试".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!activity.isFinishing());
    }

    @Test
    public void taxKnowledgeMenuOpensItsPages() {
        user(1, "130102000000001", "张三");
        Caishuizhiku activity = Robolectric.buildActivity(Caishuizhiku.class).setup().get();
        View lesson = activity.findViewById(R.id.cszk_btn_ydkt);
        assertEquals(View.VISIBLE, lesson.getVisibility());
        lesson.performClick();
        WebView web = (WebView) activity.findViewById(R.id.webview_cszk);
        assertEquals("http://mobile.zgcszkw.com/?redirect=Lesson&hbgs=130102000000001&name=张三",
                shadowOf(web).getLastLoadedUrl());
        assertEquals(View.GONE, activity.findViewById(R.id.cszk_layout_type).getVisibility());
        activity.back(null);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cszk_layout_type).getVisibility());
        activity.back(null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void taxKnowledgeLessonIsForTaxpayersOnly() {
        user(0, "wangli", "王丽");
        Activity activity = Robolectric.buildActivity(Caishuizhiku.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.cszk_btn_ydkt).getVisibility());
    }

    @Test
    public void regulationsPageLoadsAndRefreshes() {
        Qgsszggf activity = Robolectric.buildActivity(Qgsszggf.class).setup().get();
        WebView web = (WebView) activity.findViewById(R.id.qgsszggfwebView1);
        assertEquals(MyApplication.baseUrl + "guifan", shadowOf(web).getLastLoadedUrl());
        web.loadUrl("about:blank");
        activity.findViewById(R.id.qgsszggfshuaxin).performClick();
        assertEquals(MyApplication.baseUrl + "guifan", shadowOf(web).getLastLoadedUrl());
        activity.findViewById(R.id.qgsszggfback).performClick();
        assertTrue(activity.isFinishing());
    }
}
