package com.brisarix.mypoint.modules.voucher.detail

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.brisarix.mypoint.R
import com.brisarix.mypoint.base.BaseActivity
import com.brisarix.mypoint.entity.MixedProduct

/**
 * Shows an owned voucher's code as a QR code and as text, for the store's cashier to scan.
 * Extras: VOUCHER_EXTRA (the MixedProduct) and VOUCHER_CODE_EXTRA (its code).
 */
class ShowVoucherQRActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_show_voucher_qr)
        val voucher = intent.getParcelableExtra<MixedProduct>("VOUCHER_EXTRA")
        val code = intent.getStringExtra("VOUCHER_CODE_EXTRA").orEmpty()
        setTitleText(getString(R.string.voucher_qr_title))
        findViewById<TextView>(R.id.tvVoucherTitle)!!.text = voucher?.name
        findViewById<TextView>(R.id.tvVoucherCode)!!.text = code
        if (code.isNotEmpty()) {
            findViewById<ImageView>(R.id.imvQrCode)!!.setImageBitmap(qrCode(code, resources.getDimensionPixelSize(R.dimen.voucher_qr_size)))
        }
    }

    /** The code as a black-on-white QR image of size by size pixels. */
    private fun qrCode(code: String, size: Int): Bitmap {
        val matrix = MultiFormatWriter().encode(code, BarcodeFormat.QR_CODE, size, size)
        val bitmap = Bitmap.createBitmap(matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        for (x in 0 until matrix.width) {
            for (y in 0 until matrix.height) {
                bitmap.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
            }
        }
        return bitmap
    }
}
