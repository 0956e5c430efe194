/*
 * Robolectric tests of the Kaoshi practice screen. start() writes a user id and a practice id into
 * the UserInfo preferences before building the activity, which loads that practice. The tests
 * click answers, submit each item to get its result line, move between items and hand in. Handing
 * in writes one summary string per item back into the same preferences.
 */
package com.gartevex.zxpx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.gartevex.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class KaoshiTest {

    /**
     * The preferences must be committed before the activity is built, because the title and first
     * item are already shown right after setup.
     */
    private static Kaoshi start(String practice) {
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit()
                .putString("userid", "13010201").putString("sjdm", practice).commit();
        return Robolectric.buildActivity(Kaoshi.class).setup().get();
    }

    private static void click(Kaoshi k, int id) {
        k.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String text(Kaoshi k, int id) {
        return ((TextView) k.findViewById(id)).getText().toString();
    }

    @Test
    public void practiceIsAnsweredCheckedAndHandedIn() {
        Kaoshi k = start("zggf_sds");
        assertEquals("所得税练习试题", text(k, R.id.ks_title));
        assertEquals("单选题", text(k, R.id.ks_st_type));
        assertEquals("企业所得税的基本税率是：", text(k, R.id.ks_st_nr));
        assertEquals("C. 25%", text(k, R.id.ks_c));
        click(k, R.id.ks_c);
        click(k, R.id.ks_st_tj);
        // The result line is the verdict, a tab, then the reference answer.
        assertEquals("正确\t参考答案：C", text(k, R.id.ks_st_ckda));
        click(k, R.id.btn_xia);
        assertEquals("判断题", text(k, R.id.ks_st_type));
        // Moving on hides the previous item's result.
        assertEquals(View.GONE, k.findViewById(R.id.ks_st_ckda).getVisibility());
        click(k, R.id.ks_a);
        click(k, R.id.ks_st_tj);
        assertEquals("错误\t参考答案：B", text(k, R.id.ks_st_ckda));
        click(k, R.id.btn_xia);
        // Moving past the last item shows a toast.
        assertEquals("已经是最后一题", ShadowToast.getTextOfLatestToast());
        click(k, R.id.kstijiao);
        SharedPreferences prefs = k.getSharedPreferences("UserInfo", 0);
        // Each summary is stored under kstj plus the item index counted from 0, and the practice
        // id is stored under sjbh.
        assertEquals("第1题 正确 你的答案：C 参考答案：C", prefs.getString("kstj0", ""));
        assertEquals("第2题 错误 你的答案：A 参考答案：B", prefs.getString("kstj1", ""));
        assertEquals("zggf_sds", prefs.getString("sjbh", ""));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    @Test
    public void multipleChoiceNeedsEveryRightLetter() {
        Kaoshi k = start("zggf_srhs");
        assertEquals("多选题", text(k, R.id.ks_st_type));
        click(k, R.id.ks_st_tj);
        // Submitting with nothing ticked gives a toast instead of a verdict.
        assertEquals("请选择答案", ShadowToast.getTextOfLatestToast());
        ((CompoundButton) k.findViewById(R.id.duo_a)).setChecked(true);
        ((CompoundButton) k.findViewById(R.id.duo_b)).setChecked(true);
        click(k, R.id.ks_st_tj);
        // Ticking only A and B is judged wrong, because all three right letters are needed.
        assertEquals("错误\t参考答案：ABC", text(k, R.id.ks_st_ckda));
        ((CompoundButton) k.findViewById(R.id.duo_c)).setChecked(true);
        click(k, R.id.ks_st_tj);
        assertEquals("正确\t参考答案：ABC", text(k, R.id.ks_st_ckda));
        click(k, R.id.btn_shang);
        // Moving back from the first item shows a toast.
        assertEquals("已经是第一题", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void randomModeShowsAnAnsweredItemLocked() {
        Kaoshi k = start("suijimoshi");
        assertEquals("随机模式", text(k, R.id.ks_title));
        // In random mode B is the right answer for the first item.
        click(k, R.id.ks_b);
        click(k, R.id.ks_st_tj);
        click(k, R.id.btn_xia);
        assertTrue(k.findViewById(R.id.ks_a).isEnabled());
        click(k, R.id.btn_shang);
        // Going back to the answered item restores its choice, disables the option and shows its
        // verdict.
        assertTrue(((CompoundButton) k.findViewById(R.id.ks_b)).isChecked());
        assertFalse(k.findViewById(R.id.ks_b).isEnabled());
        assertEquals("正确\t参考答案：B", text(k, R.id.ks_st_ckda));
        click(k, R.id.btn_xia); // the true/false item again, after the locked one
        assertEquals("判断题", text(k, R.id.ks_st_type));
        // Leaving the locked item re-enables the options for the next item.
        assertTrue(k.findViewById(R.id.ks_a).isEnabled());
        assertTrue(k.findViewById(R.id.ks_b).isEnabled());
    }
}
