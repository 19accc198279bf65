package research.ch.cern.unicos.userreport;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Formatter;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

/**
 * The log: every message of the framework, the plug-ins and the templates goes through it. It prints each message on
 * the standard output as "LEVEL: message", and the user report ({@link UserReportGenerator}) adds the report files to it.
 * 
 * It counts the messages of each level since the last {@link #resetCounters()}, whatever the levels of its handlers, so
 * that a run can tell whether errors were found.
 */
public class UABLogger extends Logger
{
   /** The loggers created, by name */
   private static final Map<String, UABLogger> loggers = new HashMap<String, UABLogger>();

   /** Number of messages logged since the last reset, by level */
   private static final Map<Level, Integer> messageCounters = new HashMap<Level, Integer>();

   /**
    * @param name the name of the logger
    */
   private UABLogger(String name)
   {
      // No resource bundle, so messages are printed exactly as given.
      super(name, null);
      // The handlers filter the messages; the logger itself lets every level through.
      setLevel(Level.ALL);
      // Without this, the root logger's console handler would print every message a second time,
      // on standard error.
      setUseParentHandlers(false);
      // A handler starts at level ALL, so everything is printed until setHandlersLevel lowers it.
      addHandler(new StandardOutputHandler());
   }

   /**
    * @param name the name of the logger, "UABLogger"
    * @return the logger of that name, created on the first call
    */
   public static synchronized UABLogger getLogger(String name)
   {
      // Synchronized, so a name always maps to one logger and the handlers the report adds stay on
      // it.
      UABLogger logger = loggers.get(name);
      if (logger == null)
      {
         logger = new UABLogger(name);
         loggers.put(name, logger);
      }

      return logger;
   }

   /**
    * Logs a message.
    * 
    * @param level the level of the message
    * @param message the message
    * @param messageType whether the message is about the program or about the user's data
    */
   public void log(Level level, String message, UserReportGenerator.type messageType)
   {
      // messageType becomes the record's parameter. The call ends in log(LogRecord), so the
      // message is counted.
      super.log(level, message, messageType);
   }

   /**
    * Counts the message, then passes it to the handlers.
    */
   @Override
   public void log(LogRecord record)
   {
      // Counted before the handlers filter anything. Because the logger's level is ALL, every
      // record gets here; a higher logger level would drop records before they were counted.
      synchronized (messageCounters)
      {
         Integer count = messageCounters.get(record.getLevel());
         messageCounters.put(record.getLevel(), count == null ? 1 : count + 1);
      }
      super.log(record);
   }

   /**
    * Logs an error message (SEVERE) followed by the stack trace of the exception.
    * 
    * @param e the exception
    * @param message the message
    */
   public void showSevereErrorWithStackTrace(Exception e, String message)
   {
      // The exception is attached as the record's thrown, which toText prints after the message.
      log(Level.SEVERE, message, e);
   }

   /**
    * Sets the level of the handlers that print the log: the standard output and the log file. The generation result has
    * its own level ({@link UserReportGenerator#setGenerationResultHandlerLevel(Level)}).
    * 
    * @param level the new level of the handlers
    */
   public void setHandlersLevel(Level level)
   {
      for (Handler handler : getHandlers())
      {
         // The generation result handler keeps its own level.
         if (!(handler instanceof UserReportGenerator.GenerationResultHandler))
         {
            handler.setLevel(level);
         }
      }
   }

   /**
    * @param level a level
    * @return the number of messages of that level logged since the last reset
    */
   public static int getMessageCount(Level level)
   {
      synchronized (messageCounters)
      {
         Integer count = messageCounters.get(level);
         // A level never logged since the last reset counts 0.
         return count == null ? 0 : count;
      }
   }

   /**
    * Sets the number of messages of every level to 0.
    */
   public static void resetCounters()
   {
      synchronized (messageCounters)
      {
         // The counters are static, so this clears the counts of every logger.
         messageCounters.clear();
      }
   }

   /**
    * @param record a log record
    * @return "LEVEL: message", followed by the stack trace of the record's exception if any
    */
   static String toText(LogRecord record)
   {
      String text = record.getLevel().getName() + ": " + record.getMessage();
      if (record.getThrown() != null)
      {
         StringWriter stackTrace = new StringWriter();
         record.getThrown().printStackTrace(new PrintWriter(stackTrace));
         // trim drops the trailing newline of the stack trace, so the formatter's single separator
         // ends the text.
         text += System.lineSeparator() + stackTrace.toString().trim();
      }

      return text;
   }

   /**
    * Prints the messages on the standard output, one line each ("LEVEL: message").
    */
   private static class StandardOutputHandler extends Handler
   {
      StandardOutputHandler()
      {
         setFormatter(new Formatter()
         {
            @Override
            public String format(LogRecord record)
            {
               return toText(record) + System.lineSeparator();
            }
         });
      }

      @Override
      public void publish(LogRecord record)
      {
         if (isLoggable(record))
         {
            // Flushed after each message so the log stays in order with other output on the
            // standard output.
            System.out.print(getFormatter().format(record));
            System.out.flush();
         }
      }

      @Override
      public void flush()
      {
         System.out.flush();
      }

      /**
       * The standard output stays open.
       */
      @Override
      public void close()
      {
      }
   }
}
