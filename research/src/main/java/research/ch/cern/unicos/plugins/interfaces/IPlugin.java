package research.ch.cern.unicos.plugins.interfaces;

/**
 * A plug-in as the host sees it: its identification and its entry point.
 */
public interface IPlugin
{
   /**
    * @return the plug-in identifier (also the name of its generation thread)
    */
   String getId();

   /**
    * @return the plug-in version, e.g. "1.5.0"
    */
   String getVersionId();

   /**
    * @return the plug-in description
    */
   String getDescription();

   /**
    * Starts the plug-in.
    */
   void start();
}
