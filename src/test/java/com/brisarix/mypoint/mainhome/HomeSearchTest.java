/*
 * Tests the home search screen. Opened from the search bar, it lists at least three brand rows
 * before anything is typed. A keyword narrows the list to the matching brand, and tapping that row
 * opens its detail with the brand passed along. Laying the whole list out asks for a further page
 * that adds no rows. An unmatched keyword leaves the list empty.
 */
package com.brisarix.mypoint.mainhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.Brand;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.homepage.search.SearchActivity;

import org.junit.Test;

/** 2.20 Home search: the search bar of home finds vouchers grouped by brand. */
public class HomeSearchTest extends HomeWalk {
    private Activity openSearch() throws Exception {
        MainActivity main = openMain();
        click(main, R.id.vSearch);
        Activity search = next();
        assertEquals(SearchActivity.class, search.getClass());
        // before anything is typed, every brand with vouchers is listed
        waitFor(() -> rows(search, R.id.rvSearchContent) >= 3);
        return search;
    }

    private void type(Activity search, String keyword, int brands) throws InterruptedException {
        ((EditText) search.findViewById(R.id.edSearchContent)).setText(keyword);
        // Results arrive after typing, so the wait needs both the keyword on screen and the
        // expected brand count.
        waitFor(() -> texts(search).contains(keyword) && brandRows(search) == brands);
    }

    /** Brand rows in the result list (the list's footer row left out). */
    private static int brandRows(Activity search) {
        androidx.recyclerview.widget.RecyclerView list = search.findViewById(R.id.rvSearchContent);
        // The inner adapter of LoadMoreAdapter holds only brand rows; the outer count would
        // include the footer row.
        return ((unnamed.LoadMoreAdapter) list.getAdapter()).mInnerAdapter.getItemCount();
    }

    @Test
    public void aKeywordListsTheMatchingBrandAndOpensIt() throws Exception {
        Activity search = openSearch();
        type(search, "cgv", 1);
        View results = search.findViewById(R.id.rvSearchContent);
        assertTrue(texts(results).contains("CGV Cinemas"));
        assertFalse(texts(results).contains("Highlands Coffee"));

        tapRow(search.getWindow().getDecorView(), R.id.rvSearchContent, 0);
        assertEquals("com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity", waitForStart());
        // The started intent carries the tapped brand as a parcelable under "MERCHANT", and its
        // name must match the search.
        assertEquals("CGV Cinemas", ((Brand) started().getParcelableExtra("MERCHANT")).getBrandName());
    }

    @Test
    public void resultsArePagedAndAMissGivesAnEmptyList() throws Exception {
        Activity search = openSearch();
        type(search, "Highlands", 1);
        // showing the whole list asks for the next page, which adds nothing
        layOut(search.getWindow().getDecorView(), R.id.rvSearchContent);
        // settle lets the next page's answer arrive before counting, so rows added late would
        // still be caught.
        settle();
        assertEquals(1, brandRows(search));

        // A brand count of zero means the miss emptied the list rather than keeping the old
        // result.
        type(search, "không có", 0);
    }
}
