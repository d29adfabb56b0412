/*
 * Small conversion helpers: lenient integer parsing, converting between milliseconds and mm:ss
 * text, and copying a stream into a file.
 */
package com.selnorix.healthyshoppingcart.utils

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * Any parse failure, such as "" or "12abc", returns default, which is null unless one is given.
 */
fun String.parseIntOrDefault(default: Int? = null): Int? =
    try {
        this.toInt()
    } catch (e: Exception) {
        default
    }

/**
 * Minutes are not capped at 59, so 125000 ms gives 02:05 and 3725000 ms gives 62:05.
 */
fun Long.toHumanTime(): String {
    val minutes = TimeUnit.MILLISECONDS.toMinutes(this)
    val seconds =
        TimeUnit.MILLISECONDS.toSeconds(this) -
                TimeUnit.MINUTES.toSeconds(minutes)

    return String.format(Locale.getDefault(), "%02d:%02d", minutes, seconds)
}

fun String.toMillis(default: Long = 0L): Long {
    return try {
        // Parsing in UTC makes the returned epoch time equal the duration, so "02:05" gives
        // 125000, and a failed parse gives default.
        SimpleDateFormat("mm:ss", Locale.getDefault())
            .apply { timeZone = TimeZone.getTimeZone("UTC") }
            .parse(this)?.time ?: default
    } catch (e: Exception) {
        default
    }
}

/**
 * An existing file is truncated, and only the output stream is closed here.
 */
fun File.write(inputStream: InputStream) {
    FileOutputStream(this).use { inputStream.copyTo(it) }
}
