package research.ch.cern.unicos.utilities;

import java.util.List;
import java.util.Vector;

/**
 * Access to the specs of an application: its device types and their instances, the extra
 * configurations and the project documentation. The generation templates and the semantic rules
 * get the specs through this interface.
 * <p>
 * Conditions are comma-separated clauses that must all hold; each clause is made of single
 * conditions <code>'#Attribute:Path#' operator 'value'</code> joined by <code>and</code> /
 * <code>or</code>, optionally with <code>not</code> and parentheses. The operators are
 * <code>=</code>, <code>!=</code>, <code>contains</code>, <code>startsWith</code>,
 * <code>endsWith</code> and <code>matches</code>, each optionally preceded by <code>not</code>.
 * A condition with a syntax error is reported and matches nothing.
 * <p>
 * In the text templates, <code>#counter#</code> is replaced by the counter and every other
 * <code>#Attribute:Path#</code> by that attribute of the instance.
 */
public interface IInstancesFacade
{
  /**
   * Removes all the instances of all the device types.
   */
  void clear();

  /**
   * Writes the specs, with their changes, back to the specs file.
   * 
   * @throws Exception if the file cannot be written
   */
  void saveInstances() throws Exception;

  /**
   * Writes the specs to another file, which becomes the specs file for the later saves.
   * 
   * @param filePath the path of the new specs file
   * @throws Exception if the file cannot be written
   */
  void saveInstancesAs(String filePath) throws Exception;

  /**
   * @return the path of the specs file
   */
  String getSpecsPath();

  /**
   * Builds one text per instance of a device type whose master is the given one.
   * 
   * @param deviceTypeName the device type
   * @param master the name of the master instance
   * @param start the first counter value
   * @param step the counter increment between two texts
   * @param textRepeated the text template
   * @return the texts, one per matching instance
   */
  Vector<String> DependentLoop(String deviceTypeName, String master, int start, int step, String textRepeated);

  /**
   * Builds one text per instance of a device type whose master is the given one and that meets
   * the condition.
   * 
   * @param deviceTypeName the device type
   * @param master the name of the master instance
   * @param start the first counter value
   * @param step the counter increment between two texts
   * @param textRepeated the text template
   * @param condition the condition the instances must meet (null or "" for none)
   * @return the texts, one per matching instance
   */
  Vector<String> DependentLoop(String deviceTypeName, String master, int start, int step, String textRepeated, String condition);

  /**
   * Same as {@link #DependentLoop(String, String, int, int, String)}, with the texts joined, each
   * followed by a new line.
   */
  String DependentLoopString(String deviceTypeName, String master, int start, int step, String textRepeated);

  /**
   * Same as {@link #DependentLoop(String, String, int, int, String, String)}, with the texts
   * joined, each followed by a new line.
   */
  String DependentLoopString(String deviceTypeName, String master, int start, int step, String textRepeated, String condition);

  /**
   * Finds an instance by its name among some device types.
   * 
   * @param deviceTypeNames comma-separated device type names, or "*" for all of them
   * @param instanceName the instance name
   * @return the first instance found with that name, or null
   */
  IDeviceInstance findInstanceByName(String deviceTypeNames, String instanceName);

  /**
   * Finds an instance by its name among all the device types.
   * 
   * @param instanceName the instance name
   * @return the instance with that name, or null
   */
  IDeviceInstance findInstanceByName(String instanceName);

  /**
   * Finds the instances of some device types that have the given master and meet the conditions.
   * 
   * @param deviceTypeNames comma-separated device type names, or "*" for all of them
   * @param masterObject the name of the master instance
   * @param conditions the conditions (null or "" for none)
   * @return the matching instances
   */
  Vector<IDeviceInstance> findMatchingInstances(String deviceTypeNames, String masterObject, String conditions);

  /**
   * Same as {@link #findMatchingInstances(String, String, String)}, also giving for each instance
   * found the position of the master in its master list.
   * 
   * @param positions filled with one position per instance returned
   */
  Vector<IDeviceInstance> findMatchingInstances(String deviceTypeNames, String masterObject, String conditions, List<Integer> positions);

