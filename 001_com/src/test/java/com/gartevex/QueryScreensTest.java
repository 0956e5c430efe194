/*
 * Covers query and information screens: a late fee calculator, the taxpayer search, invoice check
 * pages, document photo capture, policy lists and several web and menu screens. Tests build each
 * screen with open, take the intent it started with next, which also asserts the target class, and
 * build the following screen from that intent, so a chain of screens is followed one hop at a
 * time. Web screens are checked twice: the URL their WebView loaded, and page fetching that URL
 * from the app server held by AppServerRule. Screens that load data on their own thread are polled
 * by running the main looper until the results appear.
 */
package com.gartevex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.gartevex.camera.PhotoUtils;
import com.gartevex.camera.yulan;
import com.gartevex.client.MyApplication;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QueryScreensTest {
    @Rule public AppServerRule app = new AppServerRule();

    /** The page a web screen loads, as the app server answers it (HTTP 200 required). */
    static String page(String url) throws java.io.IOException {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(url).openConnection();
        // The page is fetched with plain HTTP, outside the WebView, so the server's real answer is
        // checked; any status other than 200 fails before the body is read.
        assertEquals(200, c.getResponseCode());
        try (java.io.InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        }
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup() takes the screen through create, start and resume, so its views are ready when
        // this returns.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity from, Class<?> expected) {
        // Takes the earliest activity the screen started and fails unless it is the expected
        // class; the intent is returned so the next screen can be built from it.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void click(ListView list, int position) {
        // Passes a real row view from the adapter so listeners that read the clicked view's
        // children find them; the position is also used as the id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        // Clicking the field opens a DatePickerDialog; confirming it lets the screen write the
        // field, and the idle runs what the click posted. Months are zero-based, as in DatePicker.
        screen.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void lateFeeCountsDaysAndAmountWithOctoberDates() {
        Znjjs screen = open(Znjjs.class, null);
        // Month 9 is October, so the deadline becomes 2024-10-08, and month 10 makes the pay date
        // 2024-11-07.
        pickDate(screen, R.id.xjrq, 2024, 9, 8);
        pickDate(screen, R.id.jnrq, 2024, 10, 7);
        ((EditText) screen.findViewById(R.id.jnje)).setText("1000");
        screen.findViewById(R.id.jisuan).performClick();
        assertEquals("2024-10-08", ((EditText) screen.findViewById(R.id.xjrq)).getText().toString());
        // From October 8 to November 7 is 30 days; 15.0 on 1000 over 30 days works out to 0.0005
        // of the amount per day.
        assertEquals("30", ((TextView) screen.findViewById(R.id.riqi)).getText().toString());
        assertEquals("15.0", ((TextView) screen.findViewById(R.id.rmb)).getText().toString());
    }

    @Test
    public void lateFeeWantsAnAmountAndAPayDateAfterTheDeadline() {
        Znjjs screen = open(Znjjs.class, null);
        ((EditText) screen.findViewById(R.id.xjrq)).setText("2024-03-01");
        ((EditText) screen.findViewById(R.id.jnrq)).setText("2024-02-01");
        // Text is set directly instead of through the pickers; the amount is checked first, so the
        // date order is only checked once an amount is there.
        screen.findViewById(R.id.jisuan).performClick();
        assertEquals("请输入滞纳税款金额", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.jnje)).setText("1000");
        screen.findViewById(R.id.jisuan).performClick();
        assertEquals("缴纳日期不能早于限缴期限", ShadowToast.getTextOfLatestToast());
        // No fee is shown when the pay date is before the deadline.
        assertEquals("", ((TextView) screen.findViewById(R.id.rmb)).getText().toString());
    }

    /** PayerCheck → PayerList, whose thread asks the server and waits about 5 s. */
    private ListView search(String payerNum, String busName) throws Exception {
        // A staff user with an office number; the name search below expects results limited by
        // this office.
        RuntimeEnvironment.getApplication().getSharedPreferences("UserInfo", 0).edit()
                .putInt("type", 0).putString("organNum", "11301000000").commit();
        PayerCheck check = open(PayerCheck.class, null);
        ((EditText) check.findViewById(R.id.payernum)).setText(payerNum);
        ((EditText) check.findViewById(R.id.payername)).setText(busName);
        check.findViewById(R.id.check).performClick();
        // PayerList is built from the intent PayerCheck started, so the search terms reach it.
        PayerList results = open(PayerList.class, next(check, PayerList.class));
        ListView list = (ListView) results.findViewById(R.id.list);
        // Polls for up to 20 s, idling the main looper so the thread's answer can set the adapter.
        for (long end = System.currentTimeMillis() + 20000; list.getAdapter() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull("no answer from the search", list.getAdapter());
        return list;
    }

    @Test
    public void searchByNumberListsTheTaxpayerAndARowOpensItsDetail() throws Exception {
        ListView list = search("130203000000003", "");
        assertEquals(1, list.getAdapter().getCount());
        // Tapping the row opens PayerDetail with that taxpayer's fields.
        click(list, 0);
        PayerDetail detail = open(PayerDetail.class, next((Activity) list.getContext(), PayerDetail.class));
        assertEquals("唐山远航机械制造有限公司", ((TextView) detail.findViewById(R.id.busName)).getText().toString());
        assertEquals("130203000000003", ((TextView) detail.findViewById(R.id.payerNum)).getText().toString());
        assertEquals("机械设备制造", ((TextView) detail.findViewById(R.id.scope)).getText().toString());
    }

    @Test
    public void searchByNameKeepsToTheOfficeAndThoseUnderIt() throws Exception {
        // A common name fragment still yields one row, as the results are kept to the signed-in
        // office and those under it.
        ListView list = search("", "有限公司");
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("石家庄恒达商贸有限公司", ((TextView) row.findViewById(R.id.busName)).getText().toString());
    }

    @Test
    public void invoiceCheckOpensTheCheckPageOrTheScanner() {
        Invoice2 chooser = open(Invoice2.class, null);
        // The scan button opens the scanner's activity; the manual button opens Invoice with its
        // check page.
        chooser.findViewById(R.id.twocade).performClick();
        next(chooser, com.example.myzxingtest.MainActivity.class);
        chooser.findViewById(R.id.hand).performClick();
        Invoice page = open(Invoice.class, next(chooser, Invoice.class));
        WebView web = (WebView) page.findViewById(R.id.invoicewebView1);
        assertEquals("http://dzfp.he-n-tax.gov.cn/dyxt/dzfpFpywQuery.do ", shadowOf(web).getLastLoadedUrl());
        // back goes one page back in the WebView, and closes the page only when there is none
        shadowOf(web).setCanGoBack(true);
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
    }

    @Test
    public void manualInvoiceCheckShowsTheResultPage() {
        HandCheckInvoice check = open(HandCheckInvoice.class, null);
        // The check opens the result page and closes the form.
        check.findViewById(R.id.check).performClick();
        next(check, InvoiceResult.class);
        assertTrue(check.isFinishing());
    }

    @Test
    public void documentPhotoCapturesIntoTheBufferFileAndPreviewsIt() throws Exception {
        Scdzyx categories = open(Scdzyx.class, null);
        categories.findViewById(R.id.swzj).performClick();
        scdzyx_0 photo = open(scdzyx_0.class, next(categories, scdzyx_0.class));
        assertEquals("税务证件", ((TextView) photo.findViewById(R.id.scdzyx_0_title)).getText().toString());
        // Tapping the image starts the camera for a result, with EXTRA_OUTPUT pointing at the file
        // at PhotoUtils.img_path.
        photo.findViewById(R.id.scdzyx_pz_image).performClick();
        Intent capture = shadowOf(photo).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        File buffer = new File(PhotoUtils.img_path);
        assertEquals(Uri.fromFile(buffer), capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT));
        // the camera app writes the photo there and answers OK
        ImageIO.write(new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB), "png", buffer);
        try {
            // OK from the camera opens the yulan preview with that path; the preview decodes the
            // file, so its bitmap is 4 pixels wide like the image written.
            shadowOf(photo).receiveResult(capture, Activity.RESULT_OK, null);
            Intent preview = next(photo, yulan.class);
            assertEquals(PhotoUtils.img_path, preview.getStringExtra("img_path"));
            yulan shown = open(yulan.class, preview);
            BitmapDrawable image = (BitmapDrawable) ((ImageView) shown.findViewById(R.id.image1)).getDrawable();
            assertEquals(4, image.getBitmap().getWidth());
        } finally {
            // Deleted in finally so the buffer file does not carry over into other tests.
            buffer.delete();
        }
    }

    @Test
    public void documentSampleShowsTheCategorysText() {
        Scdzyx categories = open(Scdzyx.class, null);
        categories.findViewById(R.id.yzl_sm).performClick();
        scdzyx_sm sample = open(scdzyx_sm.class, next(categories, scdzyx_sm.class));
        assertEquals("印章类", ((TextView) sample.findViewById(R.id.scdzyx_sm_title)).getText().toString());
        // The body text is the sm_nr_yz string resource.
        assertEquals(sample.getString(R.string.sm_nr_yz), ((TextView) sample.findViewById(R.id.scdzyx_sm_nr)).getText().toString());
    }

    @Test
    public void policyListsLeadToTheAnnouncementAndBack() {
        PoliciesandRegulation policies = open(PoliciesandRegulation.class, null);
        // Row 1 opens the announcement list and closes the policy screen.
        click((ListView) policies.findViewById(R.id.list), 1);
        assertTrue(policies.isFinishing());
        PoliciesandRegulationAnnouncement list = open(PoliciesandRegulationAnnouncement.class,
                next(policies, PoliciesandRegulationAnnouncement.class));
        click((ListView) list.findViewById(R.id.policelistView1), 3);
        // Row 3 opens BeiJingAnnouncement; each back button starts the previous screen as a new
        // activity, which next confirms.
        BeiJingAnnouncement one = open(BeiJingAnnouncement.class, next(list, BeiJingAnnouncement.class));
        one.findViewById(R.id.back).performClick();
        next(one, PoliciesandRegulationAnnouncement.class);
        list.findViewById(R.id.policiesandregulationsannouncementback).performClick();
        next(list, PoliciesandRegulation.class);
    }

    @Test
    public void serviceScreensOpenAndLeadWhereTheirCodeLeads() throws Exception {
        bsdt map = open(bsdt.class, null);
        // Each web screen loads baseUrl plus its own path, and the server answers that path with
        // the expected title.
        String mapUrl = shadowOf((WebView) map.findViewById(R.id.bsdtwebView1)).getLastLoadedUrl();
        assertEquals(MyApplication.baseUrl + "bsdt", mapUrl);
        assertTrue(page(mapUrl).contains("<title>办税地图</title>"));
        ycxgz notice = open(ycxgz.class, null);
        String noticeUrl = shadowOf((WebView) notice.findViewById(R.id.ycxgzwebView1)).getLastLoadedUrl();
        assertEquals(MyApplication.baseUrl + "ycxgz", noticeUrl);
        assertTrue(page(noticeUrl).contains("<title>一次性告知</title>"));
        android.content.Context context = RuntimeEnvironment.getApplication();
        // TaxGuideRowNumber must be declared in the manifest to resolve; it is then only built, to
        // show it opens.
        assertNotNull(context.getPackageManager().resolveActivity(new Intent(context, TaxGuideRowNumber.class), 0));
        open(TaxGuideRowNumber.class, null);
        Fpcj invoices = open(Fpcj.class, null);
        // The scan check only shows a toast; the manual check opens Fpshougong.
        invoices.findViewById(R.id.sm_check).performClick();
        assertEquals("建设中", ShadowToast.getTextOfLatestToast());
        invoices.findViewById(R.id.shoudong_check).performClick();
        next(invoices, Fpshougong.class);
        // Each of these screens closes through its back button.
        for (Class<? extends Activity> page : java.util.Arrays.asList(TaxGuide.class, Shuiwuyaowen.class,
                Nsrxuexiao.class, Redianwenti.class, Fpshougong.class, InvoiceResult.class, jszc.class)) {
            Activity shown = open(page, null);
            shown.findViewById(R.id.back).performClick();
            assertTrue(page.getSimpleName(), shown.isFinishing());
        }
    }
}
