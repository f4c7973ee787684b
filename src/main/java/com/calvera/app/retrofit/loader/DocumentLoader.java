/*
 * Unpacks a downloaded document archive into temporary storage and commits it to permanent
 * storage. loadDocument writes the response body to a temp zip, extracts each file entry after
 * checking that its name stays inside the temp directory, builds a DocInfoDao from doc.xml and,
 * when present, loads dst2map.json into the document's DstMapDatabase through importDstMap. Once
 * doc.xml, dst2map.json and the zip are deleted from temp storage, AppStorage.saveDocInfo is asked
 * to save the document from it. The finally block closes the body, streams and zip and removes the
 * temp directory whether or not this succeeded. When profiling is on, timings and the zip size go
 * to Profiler.
 */
package com.calvera.app.retrofit.loader;

import android.content.Context;
import android.util.Log;

import app.profiler.Profiler;
import app.xml.XmlPathReader;

import com.calvera.app.core.AppConfig;
import com.calvera.app.core.CalveRaApp;
import com.calvera.app.daos.DocInfoDao;
import com.calvera.app.storage.AppStorage;
import com.calvera.app.storage.TempStorage;
import com.calvera.app.storage.dstmap.DstMapDatabase;
import com.calvera.app.storage.dstmap.DstMapItem;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.ResponseBody;

import org.xmlpull.v1.XmlPullParserException;

public class DocumentLoader {
    /**
     * Application instance used as the Context for temp storage and for the dst map database.
     */
    private static Context appContext() {
        return CalveRaApp.getInstance();
    }

