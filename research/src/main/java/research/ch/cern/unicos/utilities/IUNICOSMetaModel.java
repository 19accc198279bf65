package research.ch.cern.unicos.utilities;

import java.util.List;

import org.apache.commons.jxpath.JXPathContext;

/**
 * The meta model: the attribute families and attributes of a device type, and which of
 * them are specification attributes.
 */
public interface IUNICOSMetaModel {

  /**
   * Gets the specification attributes of the meta model.
   *
   * @return the specification attributes, in the meta model order
   */
  List<ISpecificationAttribute> getSpecificationAttributes();

  /**
   * Gets the specification attribute of a DPE.
   *
   * @param dpe the DPE, e.g. "Family.Attribute" (a leading dot is ignored)
   * @return the specification attribute, or null if the DPE has none
   * @throws Exception if the DPE has fewer than two levels
   */
  ISpecificationAttribute getSpecificationAttributeFromDpe(String dpe) throws Exception;

  /**
   * Gets the specification attributes that have permitted values.
   *
   * @return the specification attributes with permitted values
   */
  List<IPermittedValueAttribute> getAttributesWithPermittedValues();

  /**
   * Tells whether a specification attribute exists.
   *
   * @param field the specs path, e.g. "Family:Member:Name"
   * @return true if a specification attribute has this specs path
   */
  boolean doesSpecificationAttributeExist(String field);

  /**
   * Tells whether an attribute exists.
   *
   * @param attribute the attribute, e.g. "Family.Attribute" (a leading dot is ignored)
   * @return true if the attribute exists
   */
  boolean doesAttributeExist(String attribute);

  /**
   * Gets the JXPath context over the meta model.
   *
   * @return the JXPath context
   */
  JXPathContext getContext();

  /**
   * Gets the description of the meta model.
   *
   * @return the description
   */
  String getDescription();

}
