/*
 * Renders a string as a QR code bitmap of the requested size, 512 by 512 by default, with the app
 * icon drawn over the centre. ZXing encodes the text with level H error correction and UTF-8. Each
 * cell of the resulting BitMatrix becomes one opaque black or white ARGB pixel, and the logo is
 * then painted on top through a Canvas. An empty string returns null.
 */
package com.belralio.box.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable

import androidx.core.content.res.ResourcesCompat

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.belralio.box.BoxApplication
import com.belralio.box.R

import java.util.EnumMap

object QrCodeUtil {
    fun createQRCode(str: String, width: Int = 512, height: Int = 512): Bitmap? {
        var bitmap: Bitmap? = null
        if (str == "") return null

        try {
            val writer = MultiFormatWriter()
            var bm: BitMatrix? = null
            val hst = EnumMap<EncodeHintType, Any>(EncodeHintType::class.java)
            //二维码纠错级别为H
            hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H
            hst[EncodeHintType.CHARACTER_SET] = "UTF-8"
            try {
                bm = writer.encode(
                    str,
                    BarcodeFormat.QR_CODE, width, height, hst
                )
            } catch (e: WriterException) {
                e.printStackTrace()
            }

            // Row-major buffer: pixel (x, y) sits at y * width + x, so (3, 2) in a 512-wide image
            // is index 1027.
            val pixels = IntArray(width * height)
            // Opaque black is 0xFF000000 and opaque white is 0xFFFFFFFF, written here as signed
            // ints.
            val BLACK: Int = -0x1000000
            val WHITE: Int = -0x1
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bm!![x, y]) {
                        pixels[y * width + x] = BLACK
                    } else {
                        pixels[y * width + x] = WHITE
                    }
                }
            }
            val qrBitmap =
                Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            qrBitmap.setPixels(pixels, 0, width, 0, 0, width, height)

            val canvas = Canvas(qrBitmap)
            val logoDrawable: BitmapDrawable? = ResourcesCompat.getDrawable(
                BoxApplication.shared.resources,
                R.mipmap.icon_app_for_qr,
                null
            ) as? BitmapDrawable
            // 在二维码中心绘制应用图标
            logoDrawable?.let {
                // The offsets centre the logo at its own size; a 96-pixel icon in a 512 square is
                // drawn at 208, 208. A drawable that is not a BitmapDrawable is skipped by the
                // safe cast.
                canvas.drawBitmap(
                    it.bitmap,
                    (width - it.bitmap.width) / 2f,
                    (height - it.bitmap.height) / 2f,
                    null
                )
            }
            bitmap = qrBitmap

        } catch (e: Exception) {
            // Any exception in the block is printed and leaves bitmap null, so callers must handle
            // a null result.
            e.printStackTrace()
        }

        return bitmap
    }
}