  /**
   * Finds the instances of some device types that meet the conditions.
   * 
   * @param deviceTypeNames comma-separated device type names, or "*" for all of them
   * @param conditions the conditions (null or "" for all the instances)
   * @return the matching instances
   */
  Vector<IDeviceInstance> findMatchingInstances(String deviceTypeNames, String conditions);

  /**
   * Builds one text per instance.
   * 
   * @param theTypeInstances the instances
   * @param counterStart the first counter value
   * @param counterStep the counter increment between two texts
   * @param textRepeated the text template
   * @return the texts joined, each followed by a new line
   */
  String createSectionText(Vector<IDeviceInstance> theTypeInstances, int counterStart, int counterStep, String textRepeated);

  /**
   * Builds a text from some instances, or a fixed text when there is none.
   * 
   * @param theTypeInstances the instances
   * @param optionDuplicate 0: one text per instance; 1: the text of the first instance only; 2:
   *          the text of the last instance only
   * @param counterStart the first counter value
   * @param counterStep the counter increment between two instances
   * @param textIfLink the text template (also accepts #Counter#, $DQ$ for a double quote and
   *          $CRLF$ for a new line)
   * @param textIfNoLink the text returned when there is no instance
   * @return the text
   */
  String createSectionText(Vector<IDeviceInstance> theTypeInstances, int optionDuplicate, int counterStart, int counterStep, String textIfLink, String textIfNoLink);

  /**
   * Counts the instances of a device type that meet the criteria.
   * 
   * @param field the attribute looked up
   * @param type the device type
   * @param criteria the conditions (null or "" for all the instances)
   * @return the number of matching instances
   */
  int Dcount(String field, String type, String criteria);

  /**
   * Looks up an attribute of the instances of a device type that meet the conditions.
   * 
   * @param field the attribute, as Path, #Path# or 'Path'
   * @param type the device type
   * @param conditions the conditions (null or "" for all the instances)
   * @return the values, one per matching instance
   */
  Vector<String> Dlookup(String field, String type, String conditions);

  /**
   * Same as {@link #Dlookup(String, String, String)}, giving the first value only.
   * 
   * @return the first value, or "" when no instance matches
   */
  String DlookupString(String field, String type, String criteria);

  /**
   * Builds a text from the instances of a device type that are linked to an instance, i.e. whose
   * linked field holds that instance's name.
   * 
   * @param instanceName the name of the instance the others are linked to
   * @param targetDevice the device type of the linked instances
   * @param linkedField the attribute holding the link
   * @param optionDuplicate 0: one text per linked instance; 1: the first one only; 2: the last
   *          one only
   * @param first the first counter value
   * @param fStep the counter increment between two linked instances
   * @param fTextWithLink the text template
   * @param fTextNoLink the text returned when no instance is linked
   * @return the text
   */
  String GenericDepLoop(String instanceName, String targetDevice, String linkedField, int optionDuplicate, int first, int fStep, String fTextWithLink, String fTextNoLink);

  /**
   * @return all the device types, in worksheet order
   */
  Vector<IDeviceType> getAllDeviceTypes();

  /**
   * @return the names of all the device types, comma-separated, in worksheet order
   */
  String getAllDeviceTypesString();

  /**
   * @param theDeviceTypeName the device type name
   * @return the device type, or null when the specs have none of that name
   */
  IDeviceType getDeviceType(String theDeviceTypeName);

  /**
   * @param configName the name of the extra configuration worksheet
   * @return the extra configuration, or null when the specs have none of that name
   */
  IDeviceType getExtraConfiguration(String configName);

  /**
   * @return the name of the resources package the specs were made from
   */
  String getResourcesName();

  /**
   * @return the version of the resources package the specs were made from
   */
  String getResourcesVersion();

  /**
   * @return the project documentation of the specs, or null when they have none
   */
  ISpecDocumentation getProjectDocumentation();
}
