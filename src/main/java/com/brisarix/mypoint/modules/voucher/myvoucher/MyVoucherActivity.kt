/*
 * Puts three voucher fragments in a ViewPager, and setupWithViewPager lets the TabLayout take its
 * tab labels from the pager adapter's page titles.
 */
package com.brisarix.mypoint.modules.voucher.myvoucher

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import unnamed.StoredVoucherFragment
import unnamed.UsedVoucherFragment
import unnamed.UsedVoucherFragment2

/**
 * The member's vouchers and cards, in tabs: those still to use, those used, those expired.
 */
class MyVoucherActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_my_voucher)
        setTitleText(getString(R.string.my_voucher_title))
        val pager = findViewById<ViewPager>(R.id.view_pager)!!
        pager.adapter = MyVoucherPagerAdapter(supportFragmentManager)
        findViewById<TabLayout>(R.id.tabs)!!.setupWithViewPager(pager)
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the page on screen is resumed; the
     * neighbours the pager keeps stay merely started.
     */
    private inner class MyVoucherPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        /**
         * Must match the branches of getItem and getPageTitle. Position 0 is the stored list, 1
         * pairs UsedVoucherFragment2 with the used label, and any other position pairs
         * UsedVoucherFragment with the expired label.
         */
        override fun getCount() = 3

        override fun getItem(position: Int): Fragment = when (position) {
            0 -> StoredVoucherFragment()
            1 -> UsedVoucherFragment2()
            else -> UsedVoucherFragment()
        }

        override fun getPageTitle(position: Int): CharSequence = getString(
            when (position) {
                0 -> R.string.my_voucher_tab_available
                1 -> R.string.my_voucher_tab_used
                else -> R.string.my_voucher_tab_expired
            }
        )
    }
}
