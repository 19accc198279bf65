package research.ch.cern.unicos.utilities;

import java.awt.Color;
import java.util.List;

/**
 * A specification attribute of a device type: a leaf of its attribute tree, i.e. one column of
 * its worksheet, with the way an editor shows it.
 */
public interface ISpecificationAttribute
{
  /**
   * @return true if the attribute must hold a value
   */
  boolean isValueRequired();

  /**
   * @return the attribute path, the header names joined with ':'
   */
  String getSpecsPath();

  /**
   * @return the tooltip text of the attribute
   */
  String getTooltipText();

  /**
   * @return 1 for free text, 2 for an enumeration
   */
  int getType();

  /**
   * @return the values allowed by an enumeration, null for free text
   */
  List<String> getEnumValues();

  /**
   * @return the background colour of the attribute
   */
  Color getBackgroundColor();

  /**
   * @return the text colour of the attribute (red when a value is required)
   */
  Color getForegroundColor();

  /**
   * @return the usual text colour, whatever isValueRequired() is
   */
  Color getBaseForegroundColor();
}
