/*
 * Bitmap helpers: converting a drawable to a bitmap, building an android.resource URI for a raw
 * resource, and blurring. blurView posts to the main thread and uses a view-level RenderEffect on
 * Android 12 and newer. On older versions it falls back to blurBitmap, which blurs a copy through
 * RenderScript.
 */
package peldavan.shudder.utils

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RenderEffect
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.widget.ImageView
import androidx.annotation.RequiresApi

object ImageUtils {
  @JvmStatic
  fun drawableToBitmap(drawable: Drawable): Bitmap {
    // A BitmapDrawable's own bitmap is returned as is, not copied.
    if (drawable is BitmapDrawable && drawable.bitmap != null) {
      return drawable.bitmap
    }

    // Drawables without an intrinsic size, such as plain colours, are drawn into a 1×1 bitmap.
    val bitmap: Bitmap = if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
      Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
    } else {
      Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)
    }

    val canvas = Canvas(bitmap)
    drawable.setBounds(0, 0, canvas.width, canvas.height)
    drawable.draw(canvas)

    return bitmap
  }

  @JvmStatic
  fun getUriFromRawFile(context: Context, rawResourceId: Int): Uri {
    return Uri.Builder()
      .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
      .authority(context.packageName)
      .path(rawResourceId.toString())
      .build()
  }

  @JvmStatic
  fun blurView(imageView: ImageView, bitmap: Bitmap, blurRadius: Float) {
    Handler(Looper.getMainLooper()).post {
      // On S and above the bitmap stays unblurred, and the view's render effect blurs whatever it
      // draws.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val effect = RenderEffect.createBlurEffect(blurRadius, blurRadius, Shader.TileMode.CLAMP)
        imageView.setRenderEffect(effect)
        imageView.setImageBitmap(bitmap)
      } else {
        imageView.setImageBitmap(blurBitmap(imageView.context, bitmap, blurRadius))
      }
    }
  }

  @RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
  @JvmStatic
  fun blurBitmap(context: Context?, srcBitmap: Bitmap, blurRadius: Float): Bitmap {
    var srcBitmap = srcBitmap
    // ScriptIntrinsicBlur is created for U8_4 elements, so the input must be ARGB_8888.
    if (srcBitmap.config != Bitmap.Config.ARGB_8888) {
      srcBitmap = srcBitmap.copy(Bitmap.Config.ARGB_8888, true)
    }
    val outBitmap = Bitmap.createBitmap(srcBitmap.width, srcBitmap.height, srcBitmap.config!!)
    val rs = RenderScript.create(context)
    val blurInput = Allocation.createFromBitmap(rs, srcBitmap)
    val blurOutput = Allocation.createTyped(rs, blurInput.type)
    val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    // RenderScript blur accepts radii only in (0, 25], so values outside that range throw.
    script.setRadius(blurRadius)
    script.setInput(blurInput)
    script.forEach(blurOutput)
    blurOutput.copyTo(outBitmap)
    // Native RenderScript resources are released explicitly once the result has been copied out.
    blurInput.destroy()
    blurOutput.destroy()
    script.destroy()
    rs.destroy()
    return outBitmap
  }
}
