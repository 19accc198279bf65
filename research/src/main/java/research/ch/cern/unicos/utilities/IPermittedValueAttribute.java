package research.ch.cern.unicos.utilities;

import java.util.Set;

/**
 * A specification attribute of the meta model whose values are restricted to a list of
 * permitted values.
 */
public interface IPermittedValueAttribute extends ISpecificationAttribute {

  /**
   * Gets the permitted values, in the meta model order and without duplicates.
   *
   * @return the permitted values
   */
  Set<String> getPermittedValues();

  /**
   * Gets the permitted values as one string, in the meta model order, separated by ", ".
   *
   * @return the permitted values as a string
   */
  String getPermittedValuesAsString();

}
