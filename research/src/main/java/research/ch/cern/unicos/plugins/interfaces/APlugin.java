package research.ch.cern.unicos.plugins.interfaces;

import java.util.logging.Level;

import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * Base of every plug-in: it holds the plug-in instance shared by the process and the helpers that write in the log.
 * 
 * APlugin implements neither {@link IPlugin} nor {@link ICodeGenerationPlugin}; the concrete plug-ins do, and callers
 * cast to them.
 */
public abstract class APlugin
{
   /** The plug-in instance of the process, created by the plug-in's static getPluginManager() */
   protected static APlugin mySelf = null;

   /**
    * Writes a message in the log.
    * 
    * @param level the level of the message
    * @param message the message
    * @param messageType whether the message is about the program or about the user's data
    */
   public void writeInUABLog(Level level, String message, UserReportGenerator.type messageType)
   {
      // Looked up by name on every call, so all plug-ins write to the same "UABLogger" log.
      UABLogger.getLogger("UABLogger").log(level, message, messageType);
   }

   /**
    * Writes an information message (INFO) in the log.
    * 
    * @param message the message
    */
   public void writeInfoInUABLog(String message)
   {
      // The helpers below always tag the message as PROGRAM; a message about the user's data has
      // to go through writeInUABLog.
      writeInUABLog(Level.INFO, message, UserReportGenerator.type.PROGRAM);
   }

   /**
    * Writes an error message (SEVERE) in the log. Any error makes the run end with FAILURE.
    * 
    * @param message the message
    */
   public void writeErrorInUABLog(String message)
   {
      writeInUABLog(Level.SEVERE, message, UserReportGenerator.type.PROGRAM);
   }

   /**
    * Writes a warning message (WARNING) in the log.
    * 
    * @param message the message
    */
   public void writeWarningInUABLog(String message)
   {
      writeInUABLog(Level.WARNING, message, UserReportGenerator.type.PROGRAM);
   }

   /**
    * Writes an advice on the configuration (CONFIG) in the log, e.g. how to fix the problem just reported.
    * 
    * @param message the message
    */
   public void writeConfigInUABLog(String message)
   {
      writeInUABLog(Level.CONFIG, message, UserReportGenerator.type.PROGRAM);
   }

   /**
    * Writes an error message (SEVERE) followed by the stack trace of the exception in the log.
    * 
    * @param message the message
    * @param e the exception whose stack trace is written
    */
   public void writeErrorWithStackTrace(String message, Exception e)
   {
      // No message type is passed here, and the logger takes the exception before the message.
      UABLogger.getLogger("UABLogger").showSevereErrorWithStackTrace(e, message);
   }

   /**
    * Reconnects the plug-in to the loaded configuration. Nothing to do by default.
    * 
    * @throws Exception if the configuration can't be reconnected
    */
   protected void reconnectConfiguration() throws Exception
   {
   }
}
