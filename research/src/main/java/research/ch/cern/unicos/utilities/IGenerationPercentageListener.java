package research.ch.cern.unicos.utilities;

/**
 * Listener notified when the generation percentage of a plug-in changes.
 */
public interface IGenerationPercentageListener {

  /**
   * Called when the generation percentage changes.
   * 
   * @param percent the new generation percentage, from 0 to 100
   */
  void valueChanged(double percent);
}
