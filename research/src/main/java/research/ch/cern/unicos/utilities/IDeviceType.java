package research.ch.cern.unicos.utilities;

import java.util.List;
import java.util.Vector;

/**
 * A device type of the specs (one worksheet): its description, its specification attributes and
 * its instances.
 */
public interface IDeviceType
{
  /**
   * @return the object type family of the device type
   */
  String getObjectType();

  /**
   * @return the description of the device type
   */
  String getDescription();

  /**
   * @return the leaf attributes (one per column), in column order
   */
  List<ISpecificationAttribute> getSpecificationAttributes();

  /**
   * @param instanceID the 0-based position of the instance
   * @return the instance, or null when the position is out of range
   */
  IDeviceInstance getDeviceTypeInstance(int instanceID);

  /**
   * @return the name of the device type
   */
  String getDeviceTypeName();

  /**
   * @return all the instances, in row order
   */
  Vector<IDeviceInstance> getAllDeviceTypeInstances();

  /**
   * Removes all the instances.
   */
  void clear();

  /**
   * Adds an empty instance.
   * 
   * @return the new instance
   */
  IDeviceInstance newDeviceInstance();

  /**
   * @param theDeviceName an instance name
   * @return true if an instance has that name
   */
  boolean doesInstanceExist(String theDeviceName);

  /**
   * @param theAttributesFamilyName an attribute path
   * @return the value of that attribute for every instance, in row order, or null when there is
   *         none
   */
  Vector<String> getAttributeDataVector(String theAttributesFamilyName);
}
