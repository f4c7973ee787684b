package com.calvera.app.util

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

object FileUtils {
    /**
     * Копирует содержимое указанного файла в указанный поток
     *
     * @param from Файл для копирования
     * @param to Поток назначения
     * @return Количество скопированных байт
     */
    @Throws(IOException::class)
    fun copyFileTo(from: File, to: FileOutputStream): Long {
        FileInputStream(from).use { inputStreamFrom -> return inputStreamFrom.copyTo(to) }
    }

    /**
     * Удаляет директорию с указанным именем вместе с содержимым
     *
     * @param fullPath Полное имя директории
     */
    fun deleteDirectory(fullPath: File) {
        fullPath.deleteRecursively()
    }

    @Throws(IOException::class)
    fun copyDirectory(from: File, to: File): Boolean {
        return from.copyRecursively(to, overwrite = true) { _, e ->
            throw e
        }
    }

    /**
     * Предназначен для чтения java.io.Object
     *
     * @param fileName         Имя файла
     * @param externalRootDirs Пути, относительно которых ищется файл
     * @return Объект, преобразованный из java.io.Object или null.
     */
    fun <T> readObjectFromDirectories(fileName: String, externalRootDirs: Collection<String?>?): T? {
        if (!isExternalStorageMounted) {
            Log.e("SampleVendor-App", "readObject(): External file system is not available")
            return null
        }
        if (externalRootDirs != null) {
            for (externalRootPath in externalRootDirs) {
                val file = File(externalRootPath, fileName)
                if (file.exists() && file.isFile) {
                    return readObjectFromFile(file)
                }
            }
        }
        return null
    }

    /**
     * Метод для  чтения из файла java.io.Object
     *
     * @param file  Файл
     * @return              Объект, преобразованный из java.io.Object или null.
     */
    fun <T> readObjectFromFile(file: File?): T? {
        var obj: T? = null
        try {
            FileInputStream(file).use { fileInputStream ->
                val bufferedInputStream = BufferedInputStream(fileInputStream)
                val objectInputStream = ObjectInputStream(bufferedInputStream)
                try {
                    obj = objectInputStream.readObject() as T?
                } finally {
                    objectInputStream.close()
                }
            }
        } catch (e: Throwable) {
            Log.e("SampleVendor-App", "readObject(): failed " + (file?.absolutePath ?: "null"), e)
            obj = null
        }
        return obj
    }

    /**
     * Предназначен для записи java.io.Object
     *
     * @param fileLocationName  Расположение файла
     * @param obj               Записываемый объект
     * @return              true - в случае успешной записи
     * false - в любом другом случае
     */
    fun <T> writeObjectToPath(fileLocationName: String, obj: T): Boolean {
        if (!isExternalStorageMounted) {
            Log.e("SampleVendor-App", "writeObject(): External file system is not available")
            return false
        }
        Log.d("SampleVendor-App", "writeObject(): $fileLocationName")
        val file = File(fileLocationName)
        val parentFile = file.parentFile
        parentFile?.mkdirs()

        return writeObjectToFile(file, obj)
    }

    fun <T> writeObjectToFile(file: File?, obj: T): Boolean {
        return try {
            val fileOutputStream = FileOutputStream(file)
            val bufferedOutputStream = BufferedOutputStream(fileOutputStream)
            val objectOutputStream = ObjectOutputStream(bufferedOutputStream)
            try {
                objectOutputStream.writeObject(obj)
            } finally {
                objectOutputStream.close()
            }
            true
        } catch (e: IOException) {
            Log.e(
                "SampleVendor-App",
                "writeObject(File, T): failed, storeLocationName=" + (file?.absolutePath ?: "null"),
                e
            )
            false
        }
    }

    /**
     * Предназначен для проверки возможности чтения/записи
     * из/на SD-карту
     */
    val isExternalStorageMounted: Boolean
        get() = Environment.MEDIA_MOUNTED == Environment.getExternalStorageState()
}
