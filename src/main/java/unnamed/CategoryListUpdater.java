/*
 * Runnable that checks a category-list response and, when it holds a non-empty category list,
 * stops the fragment's shimmer loading animation and hides its layout. The response and the
 * fragment are captured at construction, so the check uses whatever the fragment holds at the
 * moment run() executes.
 */
package unnamed;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;
import android.widget.FrameLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brisarix.mypoint.modules.homepage.fragment.HomeFragment;
import com.brisarix.mypoint.network.request.data.CategoryListData;
import com.brisarix.mypoint.network.request.response.CategoryListResponse;

import java.util.Collection;

public final class CategoryListUpdater implements Runnable {
    public final CategoryListResponse response;
    public final HomeFragment fragment;

    public CategoryListUpdater(CategoryListResponse categoryListResponse, HomeFragment homeFragment) {
        this.response = categoryListResponse;
        this.fragment = homeFragment;
    }

    @Override
    public void run() {
        Collection list;
        // A null data object, a null list and an empty list are all treated the same way, and none
        // of them touch the fragment.
        CategoryListData data = this.response.getData();
        if (data == null) {
            list = null;
        } else {
            list = data.getCategoryList();
        }
        if (!(list == null || list.isEmpty())) {
            // shimmerLayout is read and null-checked before each step, so a fragment without that
            // layout skips both steps.
            ShimmerFrameLayout shimmerLayout = this.fragment.shimmerLayout;
            if (shimmerLayout != null) {
                shimmerLayout.stopShimmer();
            }
            FrameLayout shimmerLayout2 = this.fragment.shimmerLayout;
            if (shimmerLayout2 != null) {
                shimmerLayout2.setVisibility(View.GONE);
            }
            Intrinsics.throwUninitializedPropertyAccessException("homeCategoryAdapter");
            throw null;
        }
    }
}
