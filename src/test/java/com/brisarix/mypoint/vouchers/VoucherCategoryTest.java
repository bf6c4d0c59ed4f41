/*
 * Drives the voucher screens for browsing by category. One test opens the hot list from the
 * voucher tab and then a voucher's detail. The other two launch the by-category and all-category
 * screens directly with intent extras. Each test then checks which voucher names the screen's text
 * shows and which it leaves out.
 */
package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brisarix.mypoint.entity.Category;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.homepage.category.AllCategoryActivity;
import com.brisarix.mypoint.modules.voucher.activity.AllHotVoucherActivity;
import com.brisarix.mypoint.modules.voucher.activity.VoucherByCategoryActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;

import org.junit.Test;

import java.util.ArrayList;

/** 2.12: vouchers of one category, of every category, and the hot vouchers. */
public class VoucherCategoryTest extends VoucherAppTest {
    @Test
    public void hotVouchersOfTheTabOpenTheirDetail() throws Exception {
        MainActivity main = openVoucherTab();
        // Tapping "Tất cả" on the tab must start AllHotVoucherActivity; next() hands back the
        // activity started, and the assert checks it by class.
        tapText(main, "Tất cả");
        Activity hot = next();
        assertEquals(AllHotVoucherActivity.class, hot.getClass());
        // The list fills only after the server answers, so waitFor retries until the name appears;
        // tapping earlier would find no such text.
        waitFor(() -> texts(hot).contains("Voucher 50.000đ"));
        tapText(hot, "Voucher 50.000đ");
        Activity detail = next();
        assertEquals(DetailVoucherActivity.class, detail.getClass());
        // The detail must show "5000 Điểm", the same price VoucherDetailTest expects for this
        // voucher.
        waitFor(() -> texts(detail).contains("5000 Điểm"));
    }

    @Test
    public void categoryListsOnlyItsVouchers() throws Exception {
        // The screen is launched directly rather than reached through the tab, so the test logs in
        // itself first.
        loginAs(PHONE, PIN);
        // The code TRAVEL decides which vouchers are listed, and the name "Du lịch" is text the
        // later assert expects on screen.
        Intent intent = new Intent(app, VoucherByCategoryActivity.class)
                .putExtra("category_code_extra", "TRAVEL").putExtra("category_name_extra", "Du lịch");
        Activity travel = launch(VoucherByCategoryActivity.class, intent);
        // Waiting for one travel voucher marks the list as loaded before all its text is read at
        // once.
        waitFor(() -> texts(travel).contains("Giảm 5% chặng nội địa"));
        String shown = texts(travel);
        assertTrue(shown, shown.contains("Du lịch") && shown.contains("Giảm 300.000đ vé máy bay"));
        // A food voucher must be absent, so the list holds only this category's vouchers rather
        // than all of them.
        assertFalse(shown, shown.contains("Giảm 20% đồ uống"));
    }

    @Test
    public void allCategoriesShowTheVouchersOfTheGivenCategories() throws Exception {
        loginAs(PHONE, PIN);
        ArrayList<Category> list = new ArrayList<>();
        // Only the id, code and name differ between the two categories. The list passed in the
        // extra decides which categories the screen shows.
        list.add(new Category("1", "FOOD", "Ẩm thực", "", "0", "", false));
        list.add(new Category("3", "ENTERTAINMENT", "Giải trí", "", "0", "", false));
        Intent intent = new Intent(app, AllCategoryActivity.class).putParcelableArrayListExtra("category_list_extra", list);
        Activity all = launch(AllCategoryActivity.class, intent);
        // Waits for one voucher of each given category, food and entertainment, since both load
        // separately.
        waitFor(() -> texts(all).contains("Giảm 20% đồ uống") && texts(all).contains("Vé xem phim 2D"));
        String shown = texts(all);
        assertTrue(shown, shown.contains("Ẩm thực") && shown.contains("Giải trí"));
        // Shopping and travel vouchers must stay out, because their categories are not in the list
        // passed.
        assertFalse(shown, shown.contains("Phiếu mua hàng 100.000đ") || shown.contains("Giảm 5% chặng nội địa"));
    }
}
