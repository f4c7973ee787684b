package data.access.api.docs;

import java.util.HashMap;
import java.util.Map;

/**
 * Maps the base names that older versions stored to the names the server uses now. A base that
 * was never renamed maps to itself.
 */
public final class UpdateAdapter {

    /**
     * Old base name to current base name.
     */
    private static final Map<String, String> RENAMED_BASES = new HashMap<>();

    private UpdateAdapter() {
    }

    public static String convertBase(String base) {
        String renamed = base != null ? RENAMED_BASES.get(base) : null;
        return renamed != null ? renamed : base;
    }

    public static String mapBase(String base) {
        return convertBase(base);
    }
}
