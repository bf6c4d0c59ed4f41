/*
 * Shows a list of categories passed in the intent as swipeable tabs, each page built by
 * CategoryPagerAdapter. When the intent also names a selected category, the pager opens on that
 * category's tab.
 */
package com.brisarix.mypoint.modules.homepage.category

import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.Category
import unnamed.CategoryPagerAdapter

class AllCategoryActivity : BaseActivity() {
    var categories: ArrayList<Category>? = null
    var selectedCategory: Category? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_all_category)

        // The light status bar flag exists only from API 23 (M), so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }

        selectedCategory = intent.extras?.getParcelable("selected_category_extra")
        categories = intent.extras?.getParcelableArrayList<Category>("category_list_extra")

        // If the list extra is missing, nothing is set up, not even the title.
        categories?.let { categories ->
            findViewById<ViewPager>(R.id.view_pager)!!.adapter = CategoryPagerAdapter(categories, supportFragmentManager)
            findViewById<TabLayout>(R.id.tabs)!!.setupWithViewPager(findViewById<ViewPager>(R.id.view_pager))

            if (selectedCategory != null) {
                // indexOf relies on Category equality and returns -1 when the selected item is not
                // in the list.
                findViewById<ViewPager>(R.id.view_pager)!!.currentItem = categories.indexOf(selectedCategory)
            }

            // show title
            setTitleText(getString(R.string.category))
        }
    }

}
