/*
 * Walks a member from the brand tab to a brand's detail, then its stores tab, then one store's
 * detail, where the address and phone must show. It then writes a review. A four-letter text
 * brings up the dialog for the 35-character minimum, and the reviews tab stays selected. A longer
 * text brings up the success dialog and reloads the list with the new review after the input box.
 * Each step waits on screen text because the data arrives after the screens open.
 */
package com.brisarix.mypoint.brandsqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.store.detail.StoreDetailActivity;

import org.junit.Test;

public class StoreDetailTest extends BrandsQrTest {

    @Test
    public void reviewAStore() throws Exception {
        member();
        MainActivity main = brandTab();
        tapText(main, "Highlands Coffee");
        Activity brand = next();
        waitFor(() -> texts(brand).contains("Giảm 20% đồ uống"));
        ((TabLayout) brand.findViewById(R.id.brand_tab)).getTabAt(2).select();
        waitFor(() -> texts(brand).contains("Highlands Coffee Hoàn Kiếm"));
        tapText(brand, "Highlands Coffee Hoàn Kiếm");
        Activity store = next();
        assertTrue(store instanceof StoreDetailActivity);
        String header = texts(store);
        assertTrue(header, header.contains("1 Tràng Tiền, Hoàn Kiếm") && header.contains("024 3000001"));
        // The store's vouchers are those of its brand.
        waitFor(() -> texts(store).contains("Giảm 20% đồ uống"));

        // No review yet: the reviews tab holds only the member's review box.
        ((TabLayout) store.findViewById(R.id.brand_tab)).getTabAt(1).select();
        // Index 1 is the reviews tab, and the review box exists only once that tab's page has
        // loaded.
        waitFor(() -> store.findViewById(R.id.edt_review) != null);
        pause();
        // Clicking the compact box reveals the expanded editor, so the wait needs it both present
        // and shown.
        store.findViewById(R.id.edt_review).performClick();
        waitFor(() -> store.findViewById(R.id.edt_review_expand) != null
                && store.findViewById(R.id.edt_review_expand).isShown());

        // Too short a text is refused with the rule's message.
        ((RatingBar) store.findViewById(R.id.rating_review)).setRating(4f);
        ((EditText) store.findViewById(R.id.edt_review_expand)).setText("Ngon");
        pause();
        store.findViewById(R.id.btn_send).performClick();
        waitFor(() -> dialog().contains("ít nhất 35 ký tự"));
        // A refused review must not move the screen off the reviews tab.
        assertEquals(1, ((TabLayout) store.findViewById(R.id.brand_tab)).getSelectedTabPosition());

        String review = "Cà phê ngon, nhân viên phục vụ nhanh và rất thân thiện.";
        ((EditText) store.findViewById(R.id.edt_review_expand)).setText(review);
        pause();
        store.findViewById(R.id.btn_send).performClick();
        waitFor(() -> dialog().contains(store.getString(R.string.review_store_successfully)));
        // The reviews come again: the box, then the new review.
        RecyclerView list = store.findViewById(R.id.brand_vp);
        // Two items means the box at position 0 and the new review at 1.
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Scrolling binds row 1, so its text is in the view tree before texts() reads it.
        list.scrollToPosition(1);
        waitFor(() -> texts(store).contains(review));
    }
}
