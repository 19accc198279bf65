/*
 * Checks that the logger counts each message by level even when its handlers let nothing through,
 * and that resetCounters sets the counts back to zero.
 */
package research.ch.cern.unicos.userreport;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.logging.Level;

import org.junit.jupiter.api.Test;

import research.ch.cern.unicos.userreport.UserReportGenerator.type;

class UABLoggerTest {

   private final UABLogger logger = UABLogger.getLogger("UABLogger");

   @Test
   void countsEveryMessageWhateverTheHandlersLevels() {
      UABLogger.resetCounters();
      logger.setHandlersLevel(Level.OFF);
      logger.log(Level.SEVERE, "hidden error", type.DATA);
      logger.log(Level.FINEST, "hidden detail", type.PROGRAM);
      // The shared logger's handlers are opened again so that other tests still get output.
      logger.setHandlersLevel(Level.ALL);

      assertEquals(1, UABLogger.getMessageCount(Level.SEVERE));
      assertEquals(1, UABLogger.getMessageCount(Level.FINEST));
      UABLogger.resetCounters();
      assertEquals(0, UABLogger.getMessageCount(Level.SEVERE));
   }
}
