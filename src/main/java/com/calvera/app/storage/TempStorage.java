/*
 * Gives each instance its own directory under cache/temp, named by a random UUID and created in
 * the constructor. Document info, zone content and arbitrary streamed files are written into it.
 * writeTempFile and deleteFile accept only paths that resolve inside this directory. Cleanup runs
 * on background threads, either for this instance's directory or for the whole temp folder, and
 * the call returns before deletion finishes.
 */
package com.calvera.app.storage;

import android.content.Context;

import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.daos.DocZoneContentDao;
import com.calvera.app.util.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

public class TempStorage implements DocZoneWriter {

    private Context context;
    private String tempDir;

    public TempStorage(Context context) throws IOException {
        this.context = context;
        File cacheDir = context.getCacheDir();
        if(cacheDir == null) {
            throw new IOException("Internal cache dir is null");
        }
        // The random UUID keeps concurrent instances from sharing files. mkdirs failing, for
        // example because the directory already exists, throws IOException.
        tempDir = cacheDir.getAbsolutePath() + File.separator + "temp" + File.separator + UUID.randomUUID()
                .toString();
        File dir = new File(tempDir);
        if(!dir.mkdirs()) {
            throw new IOException("Unable to create temp dir " + tempDir);
        }
    }

    private String getDocInfoFile() {
        return getTempDir() + File.separator + "docInfo.dat";
    }
    private String getZoneFile(String zoneName) {
        return getZonesDir()
                + File.separator
                + zoneName
                + ".dat";
    }

    private String getZonesDir() {
        return getTempDir()
            + File.separator
            + "zones";
    }

    public static void clearTempDirs(Context context) {
        new Thread() {
            @Override
            public void run() {
                File cacheDir = context.getCacheDir();
                if (cacheDir == null) {
                    return;
                }
                File tempDir = new File(cacheDir.getAbsolutePath() + File.separator + "temp");
                FileUtils.INSTANCE.deleteDirectory(tempDir);
            }
        }.start();
    }

    /**
     * Base and document number are ignored. The file is placed only by zoneName under zones.
     */
    @Override
    public boolean writeZoneContent(
            String base, String docNum, String zoneName, DocZoneContentDao zoneContent) {
        return FileUtils.INSTANCE.writeObjectToPath(getZoneFile(zoneName), zoneContent);
    }

    public String getTempDir() {
        return tempDir;
    }

    public void deleteTempDir() {
        new Thread() {
            @Override
            public void run() {
                File dir = new File(tempDir);
                FileUtils.INSTANCE.deleteDirectory(dir);
            }
        }.start();
    }

    /**
     * Paths that resolve outside the temp dir, or whose canonical form cannot be computed, are
     * silently ignored.
     */
    public void deleteFile(String relativePath) {
        File file = new File(getTempDir(), relativePath);
        try {
            if (!isInTempDir(file)) {
                return;
            }
        } catch (IOException e) {
            return;
        }
        FileUtils.INSTANCE.deleteDirectory(file);
    }

    /**
     * Canonical paths resolve ".." segments and symlinks. The appended separator stops a sibling
     * directory such as temp/abc from passing for temp/ab, and also rejects the temp directory
     * itself.
     */
    private boolean isInTempDir(File file) throws IOException {
        String base = new File(tempDir).getCanonicalPath();
        return file.getCanonicalPath().startsWith(base + File.separator);
    }

    public boolean saveDocInfo(DocInfoDao docInfo) {
        return FileUtils.INSTANCE.writeObjectToPath(getDocInfoFile(), docInfo);
    }

    /**
     * Записывает поток в файл по пути: временный каталог + путь файла.
     * @param fileName имя файла для сохранения. При необходимости создаются все компоненты пути папки. 
     * @param is поток для чтения файла.
     */
    public File writeTempFile(String fileName, InputStream is) throws IOException {
        // The check runs before any subdirectories are created, so a rejected name creates
        // nothing.
        File dstFile = new File(tempDir + File.separator + fileName);
        if(!isInTempDir(dstFile)) {
            throw new IOException("Path "
                    + fileName
                    + " is outside of "
                    + tempDir);
        }
        // Parent directories are derived from the last separator in fileName. For "img/a/b.png"
        // the directory img/a is created.
        if(fileName.contains(File.separator)) {
            String subDirName = fileName.substring(0, fileName.lastIndexOf(File.separator));
            File subDir = new File(tempDir + File.separator + subDirName);
            if(!subDir.exists()) {
                if(!subDir.mkdirs()) {
                    throw new IOException("Unable to build path "
                            + subDirName
                            + " in "
                            + tempDir);
                }
            }
        }
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(dstFile);
            byte[] buf = new byte[1024];
            int len;
            // The loop copies 1 KB chunks until read returns zero or less. An existing file is
            // overwritten, and the input stream is left open for the caller to close.
            while ((len = is.read(buf)) > 0) {
                fileOutputStream.write(buf, 0, len);
            }
        } finally {
            if (fileOutputStream != null) {
                fileOutputStream.close();
            }
        }
        return dstFile;
    }
}
