package research.ch.cern.unicos.resourcespackage;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains a factory method for each Java content interface and Java element interface
 * in this package.
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new DeviceType object.
   */
  public DeviceType createDeviceType() {
    // Each call returns a new empty instance. JAXB uses this registry to build objects while
    // unmarshalling.
    return new DeviceType();
  }

  /**
   * Create a new Resources object.
   */
  public Resources createResources() {
    return new Resources();
  }

  /**
   * Create a new DeviceTypes object.
   */
  public DeviceTypes createDeviceTypes() {
    return new DeviceTypes();
  }

}
