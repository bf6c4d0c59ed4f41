/*
 * Robolectric tests of a brand's detail screen reached from the brand tab. A member sees the
 * brand's vouchers and, on the third tab, its stores. The member's like is kept by the server
 * across fresh launches of the same opening intent. A guest's tap on the like button starts the
 * login screen instead. The opening intent is peeked before next() so later launches can rebuild
 * the screen from it.
 */
package com.brisarix.mypoint.brandsqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;

import org.junit.Test;

public class BrandDetailTest extends BrandsQrTest {

    @Test
    public void brandVouchersStoresAndLike() throws Exception {
        member();
        MainActivity main = brandTab();
        tapText(main, "Highlands Coffee");
        // Peeked, not taken, so next() still finds it and launch() can reuse it twice below.
        Intent opened = shadowOf(app).peekNextStartedActivity();
        Activity brand = next();
        assertTrue(brand instanceof BrandDetailActivity);

        // The brand's vouchers first, then its stores on the third tab.
        waitFor(() -> texts(brand).contains("Giảm 20% đồ uống"));
        assertTrue(texts(brand).contains("Tích điểm 5%"));
        RecyclerView list = brand.findViewById(R.id.brand_vp);
        // Scrolling to the last item makes the list bind it, bringing its text into the screen.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        waitFor(() -> texts(brand).contains("Voucher 50.000đ"));
        // The list holds two items, the last showing Voucher 50.000đ.
        assertEquals(2, list.getAdapter().getItemCount());
        // The stores tab shows the stores loaded when it is chosen, so the member chooses it after.
        waitFor(() -> ((BrandDetailActivity) brand).storeList != null);
        ((TabLayout) brand.findViewById(R.id.brand_tab)).getTabAt(2).select();
        waitFor(() -> texts(brand).contains("Highlands Coffee Nguyễn Huệ"));
        // Only this brand's stores show; another brand's store must not.
        assertFalse(texts(brand).contains("Co.opmart Hà Đông"));

        // A like is kept by the server: the brand opened again shows it, and an unlike clears it.
        View favourite = brand.findViewById(R.id.btn_favourite);
        assertFalse(favourite.isSelected());
        favourite.performClick();
        waitFor(favourite::isSelected);
        // A new screen from the same intent must read the like from the server, since it shares no
        // view state with the first.
        Activity again = launch(BrandDetailActivity.class, opened);
        View favouriteAgain = again.findViewById(R.id.btn_favourite);
        waitFor(favouriteAgain::isSelected);
        favouriteAgain.performClick();
        waitFor(() -> !favouriteAgain.isSelected());
        Activity third = launch(BrandDetailActivity.class, opened);
        waitFor(() -> texts(third).contains("Giảm 20% đồ uống"));
        // The unlike is stored too: a third launch shows the brand not liked.
        assertFalse(third.findViewById(R.id.btn_favourite).isSelected());
    }

    @Test
    public void guestIsAskedToLogInToLike() throws Exception {
        // The session gets a guest device id, and member() is not called.
        session().editor.putString("device_id", "guest-device" + app.getPackageName()).commit();
        MainActivity main = brandTab();
        tapText(main, "Highlands Coffee");
        Activity brand = next();
        waitFor(() -> texts(brand).contains("Giảm 20% đồ uống"));
        brand.findViewById(R.id.btn_favourite).performClick();
        idle();
        Intent login = shadowOf(brand).getNextStartedActivity();
        // The like tap starts LoginActivity; the intent is the failure message if it does not.
        assertTrue(String.valueOf(login), login != null && login.getComponent().getClassName().endsWith(".LoginActivity"));
        // The like button stays unselected for a guest.
        assertFalse(brand.findViewById(R.id.btn_favourite).isSelected());
    }
}
