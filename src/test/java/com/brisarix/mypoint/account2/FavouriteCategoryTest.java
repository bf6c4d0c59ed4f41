/*
 * Robolectric tests of the favourite voucher category picker, opened from Settings or by the first
 * visit to the voucher tab. Each tap toggles a category. Saving is checked through the
 * confirmation dialog and through the followed codes read back from the server with the app's own
 * Retrofit client and stored token. Some tests seed followed categories with subscribeCategory
 * before the picker opens, so each expected list shows which codes were dropped and which were
 * added.
 */
package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Category;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.voucher.favourite.category.SetFavouriteCategoryActivity;
import com.brisarix.mypoint.network.request.body.GetCategoryListBody;
import com.brisarix.mypoint.network.request.body.SubscribeCategoryBody;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.ApiClient;
import unnamed.VoucherServices;

/** 2.33: the member picks the voucher categories of interest (from Settings, or on the first visit of the voucher tab). */
public class FavouriteCategoryTest extends Account2Test {
    private VoucherServices service() {
        return ApiClient.INSTANCE.getClient(app).create(VoucherServices.class);
    }

    /** The codes of the categories the server holds as followed. */
    private List<String> followedOnServer() {
        List<String> codes = new ArrayList<>();
        try {
            // Any failure, such as a failed call or a null body, becomes an AssertionError, so
            // callers need no throws clause.
            for (Category category : service().getCategoryList(new GetCategoryListBody(token(), "device-1", "vi"))
                    .execute().body().getData().getCategoryList()) {
                // The subscribed flag is a string, and only "1" counts as followed; the codes keep
                // the server's order.
                if ("1".equals(category.getSubscribed())) codes.add(category.getCode());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return codes;
    }

    private Activity openFromSettings() throws Exception {
        Activity settings = openFromAccount(R.id.tvSetting);
        pause();
        click(settings, R.id.tvInterestedCategory);
        Activity picker = next();
        assertEquals(SetFavouriteCategoryActivity.class, picker.getClass());
        waitFor(() -> texts(picker).contains("Du lịch"));
        return picker;
    }

    private void tapCategory(Activity picker, String name) {
        row(root(picker), name).performClick();
        idle();
    }

    @Test
    public void chosenCategoriesAreSavedAndThePickerCloses() throws Exception {
        Activity picker = openFromSettings();
        // With nothing followed yet, continue starts disabled and must become enabled after the
        // taps.
        assertFalse(picker.findViewById(R.id.btn_continue).isEnabled());
        tapCategory(picker, "Ẩm thực");
        tapCategory(picker, "Du lịch");
        tapCategory(picker, "Mua sắm");
        // The second tap on Mua sắm toggles it off again, which leaves FOOD and TRAVEL as the
        // expected result.
        tapCategory(picker, "Mua sắm");
        assertTrue(picker.findViewById(R.id.btn_continue).isEnabled());

        click(picker, R.id.btn_continue);
        waitFor(() -> dialogTexts().contains("Đã lưu danh mục yêu thích của bạn"));
        assertEquals(List.of("FOOD", "TRAVEL"), followedOnServer());
        // Saving also records the member's phone in the stored string set under this key.
        assertTrue(session().prefs.getStringSet("ACCOUNT_ID_KEY_FOR_INTERESTED_CATEGORY", null).contains(PHONE));

        tap(dialogView(), R.id.btn_understand);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void followedCategoriesShowChosenAndDroppedOnesAreUnfollowedBeforeNewOnes() throws Exception {
        loginAs(PHONE, PIN);
        // Seeds FOOD and SHOPPING as followed, so the picker opens with both already chosen.
        service().subscribeCategory(new SubscribeCategoryBody(token(), "FOOD,SHOPPING", "vi")).execute();
        Activity picker = openFromSettings();
        tapCategory(picker, "Ẩm thực");
        tapCategory(picker, "Giải trí");

        click(picker, R.id.btn_continue);
        waitFor(() -> dialogTexts().contains("Đã lưu danh mục yêu thích của bạn"));
        // Tapping Ẩm thực dropped FOOD and Giải trí added ENTERTAINMENT, so the kept SHOPPING
        // comes before the newly followed code.
        assertEquals(List.of("SHOPPING", "ENTERTAINMENT"), followedOnServer());
    }

    @Test
    public void droppingEveryCategoryOnlyUnfollows() throws Exception {
        loginAs(PHONE, PIN);
        service().subscribeCategory(new SubscribeCategoryBody(token(), "TRAVEL", "vi")).execute();
        Activity picker = openFromSettings();
        // Unselecting the only followed category leaves nothing chosen, yet continue still saves.
        tapCategory(picker, "Du lịch");

        click(picker, R.id.btn_continue);
        waitFor(() -> dialogTexts().contains("Đã lưu danh mục yêu thích của bạn"));
        // The server ends with no followed category and no error dialog.
        assertEquals(List.of(), followedOnServer());
        tap(dialogView(), R.id.btn_understand);
        assertTrue(picker.isFinishing());
    }

    @Test
    public void firstVoucherTabVisitWithoutFavouritesOpensThePickerOnce() throws Exception {
        MainActivity main = openAccountTab();
        shadowOf(app).clearNextStartedActivities();
        click(main, R.id.navigation_voucher);
        // The picker is started only after the tab has loaded, so the test polls the
        // started-activity queue instead of idling once.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Activity picker = next();
        assertEquals(SetFavouriteCategoryActivity.class, picker.getClass());
        waitFor(() -> texts(picker).contains("Du lịch"));
        click(picker, R.id.btn_skip);
        assertTrue(picker.isFinishing());

        click(main, R.id.navigation_account);
        click(main, R.id.navigation_voucher);
        pause();
        // Drains every activity started since the second visit; none may be the picker, because it
        // opens only on the first visit.
        for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
            assertFalse(started.getComponent().getClassName().equals(SetFavouriteCategoryActivity.class.getName()));
        }
    }
}
