/*
 * Loads non-empty lines from a bundled text asset into a static list, decoding them as
 * windows-1251, and then hands out random lines from it. The state is shared across the whole
 * process.
 */
package app.debug2;

import android.text.TextUtils;

import com.calvera.app.core.CalveRaApp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TestDataLoader {

    private static boolean loaded;

    /**
     * Each call to load() appends to this list again and never clears it.
     */
    private static List<String> lines = new ArrayList<>();

    private static Random rnd = new Random();

    public static void load() throws IOException {
        BufferedReader bufReader = null;
        try {
            bufReader = new BufferedReader(new InputStreamReader(CalveRaApp.getInstance().getAssets()
                    .open("cons_fast_search_test_data.txt"), "windows-1251"));
            String line;
            while ((line = bufReader.readLine()) != null) {
                if (!TextUtils.isEmpty(line)) {
                    lines.add(line);
                }
            }
            // This is set only after every line has been read. If reading throws, it stays false
            // even though some lines may already be in the list.
            loaded = true;
        } finally {
            if (bufReader != null) {
                bufReader.close();
            }
        }
    }

    public static boolean isLoaded() {
        return loaded;
    }

    public static String randomLine() {
        // Random.nextInt throws IllegalArgumentException when the list is empty, so call this only
        // after a load that found at least one line.
        return lines.get(rnd.nextInt(lines.size()));
    }
}
