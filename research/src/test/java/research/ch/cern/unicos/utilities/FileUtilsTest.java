/*
 * Checks that a file reads as locked while this process holds an exclusive lock on it, and as
 * unlocked once the lock is released.
 */
package research.ch.cern.unicos.utilities;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilsTest {

  @Test
  void seesAFileAsLockedOnlyWhileALockIsHeld(@TempDir Path dir) throws Exception {
    Path file = Files.writeString(dir.resolve("Specs.xml"), "<Workbook/>");

    // Closing the resources at the end of the block releases the lock before the second check.
    try (FileChannel channel = FileChannel.open(file, StandardOpenOption.WRITE); FileLock lock = channel.lock()) {
      assertTrue(FileUtils.isFileLocked(file.toString()));
    }
    assertFalse(FileUtils.isFileLocked(file.toString()));
  }
}
