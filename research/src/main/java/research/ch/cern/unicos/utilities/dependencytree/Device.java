package research.ch.cern.unicos.utilities.dependencytree;

/**
 * A node of the PCO dependency tree: a device identified by its id.
 * 
 */
public class Device
{
  /** device id */
  private int id;

  /**
   * Constructor.
   * 
   * @param id device id
   */
  public Device(int id)
  {
    // The id cannot change after construction.
    this.id = id;
  }

  /**
   * @return the device id
   */
  public int getId()
  {
    return id;
  }
}