    static DocInfoDao loadDocument(String base, String number, ResponseBody body) throws IOException, XmlPullParserException {
        // Maps each entry name to its extracted file; only non-directory entries are added, and a
        // repeated name keeps the last file.
        Map<String, File> map = new HashMap<>();

        InputStream zipStream = null;
        ZipFile zipFile = null;
        TempStorage ts = null;
        try {
            ts = new TempStorage(appContext());

            // Write zip to file
            long timeDownloadAndUnzip = AppConfig.isProfiling() ? System.currentTimeMillis() : 0;
            // The zip is named after base and number, e.g. doc_AB_7 for base AB and number 7, and
            // is deleted under that same name after extraction.
            String zipName = String.format("doc_%s_%s", base, number);
            // The body is read fully while being written here, so the timing taken around this
            // call covers receiving the content.
            File zipFileSc = ts.writeTempFile(zipName, body.byteStream());

            if (AppConfig.isProfiling()) {
                timeDownloadAndUnzip = System.currentTimeMillis() - timeDownloadAndUnzip;
                Profiler.getInstance().recordEvent(base + number, 241, "", timeDownloadAndUnzip);
                // Size is reported in whole KiB: a 5000-byte zip gives 5000 / 1024 = 4.
                Profiler.getInstance().recordEvent(base + number, 244, "", zipFileSc.length() / 1024);
            }

            long timeReceiveStorage = AppConfig.isProfiling() ? System.currentTimeMillis() : 0;
            zipFile = new ZipFile(zipFileSc, ZipFile.OPEN_READ);
            // The zip's parent directory is the boundary that each entry name is checked against.
            File tempDir = zipFileSc.getAbsoluteFile().getParentFile();

            Enumeration<? extends ZipEntry> zipEntries = zipFile.entries();
            while (zipEntries.hasMoreElements()) {
                ZipEntry z = zipEntries.nextElement();
                if (!z.isDirectory()) {
                    // A name such as ../x resolves outside tempDir and aborts the whole load with
                    // IOException before that entry is written.
                    if (!isInsideDir(tempDir, z.getName())) {
                        throw new IOException("Invalid zip entry name: " + z.getName());
                    }
                    zipStream = zipFile.getInputStream(z);
                    File f = ts.writeTempFile(z.getName(), zipStream);
                    // Closed after each entry; if writing an entry throws, the finally block
                    // closes it instead.
                    zipStream.close();

                    map.put(z.getName(), f);
                }
            }
            DocInfoDao docInfo = null;

            // Without doc.xml, docInfo stays null and nothing is parsed.
            File docXmlFile = map.get("doc.xml");
            if (docXmlFile != null) {
                InputStream iStream = new FileInputStream(docXmlFile);
                // closed in finally if reading the document fails
                zipStream = iStream;
                XmlPathReader xml = new XmlPathReader(iStream, null);
                docInfo = new DocInfoDao(xml,
                        ts);
                // The parsed info is saved into the temp storage first, ahead of the commit below.
                ts.saveDocInfo(docInfo);
                iStream.close();
            }

            File dst2MapFile = map.get("dst2map.json");
            if (dst2MapFile != null) {
                // Import errors are caught inside importDstMap, so a bad map file does not stop
                // the document from being saved.
                importDstMap(dst2MapFile, base, number);
                ts.deleteFile("dst2map.json");
            }
            // Closed before its temp file is deleted below.
            zipFile.close();

            ts.deleteFile("doc.xml");
            ts.deleteFile(zipName);

            if (AppConfig.isProfiling()) {
                timeReceiveStorage = System.currentTimeMillis() - timeReceiveStorage;
                Profiler.getInstance().recordEvent(docInfo.getBase() + docInfo.getDocNumber(),
                        242,
                        "",
                        timeReceiveStorage
                );
            }

            // A false from saveDocInfo becomes IOException, so the caller never receives a docInfo
            // that was not stored.
            if (!AppStorage.getInstance().saveDocInfo(ts, docInfo)) {
                throw new IOException("Unable to copy document to the storage");
            }

            Log.d("LexViewer", "UPDATE_INFO document saved state=" + docInfo.getState()
                    + " " + docInfo.getBase() + " " + docInfo.getDocNumber() + " " + docInfo.getTitle());

            return docInfo;
        } finally {
            // Runs on success and on failure: the body is always closed and the temp directory
            // removed, and close errors are only printed, so they cannot replace an exception from
            // the try block.
            body.close();
            if (zipStream != null) {
                try {
                    zipStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (ts != null) {
                ts.deleteTempDir();
            }
        }
    }

    private static boolean isInsideDir(File dir, String name) throws IOException {
        if (dir == null) {
            return false;
        }
        // Canonical paths resolve .. segments and links before comparing, e.g. dir /a/tmp with
        // name ../x gives /a/x, which fails the prefix test.
        String dirPath = dir.getCanonicalPath();
        String target = new File(dir, name).getCanonicalPath();
        // The trailing separator keeps a sibling such as /a/tmp2 from passing as inside /a/tmp.
        String prefix = dirPath.endsWith(File.separator) ? dirPath : dirPath + File.separator;
        return target.startsWith(prefix);
    }

    private static void importDstMap(File file, String base, String number) {
        List<DstMapItem> list = new LinkedList<>();
        FileInputStream fIn = null;
        try {
            Gson gson = new Gson();
            fIn = new FileInputStream(file);

            // Gson reads the array one element at a time from the stream, so the JSON is never
            // parsed into a single tree.
            JsonReader reader = new JsonReader(new InputStreamReader(fIn, "UTF-8"));

            reader.beginArray();
            while (reader.hasNext()) {
                DstMapItem dstMapItem = gson.fromJson(reader, DstMapItem.class);
                list.add(dstMapItem);
            }
            reader.endArray();
            reader.close();
        } catch (Exception e) {
            // Any read or parse error abandons the import before the database is opened, leaving
            // its existing rows untouched.
            e.printStackTrace();
            return;
        } finally {
            if (fIn != null) {
                try {
                    fIn.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        DstMapDatabase dstMapDatabase = DstMapDatabase.create(appContext(), base, number);
        try {
            // Rows are replaced, not merged: all are deleted before the new list is inserted, and
            // the database is closed even if either call throws.
            dstMapDatabase.getDstMapDao().deleteAll();
            dstMapDatabase.getDstMapDao().insertAll(list);
        } finally {
            dstMapDatabase.close();
        }
    }
}
