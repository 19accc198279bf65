package research.ch.cern.unicos.userreport;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.logging.Level;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import research.ch.cern.unicos.userreport.UserReportGenerator.type;

class UABLoggerTest {

   private final UABLogger logger = UABLogger.getLogger("UABLogger");

   @Test
   void countsEveryMessageWhateverTheHandlersLevels() {
      UABLogger.resetCounters();
      logger.setHandlersLevel(Level.OFF);
      logger.log(Level.SEVERE, "hidden error", type.DATA);
      logger.log(Level.FINEST, "hidden detail", type.PROGRAM);
      logger.setHandlersLevel(Level.ALL);

      assertEquals(1, UABLogger.getMessageCount(Level.SEVERE));
      assertEquals(1, UABLogger.getMessageCount(Level.FINEST));
      UABLogger.resetCounters();
      assertEquals(0, UABLogger.getMessageCount(Level.SEVERE));
   }

   @Test
   void generationResultKeepsItsOwnLevel(@TempDir Path dir) throws Exception {
      UserReportGenerator report = UserReportGenerator.getInstance();
      report.setLogFile(dir.resolve("uab.log").toString());
      report.setGenerationResultLogFile(dir.toString() + File.separator, "P");

      // The plug-in's way of writing only to the generation result
      logger.setHandlersLevel(Level.SEVERE);
      report.setGenerationResultHandlerLevel(Level.ALL);
      logger.log(Level.FINEST, "<a href=\"file:///specs.xml\">Open specs.xml</a>", type.DATA);
      logger.setHandlersLevel(Level.ALL);
      report.setGenerationResultHandlerLevel(Level.SEVERE);
      logger.log(Level.WARNING, "a warning", type.DATA);
      report.closeFileHandlers();
      logger.log(Level.INFO, "after the run", type.PROGRAM);

      String log = Files.readString(dir.resolve("uab.log"));
      String result = Files.readString(dir.resolve("P_GenerationResult.html"));
      assertTrue(log.contains("WARNING: a warning"));
      assertFalse(log.contains("Open specs.xml") || log.contains("after the run"));
      assertTrue(result.contains("FINEST: <a href=\"file:///specs.xml\">Open specs.xml</a>"));
      assertFalse(result.contains("a warning"));
      assertTrue(result.trim().endsWith("</html>"));
   }
}
