package research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains a factory method for each Java content interface and Java element interface
 * in this package.
 * <p>
 * It can be subclassed and given to the unmarshaller (property "com.sun.xml.bind.ObjectFactory"),
 * e.g. so that the meta model read is an instance of a subclass of {@link UNICOSMetaModel}.
 */
@XmlRegistry
public class ObjectFactory {

  /**
   * Create a new ObjectFactory that can be used to create new instances of schema derived classes
   * for package: research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel
   */
  public ObjectFactory() {
  }

  /**
   * Create an instance of {@link UNICOSMetaModel }
   */
  public UNICOSMetaModel createUNICOSMetaModel() {
    // The unmarshaller fills in the returned object, so an override must return a new, empty
    // UNICOSMetaModel on every call.
    return new UNICOSMetaModel();
  }

  /**
   * Create an instance of {@link UNICOSMetaModel.Information }
   */
  public UNICOSMetaModel.Information createUNICOSMetaModelInformation() {
    // Information is a static nested class, so it needs no enclosing UNICOSMetaModel instance.
    return new UNICOSMetaModel.Information();
  }

  /**
   * Create an instance of {@link AttributeFamilyType }
   */
  public AttributeFamilyType createAttributeFamilyType() {
    // The JAXB context finds the package's classes through these create methods.
    return new AttributeFamilyType();
  }

  /**
   * Create an instance of {@link AttributeType }
   */
  public AttributeType createAttributeType() {
    return new AttributeType();
  }

  /**
   * Create an instance of {@link IsSpecificationAttribute }
   */
  public IsSpecificationAttribute createIsSpecificationAttribute() {
    return new IsSpecificationAttribute();
  }

}
