package research.ch.cern.unicos.utilities;

import java.util.List;

/**
 * The project documentation of the specs (the ProjectDocumentation worksheet): the project
 * description and the list of the changes made to the specs.
 */
public interface ISpecDocumentation
{
  /**
   * Appends a change to the list of changes.
   * 
   * @param change the change
   */
  void addSpecChange(ISpecChange change);

  /**
   * @return the link to the specs FAQ
   */
  String getFaqLink();

  /**
   * @return the link to the object descriptions
   */
  String getObjectDescriptionsLink();

  /**
   * @return the project description
   */
  String getProjectDescription();

  /**
   * @return the project name
   */
  String getProjectName();

  /**
   * @return the application name
   */
  String getApplicationName();

  /**
   * @return the project owner
   */
  String getProjectOwner();

  /**
   * @return the changes, oldest first
   */
  List<ISpecChange> getSpecChanges();

  /**
   * Appends a new, empty change to the list of changes.
   * 
   * @return the new change, to be filled in
   */
  ISpecChange newSpecChange();

  /**
   * @param description the project description
   */
  void setProjectDescription(String description);

  /**
   * @param name the project name
   */
  void setProjectName(String name);

  /**
   * @param name the application name
   */
  void setApplicationName(String name);

  /**
   * @param owner the project owner
   */
  void setProjectOwner(String owner);

  /**
   * @return the version of the specs: the version of the last change, "" when there is none
   */
  String getSpecsVersion();
}
