package research.ch.cern.unicos.userreport;

/**
 * The report files of a run: the plain text log file and the generation result of the plug-in.
 */
public interface IUserReport
{
   /**
    * Writes the log in the given text file, from now on until {@link #closeFileHandlers()}.
    * 
    * @param fullPath the path of the log file
    */
   void setLogFile(String fullPath);

   /**
    * Writes the generation result of the plug-in in an HTML file of the given folder, from now on until
    * {@link #closeFileHandlers()}.
    * 
    * @param folder the folder of the file, ending with the file separator
    * @param pluginId the identifier of the plug-in, which names the file
    */
   void setGenerationResultLogFile(String folder, String pluginId);

   /**
    * @param pattern the {@link java.text.SimpleDateFormat} pattern of the dates written in the report files
    */
   void setDateFormat(String pattern);

   /**
    * Closes the report files; the log is no longer written in them.
    */
   void closeFileHandlers();
}
