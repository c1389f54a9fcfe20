package K2

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

/** Told by a decoder when it has read the bounds and when it has decoded a bitmap. */
interface o_2 {
    fun x(bitmapPool: E2.b_2, bitmap: Bitmap?)

    fun y()
}

/** A bitmap resource, made with the pool a that its bitmap belongs to. */
class c_2(@Suppress("UNUSED_PARAMETER") a: E2.b_2, bitmap: Bitmap) : D2.C_2(bitmap)

/** Writes a bitmap resource to a file as PNG. */
class b_2 {
    fun g(resource: D2.C_2, file: File, options: com.bumptech.glide.load.Options): Boolean = try {
        FileOutputStream(file).use { (resource.get() as Bitmap).compress(Bitmap.CompressFormat.PNG, 100, it) }
    } catch (exception: IOException) {
        false
    }
}

/** A stream's buffer l and its mark limit n. */
class w_2(@JvmField val l: ByteArray) {
    @JvmField
    var n = 0
}
