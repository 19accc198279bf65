package research.ch.cern.unicos.userreport;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.logging.Formatter;
import java.util.logging.Level;
import java.util.logging.LogRecord;
import java.util.logging.StreamHandler;

/**
 * The user report: it writes the log in the report files of a run, a plain text log file and the generation result
 * of the plug-in (an HTML file). The log file shows the messages at the level of the log handlers
 * ({@link UABLogger#setHandlersLevel(Level)}); the generation result has its own level, SEVERE by default.
 */
public class UserReportGenerator implements IUserReport
{
   /**
    * Kind of a message: PROGRAM for the tool and its execution, DATA for the user's specifications and configuration.
    */
   public enum type
   {
      PROGRAM, DATA
   };

   /** The instance of the process */
   private static UserReportGenerator mySelf = null;

   /** Pattern of the dates written in the report files */
   private volatile String datePattern = "dd/MM/yyyy HH:mm:ss";

   /** Handler writing the log file, or null */
   private ReportFileHandler logFileHandler = null;

   /** Handler writing the generation result, or null */
   private GenerationResultHandler generationResultHandler = null;

   /** Level of the generation result */
   private Level generationResultLevel = Level.SEVERE;

   private UserReportGenerator()
   {
   }

   /**
    * @return the user report of the process
    */
   public static synchronized UserReportGenerator getInstance()
   {
      if (mySelf == null)
      {
         mySelf = new UserReportGenerator();
      }

      return mySelf;
   }

   /**
    * {@inheritDoc} The messages are appended to the file; its folder is created if needed.
    */
   @Override
   public synchronized void setLogFile(String fullPath)
   {
      // The old handler is detached and closed first so two handlers never append to the same log.
      // Clearing the field before the open means a failed open leaves no closed handler to remove
      // or close again later.
      closeHandler(logFileHandler);
      logFileHandler = null;
      try
      {
         logFileHandler = new ReportFileHandler(new File(fullPath), true, new TextFormatter());
         UABLogger.getLogger("UABLogger").addHandler(logFileHandler);
      } catch (IOException e)
      {
         // Only the handlers still attached get this message, since the old log file handler is
         // already removed.
         UABLogger.getLogger("UABLogger").log(Level.SEVERE, "Exception opening the log file " + fullPath + ": " + e.getMessage(), type.PROGRAM);
      }
   }

   /**
    * {@inheritDoc} The file is &lt;folder&gt;&lt;pluginId&gt;_GenerationResult.html, rewritten for each run.
    */
   @Override
   public synchronized void setGenerationResultLogFile(String folder, String pluginId)
   {
      closeHandler(generationResultHandler);
      generationResultHandler = null;
      String fullPath = folder + pluginId + "_GenerationResult.html";
      try
      {
         generationResultHandler = new GenerationResultHandler(new File(fullPath), new HtmlFormatter(pluginId));
         // The stored level applies here, so a level set before any generation result file was
         // opened still takes effect.
         generationResultHandler.setLevel(generationResultLevel);
         UABLogger.getLogger("UABLogger").addHandler(generationResultHandler);
      } catch (IOException e)
      {
         UABLogger.getLogger("UABLogger").log(Level.SEVERE, "Exception opening the generation result file " + fullPath + ": " + e.getMessage(),
               type.PROGRAM);
      }
   }

   @Override
   public void setDateFormat(String pattern)
   {
      // The field is volatile and read for each record, so the next message written uses the new
      // pattern without locking. An invalid pattern fails only when a record is formatted.
      datePattern = pattern;
   }

   /**
    * Sets the level of the messages written in the generation result.
    * 
    * @param level the new level (SEVERE by default)
    */
   public synchronized void setGenerationResultHandlerLevel(Level level)
   {
      // Kept for the handlers opened later; the current handler, if any, changes at once.
      generationResultLevel = level;
      if (generationResultHandler != null)
      {
         generationResultHandler.setLevel(level);
      }
   }

