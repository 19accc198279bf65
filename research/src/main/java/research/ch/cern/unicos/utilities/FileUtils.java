package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Level;

import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * File helpers used by the plug-ins and the specs facade.
 */
public class FileUtils {

  /**
   * Format of the time stamp inserted in the backup file names.
   */
  private static final String BACKUP_DATE_FORMAT = "yyyyMMddHHmmssSSS";

  /**
   * Copies an existing file into the same folder, as <code>&lt;name&gt;.&lt;timestamp&gt;.bak</code>, before it is
   * overwritten. A failure is logged and the copy is not made.
   * 
   * @param absolutePath the path of the file to back up
   */
  public static void createBackupFile(String absolutePath) {
    File file = new File(absolutePath);
    // Millisecond time stamp, 17 digits. Two backups of the same file within one millisecond get
    // the same name, and the second replaces the first.
    String timestamp = new SimpleDateFormat(BACKUP_DATE_FORMAT).format(new Date());
    // For a bare file name the parent is null and the backup lands in the working directory,
    // beside the file.
    File backupFile = new File(file.getParentFile(), file.getName() + "." + timestamp + ".bak");
    try {
      // COPY_ATTRIBUTES keeps the original modification time on the backup. A missing source file
      // fails here and is only logged.
      Files.copy(file.toPath(), backupFile.toPath(), StandardCopyOption.REPLACE_EXISTING,
          StandardCopyOption.COPY_ATTRIBUTES);
    } catch (IOException e) {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE,
          "The backup file of " + absolutePath + " couldn't be created: " + e.getMessage(),
          UserReportGenerator.type.PROGRAM);
    }
  }

  /**
   * Checks whether the file is locked by another program (or by another lock of this one).
   * 
   * @param path the path of the file
   * @return true if an exclusive lock on the file can't be acquired
   * @throws IOException if the file can't be opened
   */
  public static boolean isFileLocked(String path) throws IOException {
    // Mode "rw" creates the file if it does not exist, and fails on a read-only file or a folder.
    RandomAccessFile file = new RandomAccessFile(path, "rw");
    try {
      FileChannel channel = file.getChannel();
      // Null means another process holds a lock; a lock held in this virtual machine throws
      // instead.
      FileLock lock = channel.tryLock();
      if (lock == null) {
        return true;
      }
      // Released at once: the lock only probes, it must not stay held.
      lock.release();
      return false;
    } catch (OverlappingFileLockException e) {
      // The lock is held inside this virtual machine.
      return true;
    } finally {
      // Closing the file also closes its channel, which would free any lock still held.
      file.close();
    }
  }
}
