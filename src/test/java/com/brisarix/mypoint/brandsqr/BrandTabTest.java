/*
 * Robolectric tests of the brand tab's brand and store lists and of the store search screen.
 * Location is set through Robolectric's shadows: a granted permission, a refused request answered
 * by a direct callback, and a last known GPS fix. The search's filter screen is never run. Its
 * result intent is built with Province and District extras and fed back to the search screen. The
 * list is then checked for order, excluded stores and the result count.
 */
package com.brisarix.mypoint.brandsqr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.material.tabs.TabLayout;
import com.brisarix.mypoint.R;
import com.brisarix.mypoint.entity.District;
import com.brisarix.mypoint.entity.Province;
import com.brisarix.mypoint.modules.MainActivity;
import com.brisarix.mypoint.modules.brand.search.SearchStoreActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

public class BrandTabTest extends BrandsQrTest {

    @Test
    public void brandsThenStores() throws Exception {
        member();
        // Granted before the tab opens, so the store tab loads without asking.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = brandTab();
        String brands = texts(main);
        assertTrue(brands, brands.contains("Highlands Coffee") && brands.contains("Co.opmart"));

        // The second tab lists the stores with their address and phone.
        ((TabLayout) main.findViewById(R.id.tabs)).getTabAt(1).select();
        waitFor(() -> texts(main).contains("Co.opmart Hà Đông"));
        String stores = texts(main);
        assertTrue(stores, stores.contains("Lê Trọng Tấn, Hà Đông") && stores.contains("024 3000004"));
    }

    @Test
    public void storesAskForLocationOnce() throws Exception {
        member();
        MainActivity main = brandTab();
        TabLayout tabs = main.findViewById(R.id.tabs);
        tabs.getTabAt(1).select();
        idle();

        // The store tab asks for the location; the member refuses.
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        // The recorded request must name fine location first.
        assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, asked.requestedPermissions[0]);
        // The refusal is delivered by calling the activity's callback directly with
        // PERMISSION_DENIED.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();

        // Back on the tab later: no second question, the stores come without a location.
        tabs.getTabAt(0).select();
        idle();
        tabs.getTabAt(1).select();
        waitFor(() -> texts(main).contains("024 3000004"));
        // The same recorded request object proves the second visit asked nothing new.
        assertSame(asked, shadowOf(main).getLastRequestedPermission());
    }

    @Test
    public void storeSearchInAProvinceNearestFirst() throws Exception {
        member();
        // The member stands on Nguyễn Huệ, Quận 1.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(10.7741);
        here.setLongitude(106.7031);
        here.setTime(System.currentTimeMillis());
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The search orders stores by distance from this fix.
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        MainActivity main = brandTab();
        click(main, R.id.btn_search);
        Activity search = next();
        assertTrue(search instanceof SearchStoreActivity);

        // The filter screen gives back Hồ Chí Minh, no district, no category.
        click(search, R.id.btn_filter);
        // Only the filter's start intent is kept, to pair with the result handed back below.
        Intent filter = shadowOf(search).getNextStartedActivityForResult().intent;
        // A province with no district extra filters to the whole of Hồ Chí Minh.
        Intent chosen = new Intent().putExtra("SELECTED_PROVINCE_EXTRA",
                new Province("VN", "HCM", "Thành phố", "Hồ Chí Minh", "10.8231", "106.6297"));
        shadowOf(search).receiveResult(filter, Activity.RESULT_OK, chosen);
        // Waits for the store expected last, Vietjet Tân Bình, before reading the list.
        waitFor(() -> texts(search).contains("Phòng vé Vietjet Tân Bình"));

        String found = texts(search);
        int nearest = found.indexOf("Highlands Coffee Nguyễn Huệ");
        int second = found.indexOf("Co.opmart Cống Quỳnh");
        int farthest = found.indexOf("Phòng vé Vietjet Tân Bình");
        // Positions in the joined text give the row order: Nguyễn Huệ first, then Cống Quỳnh, then
        // Tân Bình.
        assertTrue(found, nearest >= 0 && nearest < second && second < farthest);
        // Hoàn Kiếm stores lie outside the Hồ Chí Minh filter.
        assertFalse(found, found.contains("Hoàn Kiếm"));
        // The count text matches the three stores listed.
        assertTrue(found, found.contains("3 kết quả"));

        // A district without stores: the list empties and says so.
        click(search, R.id.btn_filter);
        Intent again = shadowOf(search).getNextStartedActivityForResult().intent;
        ArrayList<District> districts = new ArrayList<>();
        // The district extra is an ArrayList of District, here holding Hải Châu alone.
        districts.add(new District("VN", "DN", "DN-HC", "Quận", "Hải Châu", "16.047", "108.219", true));
        Intent none = new Intent()
                .putExtra("SELECTED_PROVINCE_EXTRA", new Province("VN", "DN", "Thành phố", "Đà Nẵng", "16.0544", "108.2022"))
                .putExtra("SELECTED_DISTRICT_EXTRA", districts);
        shadowOf(search).receiveResult(again, Activity.RESULT_OK, none);
        waitFor(() -> texts(search).contains("Không tìm thấy cửa hàng phù hợp"));
        // The earlier results are cleared, not kept beside the empty message.
        assertFalse(texts(search).contains("Highlands Coffee Nguyễn Huệ"));
    }
}
