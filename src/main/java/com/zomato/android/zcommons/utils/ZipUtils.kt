/*
 * Unpacks a zip archive from a path into a folder. It streams entries one by one and creates
 * directories as needed.
 */
package com.zomato.android.zcommons.utils

import java.io.File
import java.io.IOException
import java.util.zip.ZipInputStream

object ZipUtils {
    /** Extracts [zipFile] into [destFolder]; an entry that would land outside it is refused. */
    fun unzip(destFolder: File, zipFile: String) {
        destFolder.mkdirs()
        ZipInputStream(File(zipFile).inputStream()).use { zip ->
            generateSequence { zip.nextEntry }.forEach { entry ->
                val target = File(destFolder, entry.name)
                // Canonical paths resolve ".." and links. The trailing separator stops a sibling
                // such as dest-other from passing as inside dest.
                if (!target.canonicalPath.startsWith(destFolder.canonicalPath + File.separator)) {
                    throw IOException("Zip entry outside the target: ${entry.name}")
                }
                if (entry.isDirectory) {
                    target.mkdirs()
                } else {
                    target.parentFile?.mkdirs()
                    target.outputStream().use { zip.copyTo(it) }
                }
            }
        }
    }
}
