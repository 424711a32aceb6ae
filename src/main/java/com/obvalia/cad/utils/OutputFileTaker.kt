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
import java.io.OutputStream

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
    val png = fileName.endsWith(".png", true)
    val format = if (png) Bitmap.CompressFormat.PNG else Bitmap.CompressFormat.JPEG
    return context.writeToAlbum(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_PICTURES,
            relativePath, fileName, if (png) "image/png" else "image/jpeg") { compress(format, quality, it) }
}

/** Copies the video file into the album (Movies) as MP4; null when that fails. */
fun File.saveVideoToAlbum(context: Context): Uri? =
    context.writeToAlbum(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, Environment.DIRECTORY_MOVIES,
            null, name, "video/mp4") { out -> inputStream().use { it.copyTo(out) }; true }

/**
 * Makes an album entry in [collection] (under [directory], or [directory]/[relativePath]), has
 * [write] fill it and publishes it. A failed write removes the entry again and gives null.
 */
private fun Context.writeToAlbum(collection: Uri, directory: String, relativePath: String?, fileName: String,
                                 mimeType: String, write: (OutputStream) -> Boolean): Uri? {
    val resolver = contentResolver
    val outputFile = OutputFileTaker()
    val uri = resolver.insertMedia(collection, directory, relativePath, fileName, mimeType, outputFile) ?: return null
    val written = try {
        resolver.openOutputStream(uri)?.use(write) ?: false
    } catch (e: Exception) {
        false
    }
    if (!written) {
        resolver.delete(uri, null, null)
        return null
    }
    uri.finishPending(this, resolver, outputFile.file)
    return uri
}

private fun ContentResolver.insertMedia(collection: Uri, directory: String, relativePath: String?, fileName: String,
                                        mimeType: String, outputFile: OutputFileTaker): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
        put(MediaStore.MediaColumns.MIME_TYPE, mimeType)
        put(MediaStore.Images.ImageColumns.DATE_TAKEN, System.currentTimeMillis())
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val path = if (relativePath != null) "$directory/$relativePath" else directory
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, path)
        values.put(MediaStore.MediaColumns.IS_PENDING, 1)
    } else {
        // Before Android 10 the entry names its file, which is written through the Uri.
        @Suppress("DEPRECATION")
        var dir = Environment.getExternalStoragePublicDirectory(directory)
        if (relativePath != null) dir = File(dir, relativePath)
        dir.mkdirs()
        val file = File(dir, fileName)
        @Suppress("DEPRECATION")
        values.put(MediaStore.MediaColumns.DATA, file.absolutePath)
        outputFile.file = file
    }
    return try {
        insert(collection, values)
    } catch (e: Exception) {
        null
    }
}

/** Publishes the finished entry: clears the pending flag, or has the old scanner index the file. */
private fun Uri.finishPending(context: Context, resolver: ContentResolver, file: File?) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        val values = ContentValues()
        values.put(MediaStore.MediaColumns.IS_PENDING, 0)
        resolver.update(this, values, null, null)
    } else if (file != null) {
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), null, null)
    }
}
