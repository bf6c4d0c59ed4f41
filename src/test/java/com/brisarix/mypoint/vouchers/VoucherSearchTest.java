/*
 * Runs voucher searches from the tab and narrows their results. searchFor goes from the tab's
 * search field through the search screen to the result screen, which must be a
 * SearchVoucherResultActivity. The tests check the result count and names. Then they pick a
 * province or a category in a screen opened over the results and check which vouchers drop out.
 */
package com.brisarix.mypoint.vouchers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.voucher.search.SearchVoucherResultActivity;

import org.junit.Test;

import unnamed.ViewIds;

/** 2.11: searching vouchers by keyword, and narrowing the results to a province. */
public class VoucherSearchTest extends VoucherAppTest {
    private Activity searchFor(String keyword) throws Exception {
        MainActivity main = openVoucherTab();
        // The tab's field is clicked, not typed into; the click starts the search screen, and idle
        // lets that start run so next() can return it.
        main.findViewById(ViewIds.edt_search).performClick();
        idle();
        Activity search = next();
        // Waiting for "Gợi ý cho bạn" ensures the search screen is loaded before the keyword goes
        // in.
        waitFor(() -> texts(search).contains("Gợi ý cho bạn"));
        ((EditText) search.findViewById(ViewIds.edt_search)).setText(keyword);
        ((EditText) search.findViewById(ViewIds.edt_search)).onEditorAction(3);
        idle();
        Activity result = next();
        assertEquals(SearchVoucherResultActivity.class, result.getClass());
        return result;
    }

    @Test
    public void keywordFindsMatchingVouchers() throws Exception {
        Activity result = searchFor("highlands");
        // "highlands" matches exactly two vouchers, the drink discount and the 50.000đ voucher.
        waitFor(() -> texts(result).contains("2 kết quả"));
        String shown = texts(result);
        assertTrue(shown, shown.contains("Giảm 20% đồ uống") && shown.contains("Voucher 50.000đ"));
        // Vouchers of other brands must not match the keyword.
        assertFalse(shown, shown.contains("Vé xem phim 2D") || shown.contains("Giảm 10% hóa đơn"));
    }

    @Test
    public void provinceWithoutTheBrandsStoresLeavesNoResult() throws Exception {
        Activity result = searchFor("highlands");
        waitFor(() -> texts(result).contains("2 kết quả"));
        click(result, ViewIds.tv_location);
        // The lambda receives the picking screen the click opened and makes the choice there.
        pickFor(result, province -> {
            waitFor(() -> texts(province).contains("Đà Nẵng"));
            tapText(province, "Đà Nẵng");
        });
        // The picked province becomes the location label on the result screen.
        assertEquals("Đà Nẵng", ((TextView) result.findViewById(ViewIds.tv_location)).getText().toString());
        // Both keyword matches must vanish for Đà Nẵng: the test waits for one to go and then
        // checks the other.
        waitFor(() -> !texts(result).contains("Giảm 20% đồ uống"));
        assertFalse(texts(result), texts(result).contains("Voucher 50.000đ"));
    }

    @Test
    public void filterByCategoryKeepsOnlyItsVouchers() throws Exception {
        Activity result = searchFor("giảm");
        // "giảm" matches four vouchers before any filter.
        waitFor(() -> texts(result).contains("4 kết quả"));
        click(result, ViewIds.btn_filter);
        pickFor(result, filter -> {
            waitFor(() -> texts(filter).contains("Ẩm thực"));
            tapText(filter, "Ẩm thực");
            // The category takes effect only once "Áp dụng" is tapped after it.
            tapText(filter, "Áp dụng");
        });
        // The non-food voucher disappearing marks the filter as applied.
        waitFor(() -> !texts(result).contains("Giảm 10% hóa đơn"));
        String shown = texts(result);
        assertTrue(shown, shown.contains("Giảm 20% đồ uống"));
        // The travel voucher also matched "giảm" but leaves with the filter, while the drink
        // discount, a food voucher, stays.
        assertFalse(shown, shown.contains("Giảm 5% chặng nội địa"));
    }
}
