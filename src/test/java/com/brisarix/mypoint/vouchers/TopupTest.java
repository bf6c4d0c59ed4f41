/*
 * Walks a phone top-up from the voucher tab to the payment gateway page and back. openGatewayPage
 * picks 50.000đ, checks that the detail screen shows the amount and phone, and chooses the
 * gateway. It keeps the detail activity and the intent that opened the web page in fields, so
 * tests can pass the page's result back to the detail screen. The success test fetches the gateway
 * page over HTTP, pulls the redirect address from its script and hands it to the WebViewClient;
 * the failure test hands it the failed address. Two more tests cover the operators sheet.
 */
package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.topup.view.TopupActivity;
import com.brisarix.mypoint.modules.topup.view.TopupDetailActivity;
import com.brisarix.mypoint.modules.topup.view.WebVitapayActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.ViewIds;

/** 2.16: topping up a phone and paying on the gateway's web page. */
public class TopupTest extends VoucherAppTest {
    /**
     * Set by openGatewayPage; the payment tests return the page's result to this activity.
     */
    private Activity detail;
    /**
     * The intent that started the web page: its url extra is read, and it is passed back as the
     * request in receiveResult.
     */
    private Intent pageRequest;

    /** Picks 50.000đ for the member's phone, pays with the gateway and opens its page. */
    private Activity openGatewayPage() throws Exception {
        MainActivity main = openVoucherTab();
        tapText(main, "Nạp tiền");
        Activity topup = next();
        waitFor(() -> texts(topup).contains("50.000đ"));
        tapText(topup, "50.000đ");
        click(topup, ViewIds.btn_confirm);
        detail = next();
        assertEquals(TopupDetailActivity.class, detail.getClass());
        String shown = texts(detail);
        assertTrue(shown, shown.contains("50.000đ") && shown.contains(PHONE));

        click(detail, ViewIds.radio_vitapay);
        click(detail, ViewIds.btn_payment);
        // peek leaves the intent queued, so next() below can still open the page.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null && shadowOf(app).peekNextStartedActivity()
                .getComponent().getClassName().equals(WebVitapayActivity.class.getName()));
        pageRequest = shadowOf(app).peekNextStartedActivity();
        String url = pageRequest.getStringExtra("url");
        // The page address must sit under the test server's payment path.
        assertTrue(url, url.startsWith(server.baseUrl() + "payment/"));
        Activity page = next();
        assertEquals(WebVitapayActivity.class, page.getClass());
        return page;
    }

    @Test
    public void memberPaysTopupOnTheGatewayPage() throws Exception {
        Activity page = openGatewayPage();
        String url = pageRequest.getStringExtra("url");

        // the gateway page sends the browser to its result address, which the screen catches
        String html = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(url)).build(),
                HttpResponse.BodyHandlers.ofString()).body();
        // The page's script sets location.href to the result address; the first quoted value is
        // captured.
        Matcher redirect = Pattern.compile("location.href='([^']*)'").matcher(html);
        assertTrue(html, redirect.find());
        WebView web = page.findViewById(ViewIds.webview);
        // A true return means the screen handles the address itself, and it finishes with
        // RESULT_OK.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, redirect.group(1)));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());

        // Hands the page's result to the detail screen as the system would; the detail screen then
        // finishes with RESULT_OK as well.
        shadowOf(detail).receiveResult(pageRequest, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        idle();
        assertTrue(detail.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
    }

    @Test
    public void failedPaymentOnTheGatewayIsNotTakenAsPaid() throws Exception {
        Activity page = openGatewayPage();
        WebView web = page.findViewById(ViewIds.webview);
        // The failure address closes the page with RESULT_CANCELED, and the detail screen then
        // stays open.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web,
                "https://localhost/paymentGatewayRequestFailed"));
        assertTrue(page.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(page).getResultCode());

        shadowOf(detail).receiveResult(pageRequest, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
        idle();
        assertFalse(detail.isFinishing());
    }

    /** A member whose number belongs to no listed operator still picks among the operators. */
    @Test
    public void aNumberOfNoListedOperatorStillListsTheOperators() throws Exception {
        MainActivity main = openVoucherTab();
        // Changes the stored phone after the main screen is up but before the top-up screen opens,
        // so that screen starts with a number of no listed operator.
        session().editor.putString("phone_number", "0201234567").commit();
        tapText(main, "Nạp tiền");
        Activity topup = next();
        // Tapping the operator image opens the sheet that lists the operators.
        click(topup, ViewIds.image_telecom);
        waitFor(() -> dialogTexts().contains("Vietnamobile"));
    }

    /** Turning the phone with the operators sheet open closes the sheet and keeps the top-up screen. */
    @Test
    public void turningThePhoneClosesTheOperatorsSheet() throws Exception {
        tapText(openVoucherTab(), "Nạp tiền");
        // Built from the queued intent through a controller, so the screen can be recreated.
        ActivityController<TopupActivity> topup = Robolectric.buildActivity(
                TopupActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        click(topup.get(), ViewIds.image_telecom);
        waitFor(() -> dialogTexts().contains("Vietnamobile"));

        topup.recreate();
        idle();
        // After recreation no dialog with text is showing, and the screen loads its values again.
        assertEquals("", dialogTexts());
        waitFor(() -> texts(topup.get()).contains("50.000đ"));
    }
}
