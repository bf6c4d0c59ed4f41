package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * The loading indicator of the app's screens: the given image turning on a clear background while
 * a call runs. It cannot be dismissed by the member; the screen hides it when the call ends.
 */
class LoadingDialog(context: Context, @DrawableRes iconRes: Int) : Dialog(context) {
    private val icon = ImageView(context).apply { setImageResource(iconRes) }
    private val spin = RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000L
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    }

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(icon)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onStart() {
        super.onStart()
        icon.startAnimation(spin)
    }

    override fun onStop() {
        icon.clearAnimation()
        super.onStop()
    }
}
