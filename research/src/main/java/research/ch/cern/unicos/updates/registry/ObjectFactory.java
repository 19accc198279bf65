package research.ch.cern.unicos.updates.registry;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains a factory method for each Java content interface and Java element interface
 * in this package.
 * <p>
 * It can be subclassed and given to the unmarshaller (property "com.sun.xml.bind.ObjectFactory"),
 * so that the objects read are instances of the subclass' choice.
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes
   * for package: research.ch.cern.unicos.updates.registry
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link UabRegistry }
   */
  public UabRegistry createUabRegistry() {
    // Each method only calls the no-argument constructor. Every object therefore starts with null
    // or false fields, and the lists are created later by their getters.
    return new UabRegistry();
  }

  /**
   * Create an instance of {@link Config }
   */
  public Config createConfig() {
    return new Config();
  }

  /**
   * Create an instance of {@link UabComponents }
   */
  public UabComponents createUabComponents() {
    return new UabComponents();
  }

  /**
   * Create an instance of {@link UabComponent }
   */
  public UabComponent createUabComponent() {
    return new UabComponent();
  }

  /**
   * Create an instance of {@link UabResources }
   */
  public UabResources createUabResources() {
    return new UabResources();
  }

  /**
   * Create an instance of {@link UabResource }
   */
  public UabResource createUabResource() {
    return new UabResource();
  }

}
