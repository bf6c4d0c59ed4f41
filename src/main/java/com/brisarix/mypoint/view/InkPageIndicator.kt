/*
 * Draws one dot per page of the pager given to setViewPager, using selectedPaint for currentPage
 * and unselectedPaint for the rest. setViewPager reads the count and the current item and
 * registers the indicator as a page listener. onPageSelected then moves currentPage and re-reads
 * the adapter's count, asking for a new layout when the count changed, since the measured width
 * depends on it. Scrolling is ignored, so the fill only jumps when a page is selected.
 */
package com.brisarix.mypoint.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a ViewPager: one per page, the current page's dot filled in the selected
 * colour. It follows the pager's page changes and its adapter's count.
 */
class InkPageIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private val density = resources.displayMetrics.density
    /**
     * Radius and gap are in dp, turned into pixels with the screen density.
     */
    private val dotRadius = 3 * density
    private val gap = 8 * density
    private val unselectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#C4C4C4") }
    private val selectedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#E53935") }
    private var viewPager: ViewPager? = null

    /** The dot animation's position, and who hears of it (IndicatorAnimatorListener). */
    @JvmField var animatedPosition = 0f
    lateinit var positionCallback: PositionCallback

    fun interface PositionCallback {
        fun onPositionChanged(position: Float)
    }

    var pageCount = 0
        private set
    var currentPage = 0
        private set

    fun setViewPager(pager: ViewPager?) {
        // The old pager's listener is dropped first, so a replaced pager no longer moves the dots.
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager?.addOnPageChangeListener(this)
        pageCount = pager?.adapter?.count ?: 0
        currentPage = pager?.currentItem ?: 0
        requestLayout()
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The width is every dot's diameter plus the gaps between dots: with three pages at
        // density 2 it is 3·12 + 2·16 = 68 px before padding.
        val width = if (pageCount == 0) 0 else (pageCount * 2 * dotRadius + (pageCount - 1) * gap).toInt()
        val height = (2 * dotRadius).toInt()
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val cy = height / 2f
        for (i in 0 until pageCount) {
            // Each step is one diameter plus one gap: at density 2 the centres sit at 6, 34 and 62
            // px past the left padding, and the last dot ends at 68.
            val cx = paddingLeft + dotRadius + i * (2 * dotRadius + gap)
            canvas.drawCircle(cx, cy, dotRadius, if (i == currentPage) selectedPaint else unselectedPaint)
        }
    }

    override fun onPageSelected(position: Int) {
        val count = viewPager?.adapter?.count ?: pageCount
        if (count != pageCount) requestLayout()
        pageCount = count
        currentPage = position
        invalidate()
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageScrollStateChanged(state: Int) {}
}