   @Override
   public synchronized void closeFileHandlers()
   {
      closeHandler(logFileHandler);
      logFileHandler = null;
      closeHandler(generationResultHandler);
      generationResultHandler = null;
   }

   /**
    * Detaches the handler from the log and closes its file.
    * 
    * @param handler the handler, or null
    */
   private void closeHandler(ReportFileHandler handler)
   {
      if (handler != null)
      {
         UABLogger.getLogger("UABLogger").removeHandler(handler);
         handler.close();
      }
   }

   /**
    * @param record a log record
    * @return the date of the record in the report date format
    */
   private String formatDate(LogRecord record)
   {
      // A new SimpleDateFormat per record, since that class is not thread-safe and the pattern may
      // change between records.
      return new SimpleDateFormat(datePattern).format(new Date(record.getMillis()));
   }

   /**
    * Writes the messages in a report file, each one at once.
    */
   static class ReportFileHandler extends StreamHandler
   {
      /**
       * @param file the report file; its folder is created if needed
       * @param append true to append to the file, false to rewrite it
       * @param formatter the format of the file
       * @throws IOException if the file can't be opened
       */
      ReportFileHandler(File file, boolean append, Formatter formatter) throws IOException
      {
         // The absolute form gives a bare file name a parent folder, the working directory. A
         // failed mkdirs is not reported here; the FileOutputStream below then throws.
         File folder = file.getAbsoluteFile().getParentFile();
         if (folder != null)
         {
            folder.mkdirs();
         }
         setFormatter(formatter);
         // UTF-8 matches the charset declared in the HTML head.
         setEncoding("UTF-8");
         // Accepts everything; GenerationResultHandler narrows the level after construction.
         setLevel(Level.ALL);
         setOutputStream(new FileOutputStream(file, append));
      }

      @Override
      public synchronized void publish(LogRecord record)
      {
         super.publish(record);
         // Flushing after each record keeps the file complete even if the process ends without
         // closing the handler.
         flush();
      }
   }

   /**
    * Writes the generation result of a plug-in in an HTML file. Its level is not changed by
    * {@link UABLogger#setHandlersLevel(Level)}.
    */
   static class GenerationResultHandler extends ReportFileHandler
   {
      /**
       * @param file the HTML file, rewritten
       * @param formatter the HTML format
       * @throws IOException if the file can't be opened
       */
      GenerationResultHandler(File file, Formatter formatter) throws IOException
      {
         // Never appends: each run rewrites the HTML file.
         super(file, false, formatter);
      }
   }

   /**
    * Plain text format: "date LEVEL: message" on each line.
    */
   private class TextFormatter extends Formatter
   {
      @Override
      public String format(LogRecord record)
      {
         // An inner class, so it reads the report's current date pattern.
         return formatDate(record) + " " + UABLogger.toText(record) + System.lineSeparator();
      }
   }

   /**
    * HTML format: one paragraph per message. The messages are written as they are, so they may hold HTML (e.g. a link to
    * the specifications file).
    */
   private class HtmlFormatter extends Formatter
   {
      /** The identifier of the plug-in */
      private final String pluginId;

      HtmlFormatter(String pluginId)
      {
         this.pluginId = pluginId;
      }

      @Override
      public String getHead(java.util.logging.Handler h)
      {
         // StreamHandler writes the head before the first record and the tail on close, so the
         // HTML is complete only after closeHandler.
         return "<html>" + System.lineSeparator() + "<head><meta charset=\"UTF-8\"><title>" + pluginId + " generation result</title></head>"
               + System.lineSeparator() + "<body>" + System.lineSeparator();
      }

      @Override
      public String format(LogRecord record)
      {
         // The message is not escaped, so a '<' in it is read as markup.
         return "<p>" + formatDate(record) + " " + UABLogger.toText(record) + "</p>" + System.lineSeparator();
      }

      @Override
      public String getTail(java.util.logging.Handler h)
      {
         return "</body>" + System.lineSeparator() + "</html>" + System.lineSeparator();
      }
   }
}
