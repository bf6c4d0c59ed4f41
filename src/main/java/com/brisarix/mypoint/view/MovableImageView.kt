/*
 * Moves itself inside its parent by setting x and y from the touch's raw screen coordinates. DOWN
 * stores where the finger landed and the view's offset from it, MOVE starts dragging once the
 * finger passes the slop, and UP without a drag becomes performClick. CANCEL only ends the drag.
 */
package com.brisarix.mypoint.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.appcompat.widget.AppCompatImageView

/**
 * A floating button the user can drag anywhere inside its parent; a touch that does not move past
 * the touch slop is a click.
 */
class MovableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var offsetX = 0f
    private var offsetY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Without a View parent there are no bounds to keep, so the default handling applies.
        val parent = parent as? View ?: return super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX
                downRawY = event.rawY
                // Raw coordinates are used because x and y change during the drag. The offset
                // keeps the grabbed point under the finger: view at x 100 and finger at raw 250
                // give -150, and a finger at 300 then puts the view at 150.
                offsetX = x - event.rawX
                offsetY = y - event.rawY
                dragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    // Clamped so the view stays inside the parent; coerceAtLeast(0) keeps the
                    // range valid when the view is larger than its parent.
                    x = (event.rawX + offsetX).coerceIn(0f, (parent.width - width).toFloat().coerceAtLeast(0f))
                    y = (event.rawY + offsetY).coerceIn(0f, (parent.height - height).toFloat().coerceAtLeast(0f))
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (!dragging) performClick()
                dragging = false
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()
}
