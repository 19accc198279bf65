package research.ch.cern.unicos.utilities;

/**
 * One change of the specs, as listed in the project documentation.
 */
public interface ISpecChange
{
  /**
   * @return what was changed
   */
  String getComments();

  /**
   * @return the date of the change
   */
  String getDate();

  /**
   * @return the link of the ticket
   */
  String getHtmlLink();

  /**
   * @return the text of the ticket (shown for the link)
   */
  String getHtmlLabel();

  /**
   * @return who made the change
   */
  String getUser();

  /**
   * @return the specs version of the change
   */
  String getVersion();

  /**
   * @param comments what was changed
   */
  void setComments(String comments);

  /**
   * @param date the date of the change
   */
  void setDate(String date);

  /**
   * @param ticket the text of the ticket
   * @param link the link of the ticket
   */
  void setHtmlLink(String ticket, String link);

  /**
   * @param user who made the change
   */
  void setUser(String user);

  /**
   * @param version the specs version of the change
   */
  void setVersion(String version);
}
