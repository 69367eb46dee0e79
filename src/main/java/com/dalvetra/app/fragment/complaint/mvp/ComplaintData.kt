/*
 * Converts pictures between Bitmap and Base64 PNG text, keeps the encoded picture in shared
 * preferences under "Image_Byte_Array", and writes JPEG copies to external storage. Pictures read
 * from a Uri are decoded twice: first for their size only, then with a sample size that shrinks
 * them toward about 200 pixels. The class holds no state, and each call creates its own
 * SharedPreferenceUtils.
 */
package com.dalvetra.app.fragment.complaint.mvp

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.util.Base64
import android.util.Log

import com.dalvetra.app.appUtils.SharedPreferenceUtils
import com.dalvetra.app.appUtils.Utils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.util.Calendar

class ComplaintData {

    /**
     * Reverses imageByte's encoding by decoding Base64 with DEFAULT flags and then the PNG bytes.
     * It returns null when Base64 decoding throws, and also when BitmapFactory cannot read the
     * bytes.
     */
    fun stringToBitMap(encodedString: String): Bitmap? {
        return try {
            val encodeByte = Base64.decode(encodedString, Base64.DEFAULT)
            BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.size)
        } catch (e: Exception) {
            e.message
            null
        }
    }

    //convert any image to byte array and save it in shared preference
    @Throws(IOException::class)
    fun imageByte(context: Context,uri: Uri) {
            val bmp = getThumbnail(uri,context)
            val baos = ByteArrayOutputStream()
            // PNG is lossless, so the quality value 100 has no effect. The !! throws when
            // getThumbnail returned null because the picture's size could not be read.
            bmp!!.compress(Bitmap.CompressFormat.PNG, 100, baos)
            val imageByteArray = baos.toByteArray()
            //save the image in shared preference as a Base64 string
            val encodedImage = Base64.encodeToString(imageByteArray, Base64.DEFAULT)
            val sharedPreferenceUtils = SharedPreferenceUtils(context)
            // Both overloads use this key, so the latest picture from either one replaces the one
            // stored before it.
            sharedPreferenceUtils.save("Image_Byte_Array",encodedImage)
    }

    /**
     * Uses the same encoding and key as the Uri overload, but stores the bitmap at the size it was
     * given, without downsampling.
     */
    @Throws(IOException::class)
    fun imageByte(context: Context, bmp: Bitmap) {
        val baos = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.PNG, 100, baos)
        val imageByteArray = baos.toByteArray()
        //save the image in shared preference as a Base64 string
        val encodedImage = Base64.encodeToString(imageByteArray, Base64.DEFAULT)
        val sharedPreferenceUtils = SharedPreferenceUtils(context)
        sharedPreferenceUtils.save("Image_Byte_Array",encodedImage)
    }

    @Throws(IOException::class)
    fun getThumbnail(uri: Uri, context: Context): Bitmap? {
        // The Uri is opened twice, because the bounds-only decode consumes this stream and the
        // pixel decode needs a fresh one.
        var input: InputStream? = context.contentResolver.openInputStream(uri)

        val onlyBoundsOptions = BitmapFactory.Options()
        // With inJustDecodeBounds set, only outWidth and outHeight are filled, and no pixel memory
        // is allocated.
        onlyBoundsOptions.inJustDecodeBounds = true
        onlyBoundsOptions.inDither = true//optional
        onlyBoundsOptions.inPreferredConfig = Bitmap.Config.ARGB_8888//optional
        BitmapFactory.decodeStream(input, null, onlyBoundsOptions)
        input!!.close()
        // A size of -1 means the stream could not be decoded as an image, so no thumbnail is
        // returned.
        if (onlyBoundsOptions.outWidth == -1 || onlyBoundsOptions.outHeight == -1) {
            return null
        }

        val originalSize = if (onlyBoundsOptions.outHeight > onlyBoundsOptions.outWidth) {
            onlyBoundsOptions.outHeight
        } else {
            onlyBoundsOptions.outWidth
        }

        val ratio = if (originalSize > 200) {
            (originalSize / 200).toDouble()
        } else {
            1.0
        }

        val bitmapOptions = BitmapFactory.Options()
        //Image resolution is based on 200
        bitmapOptions.inSampleSize = Utils.getPowerOfTwoForSampleRatio(ratio)
        bitmapOptions.inDither = true//optional
        bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888

        input = context.contentResolver.openInputStream(uri)
        val bitmap = BitmapFactory.decodeStream(input, null, bitmapOptions)
        input!!.close()
        return bitmap
    }

    /**
     * Returns the absolute path of the written JPEG (quality 90). The file goes in a
     * tourist_police folder under the external storage root, which is created when missing.
     */
    fun saveImage(context: Context, myBitmap: Bitmap) :   String {
        val bytes = ByteArrayOutputStream()
        myBitmap.compress(Bitmap.CompressFormat.JPEG, 90, bytes)

        val imageDirectory = File("${Environment.getExternalStorageDirectory()}/tourist_police")

        if (!imageDirectory.exists()) {
            imageDirectory.mkdirs()
        }

        try {
            val calendar = Calendar.getInstance()
            // The name is the current time in milliseconds, so a second save in the same
            // millisecond reuses the name and replaces that file's content.
            val imageName = "${calendar.getTimeInMillis()}.jpg"

            val f = File(imageDirectory, imageName)
            f.createNewFile()
            val fo = FileOutputStream(f)
            fo.use { it.write(bytes.toByteArray()) }
            // Asks the media scanner to index the new file as image/jpeg so that gallery apps list
            // it; no completion callback is registered.
            MediaScannerConnection.scanFile(context, arrayOf(f.path),
                    arrayOf("image/jpeg"), null)

            Log.d("TAG", "File Saved::---&gt;" + f.absolutePath)

            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
        }

        // Reached only after an IOException was caught, so the caller receives an empty path.
        return ""
    }
}
