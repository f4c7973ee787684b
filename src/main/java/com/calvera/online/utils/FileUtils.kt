@file:JvmName("FileUtils")

package com.calvera.online.utils

import android.os.Environment
import android.util.Log
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import kotlin.io.copyRecursively
import kotlin.io.copyTo
import kotlin.io.deleteRecursively

// Функции по работе с файлами на файловой системе SDCard.

val isExternalStorageMounted: Boolean
    get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()

/**
 * Чтение объекта из файла.
 * @param <T> тип читаемого объекта
 * @param StoreLocationName полное имя файла
 * @return прочитанный объект или null если ошибка.
</T> */
fun <T> readObject2(StoreLocationName: File?): T? {
    var objReturn: T? = null
    try {
        FileInputStream(StoreLocationName).use { fileIn ->
            ObjectInputStream(BufferedInputStream(fileIn)).use { `in` -> objReturn = `in`.readObject() as T }
        }
    } catch (ex: Throwable) {
        Log.e("CalveRa-App", "readObject(): failed " + StoreLocationName?.absolutePath, ex)
    }
    return objReturn
}

/**
 * Чтение объекта из первого найденного файла.
 * @param fileName имя файла
 * @param <T> тип читаемого объекта
 * @return первый найденный из файлов с заданным именем, или null если ошибка или не найден файл
</T> */
fun <T> readObjectFromPaths(fileName: String, paths: Collection<String?>?): T? {
    if (!isExternalStorageMounted) {
        Log.e("CalveRa-App", "readObject(): External file system is not available")
        return null
    }
    if (paths != null) {
        for (path in paths) {
            val file = File(path, fileName)
            if (file.exists() && file.isFile) {
                return readObject2(file)
            }
        }
    }
    return null
}

/**
 * Запись объекта в файл.
 * @param file объект файл
 * @param obj объект для записи в файл
 * @param <T> тип записываемого объекта
 * @return `true` - если успиншно, иначе `false`
</T> */
fun <T> writeObjectToFile(file: File?, obj: T): Boolean {
    try {
        ObjectOutputStream(BufferedOutputStream(FileOutputStream(file))).use { out ->
            out.writeObject(obj)
            return true
        }
    } catch (ioe: IOException) {
        Log.e("CalveRa-App", java.lang.String.format("writeObject(File, T): failed, storeLocationName=%s", file?.absolutePath), ioe)
    }
    return false
}

/**
 * Запись объекта в файл.
 * @param fileLocationName полное имя файла для записи объекта
 * @param obj объект для записи в файл
 * @param <T> тип записываемого объекта
 * @return `true` - если успиншно, иначе `false`
</T> */
fun <T> writeObject2(fileLocationName: String, obj: T): Boolean {
    if (!isExternalStorageMounted) {
        Log.e("CalveRa-App", "writeObject(): External file system is not available")
        return false
    }
    Log.d("CalveRa-App", "writeObject(): $fileLocationName")

    // Создать папку если ее нет
    val file = File(fileLocationName)
    file.parentFile?.mkdirs()

    return writeObjectToFile(file, obj)
}

fun copyDirectory(from: File, to: File): Boolean {
    return from.copyRecursively(to, overwrite = true) { _, exception ->
        // происходит при ошибках:
        // - при отсутствии доступа на чтение родительской директории from
        // - при отсутствии доступа на создание директории to
        // - при отсутствии доступа на чтение исходного файла
        // - при ошибке чтения файла
        throw exception
    }
}

fun copyFile(from: File, to: FileOutputStream): Long {
    return FileInputStream(from).use { it.copyTo(to) }
}

fun deleteRecursively(fullPath: File): Boolean = fullPath.deleteRecursively()
