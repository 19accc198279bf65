package research.ch.cern.unicos.utilities;

import java.util.List;
import java.util.Vector;

/**
 * An instance of a device type (one data row of its worksheet). Attributes are addressed by their
 * path, the header texts joined with ':' (for example "DeviceIdentification:Name").
 */
public interface IDeviceInstance
{
  /**
   * @return the device type of the instance
   */
  IDeviceType getDeviceType();

  /**
   * @return the name of the device type of the instance
   */
  String getDeviceTypeName();

  /**
   * @return the 1-based number of the instance within its device type
   */
  int getInstanceNumber();

  /**
   * @param id the attribute path
   * @return the value of the attribute; "" (and an error logged) when there is none
   */
  String getAttributeData(String id);

  /**
   * Sets the value of an attribute.
   * 
   * @param id the attribute path
   * @param data the value
   * @throws Exception if the value cannot be set
   */
  void setAttributeData(String id, String data) throws Exception;

  /**
   * Sets the values of all the attributes.
   * 
   * @param data one value per column, in column order
   * @throws Exception if the number of values is not the number of columns
   */
  void setData(List<String> data) throws Exception;

  /**
   * @param id the path of an attribute family
   * @return the values of all the attributes of the family, or null when it does not exist
   */
  Vector<String> getAllAttributeFamilyData(String id);
}
