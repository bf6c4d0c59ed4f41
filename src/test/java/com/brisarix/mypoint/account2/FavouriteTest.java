/*
 * Robolectric tests of the member's liked vouchers and brands, covering listing, unliking, opening
 * an item and the empty state. They also reach the brand tab through an app-screen link and unlike
 * an item the server no longer holds. Likes are seeded with like() before the screen opens. Server
 * state is read back through likedOnServer(), which calls the app's own voucher service with the
 * stored token.
 */
package com.brisarix.mypoint.account2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.FavouriteVoucherItem;
import com.brisarix.mypoint.modules.account.favourite.FavouriteHostActivity;
import com.brisarix.mypoint.modules.brand.detail.BrandDetailActivity;
import com.brisarix.mypoint.modules.voucher.detail.DetailVoucherActivity;
import com.brisarix.mypoint.network.request.body.GetLikedListBody;
import com.brisarix.mypoint.network.request.body.UnlikeRequestBody;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdsLinkNavigator;
import unnamed.ApiClient;
import unnamed.VoucherServices;

/** 2.32: the member's liked vouchers and brands, reached from the account tab. */
public class FavouriteTest extends Account2Test {
    private VoucherServices service() {
        return ApiClient.INSTANCE.getClient(app).create(VoucherServices.class);
    }

    /** The titles of the vouchers the server holds as liked. */
    private List<String> likedOnServer() {
        List<String> titles = new ArrayList<>();
        try {
            // Lists liked entries of type PRODUCT_VOUCHER; any failure becomes an AssertionError,
            // so the method can be called inside waitFor lambdas.
            for (FavouriteVoucherItem item : service().getLikedList(
                    new GetLikedListBody(token(), "PRODUCT_VOUCHER", "0", "20", "vi")).execute().body().getData().getItems()) {
                titles.add(item.getObjectTitle());
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return titles;
    }

    @Test
    public void likedVouchersAreListedUnlikeTakesOneBackAndATapOpensTheVoucher() throws Exception {
        loginAs(PHONE, PIN);
        // Voucher 1 shows below as Giảm 20% đồ uống and voucher 3 as Phiếu mua hàng 100.000đ.
        like("PRODUCT_VOUCHER", "1");
        like("PRODUCT_VOUCHER", "3");
        Activity favourites = openFromAccount(R.id.tvFavourite);
        assertEquals(FavouriteHostActivity.class, favourites.getClass());
        waitFor(() -> texts(favourites).contains("Phiếu mua hàng 100.000đ"));
        assertTrue(texts(favourites).contains("Giảm 20% đồ uống"));

        tap(row(root(favourites), "Giảm 20% đồ uống"), R.id.btn_delete);
        // The row leaves the list at once, before the server has confirmed the unlike that is
        // awaited next.
        assertFalse(texts(favourites).contains("Giảm 20% đồ uống"));
        waitFor(() -> likedOnServer().equals(List.of("Phiếu mua hàng 100.000đ")));
        // An empty dialog text shows that the successful unlike raised no dialog.
        assertEquals("", dialogTexts());

        pause();
        tap(row(root(favourites), "Phiếu mua hàng 100.000đ"), R.id.cl_voucher);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(DetailVoucherActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void brandLikesLinkOpensTheBrandTabAndATapOpensTheBrand() throws Exception {
        loginAs(PHONE, PIN);
        like("BRAND", "3");
        Activity main = openAccountTab();
        // The APP_SCREEN_BRAND_LIKES link opens the favourites screen with its brand tab, index 1,
        // selected.
        AdsLinkNavigator.navigateToAppScreen(main, "APP_SCREEN_BRAND_LIKES");
        Activity favourites = next();
        waitFor(() -> texts(favourites).contains("CGV Cinemas"));
        assertEquals(1, ((TabLayout) favourites.findViewById(R.id.tlFavourite)).getSelectedTabPosition());

        pause();
        tap(row(root(favourites), "CGV Cinemas"), R.id.cl_voucher);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void withoutLikesTheEmptyStateShows() throws Exception {
        Activity favourites = openFromAccount(R.id.tvFavourite);
        waitFor(() -> texts(favourites).contains("Chưa có ưu đãi yêu thích"));
    }

    @Test
    public void unlikeOfALikeAlreadyGoneShowsTheServerMessage() throws Exception {
        loginAs(PHONE, PIN);
        // The like id is kept so this same like can be withdrawn while the screen still lists it.
        String likeId = like("PRODUCT_VOUCHER", "1");
        Activity favourites = openFromAccount(R.id.tvFavourite);
        waitFor(() -> texts(favourites).contains("Giảm 20% đồ uống"));
        // taken back meanwhile on another device
        service().unlike(new UnlikeRequestBody(token(), likeId, "vi")).execute();

        tap(row(root(favourites), "Giảm 20% đồ uống"), R.id.btn_delete);
        // The server rejects the unlike of a like that is already gone, and its message is shown
        // in a dialog.
        waitFor(() -> dialogTexts().contains("Không tìm thấy mục đã thích"));
        // Even after the error the row is gone, leaving the empty state.
        assertTrue(texts(favourites).contains("Chưa có ưu đãi yêu thích"));
    }
}
