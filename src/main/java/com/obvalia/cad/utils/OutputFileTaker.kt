package com.obvalia.cad.utils

import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * Mutable file holder; null until a file is assigned.
 */
internal class OutputFileTaker(
    var file: File? = null
)

/**
 * Saves the bitmap into the album (Pictures, or Pictures/[relativePath]) as PNG when [fileName]
 * ends in ".png", else as JPEG with [quality]. Returns the album entry's Uri, or null when the
 * album refuses the entry or the write fails.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String? = null, quality: Int = 75): Uri? {
    val resolver = context.contentResolver
    val outputFile = OutputFileTaker()
    val imageUri = resolver.insertMediaImage(fileName, relativePath, outputFile) ?: return null
    val format = if (fileName.endsWith(".png", true)) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    val written = try {
        resolver.openOutputStream(imageUri)?.use { compress(format, quality, it) } ?: false
    } catch (e: Exception) {
        false
    }
    if (!written) {
        resolver.delete(imageUri, null, null)
        return null
    }
    imageUri.finishPending(context, resolver, outputFile.file)
    return imageUri
}

private fun ContentResolver.insertMediaImage(fileName: String, relativePath: String?, outputFile: OutputFileTaker): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, if (fileName.endsWith(".png", true)) "image/png" else "image/jpeg")
        put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val path = if (relativePath != null) "${Environment.DIRECTORY_PICTURES}/$relativePath" else Environment.DIRECTORY_PICTURES
        values.put(MediaStore.Images.Media.RELATIVE_PATH, path)
        values.put(MediaStore.Images.Media.IS_PENDING, 1)
    } else {
        // Before Android 10 the entry names its file, which is written through the Uri.
        @Suppress("DEPRECATION")
        var dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        if (relativePath != null) dir = File(dir, relativePath)
        dir.mkdirs()
        val file = File(dir, fileName)
        @Suppress("DEPRECATION")
        values.put(MediaStore.Images.Media.DATA, file.absolutePath)
        outputFile.file = file
    }
    return try {
        insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    } catch (e: Exception) {
        null
    }
}

/** Publishes the finished entry: clears the pending flag, or has the old scanner index the file. */
private fun Uri.finishPending(context: Context, resolver: ContentResolver, file: File?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.IS_PENDING, 0)
        resolver.update(this, values, null, null)
    } else if (file != null) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
