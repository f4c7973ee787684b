/*
 * File operations the uploader needs: deleting a stat file and resolving its path.
 */
package app.stat;

import java.io.File;

public interface StatFileAccess {
    void deleteFile(StatFile statFile);
    File getFile(StatFile statFile);
}
