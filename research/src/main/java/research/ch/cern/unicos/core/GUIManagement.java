package research.ch.cern.unicos.core;

/**
 * Whether the plug-ins run with their window or headless.
 */
public class GUIManagement
{
   /** True when the plug-ins run with their window */
   private boolean guiRequired = false;

   /**
    * @return true when the plug-ins run with their window (false by default)
    */
   public boolean isGUIRequired()
   {
      return guiRequired;
   }

   /**
    * @param guiRequired true to run the plug-ins with their window
    */
   public void setGUIRequired(boolean guiRequired)
   {
      // Shared process-wide through CoreManager, so this changes the mode for every plug-in.
      this.guiRequired = guiRequired;
   }
}
