package research.ch.cern.unicos.plugins.interfaces;

import research.ch.cern.unicos.utilities.IDeviceType;
import research.ch.cern.unicos.utilities.IGenerationPercentageListener;

/**
 * A plug-in that runs a generation: its progress, its cancellation and its exit status.
 */
public interface ICodeGenerationPlugin
{
   /**
    * @return the progress of the generation, from 0 to 100
    */
   double getGenerationPercentage();

   /**
    * Sets the progress of the generation and notifies the listeners.
    * 
    * @param value the progress, from 0 to 100
    */
   void setGenerationPercentage(double value);

   /**
    * @param listener listener notified on every change of the generation progress
    */
   void addGenerationPercentageListener(IGenerationPercentageListener listener);

   /**
    * @param listener listener to remove
    */
   void removeGenerationPercentageListener(IGenerationPercentageListener listener);

   /**
    * Sets the device type currently processed.
    * 
    * @param theDeviceType the device type
    */
   void setCurrentDeviceType(IDeviceType theDeviceType);

   /**
    * @return how the last generation ended
    */
   AGenerationPlugin.ExitStatus getExitStatus();

   /**
    * Requests the running generation to stop.
    */
   void interruptGeneration();

   /**
    * @throws GenerationException when an interruption of the generation was requested
    */
   void checkGenerationInterrupted() throws GenerationException;

   /**
    * @return true if the plug-in is a logic plug-in (it then implements {@link ILogicPlugin})
    */
   boolean isLogicPlugin();
}
