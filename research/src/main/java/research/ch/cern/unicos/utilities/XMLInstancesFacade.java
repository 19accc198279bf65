package research.ch.cern.unicos.utilities;

import com.microsoft.schemas.office.excel.DataValidation;
import com.microsoft.schemas.office.spreadsheet.Cell;
import com.microsoft.schemas.office.spreadsheet.Data;
import com.microsoft.schemas.office.spreadsheet.Row;
import com.microsoft.schemas.office.spreadsheet.Table;
import com.microsoft.schemas.office.spreadsheet.Workbook;
import com.microsoft.schemas.office.spreadsheet.Worksheet;
import com.sun.xml.bind.marshaller.NamespacePrefixMapper;

import java.awt.Color;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.logging.Level;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;
import javax.xml.bind.UnmarshalException;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.python.core.PyBoolean;
import org.python.util.PythonInterpreter;
import org.springframework.core.io.Resource;
import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.parametershandling.ITechnicalParameters;
import research.ch.cern.unicos.plugins.interfaces.GenerationException;
import research.ch.cern.unicos.resources.ResourcesPackageConfig;
import research.ch.cern.unicos.updates.registry.UabResource;
import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;

/**
 * This class implements the IInstancesFacade interface.
 * 
 */
public class XMLInstancesFacade implements IInstancesFacade
{
  private Workbook theWorkbook;
 
  private static final String theXMLtoJavaPath = "com.microsoft.schemas.office.spreadsheet";

  protected final String theDeviceNameTag;

  protected final String theDeviceDescriptionTag;

  private final String masterField;

  private final String masterDeviceType;

  private Map<String, DeviceType> theDeviceTypesMap;
  
  protected Map<String,IDeviceInstance> deviceInstanceMap;

  private Map<String, DeviceType> extraConfigurationsMap;

  private String theXMLInputFile;

  private ProjectDocumentation documentation;

  private String[] ops = new String[]
  {
    "!=", // Not operator
    "=", // Equal operator
    "contains", // Contains operator
    "startsWith", // startsWith operator
    "endsWith", // Ends with operator
    "matches" // matches operator (using regular expressions)
  };

  private String[] logicalOps = new String[]
  {
    "and", // And operator
    "or", // Or operator
    "not" // Not operator
  };

  /**
   * Valid comparison operators for condition syntax checks. "not" is handled separately as a
   * prefix.
   */
  private Set<String> operators = Collections.synchronizedSet(new HashSet<String>(Arrays.asList(ops)));

  private enum ConditionError
  {
    NOT_BALANCED_PARENTHESIS, // Unbalanced parenthesis
    NOT_BALANCED_QUOTES, // Unbalanced quotes
    BAD_SYNTAX, // Bad syntax
    BAD_OPERATOR // The operator is not valid
  }

  /**
   * One Jython interpreter per facade, used only for conditions that combine and/or.
   */
  private PythonInterpreter interpreter = new PythonInterpreter();

  // ---------------------------------------------------------------------
  // Attributes for a worksheet
  // ---------------------------------------------------------------------
  private abstract class ExcelWorksheet
  {
    protected Worksheet currentWorksheet;

    protected Table currentTable;

    protected String theCurrentDeviceType;

    protected int worksheetIndex = -1;

    /** 
     * In validation data map (Keys are column position (starting at 0) and values are the 
     * possible enumeration values).
     */
    protected Map<Integer, List<String>> theValidationDataMap = null;

    /**
     * Method to save again the data. It must be over-loaded in child class.
     */
    protected abstract void save();

    /**
     * Create a specific type of Cell.
     * 
     * @param cellStyle A String representing the Excel Style applied to that cell. If null, no style ID will be set
     * @param dataType A String representing the data type of the object that will be set.
     *          Can be one of: "String, Number, Boolean, DateTime, Error"
     * @param content A String representing the data in the Cell
     * @return A properly configured Cell.
     */
    protected Cell createCell(String cellStyle, String dataType, String content)
    {
      Cell cell = new Cell();

      if (cellStyle != null)
        cell.setStyleID(cellStyle);

      Data data = new Data();
      data.setType(dataType);
      data.getContent().add(content);
      cell.setData(data);

      return cell;
    }

    /**
     * Create a specific type of Cell.
     * 
     * @param cellStyle A String representing the Excel Style applied to that cell. If null, no style ID will be set
     * @param dataType A String representing the data type of the object that will be set. Can be one
     *          of: "String, Number, Boolean, DateTime, Error"
     * @param ticket A String representing the data in the Cell
     * @param link The hyperlink reference set on the Cell
     * @return A properly configured Cell.
     * @see createCell(String cellStyle, String dataType, String content)
     */
    protected Cell createCell(String cellStyle, String dataType, String ticket, String link)
    {
      Cell cell = createCell(cellStyle, dataType, ticket);

      cell.setHRef(link);

      return cell;
    }

    /**
     * Convert the Data present in a Cell in an easy to read String.
     * 
     * @param data The Data object that contains the value that must be retrieved
     * @return A String with the Data, otherwise returns null
     */
    protected String processCellData(Data data)
    {
      // Multi-part content is concatenated, using each part's getValue() when it has one and
      // toString() otherwise. The result is trimmed. null Data gives null, not "".
      String result = "";

      if (data == null)
        return null;

      List<Object> objData = data.getContent();

      for (Object obj : objData)
      {
        try
        {
          result += Reflection.methodInvoker(obj, "getValue");
        }
        catch (Exception e)
        {
          result += obj.toString();
        }
      }
      return result.trim();
    }

    /**
     * Extract the comment in a cell.
     * 
     * @param cell
     * @return the comment in a cell or a empty string if the cell is null or doesn't have comments.
     */
    protected String getCellComment(Cell cell)
    {
      String comment = "";
      List<Object> objData = null;
      try
      {
        // Any missing link in the comment chain (no comment, no data) returns "".
        objData = cell.getComment().getData().getContent();
      }
      catch (NullPointerException e)
      {
        return comment;
      }
      for (Object obj : objData)
      {
        try
        {
          comment += Reflection.methodInvoker(obj, "getValue");
        }
        catch (Exception e)
        {
          comment += obj.toString();
        }
      }
      return comment;
    }

    /**
     * Obtain validation data from the data validation section of an Excel file and store it in
     * theValidationDataMap member variable.
     */
    protected void getValidationData()
    {
      // -1 means no worksheet of that name was found, so there is nothing to read.
      if (worksheetIndex < 0)
      {
        // no xml information, userResources, return
        return;
      }

      List<DataValidation> dataValidations = null;
      
      // Failures reading validation data are swallowed. Enumerations only refine the editor, and a
      // missing one should not stop generation.
      try
      {
        dataValidations =
            theWorkbook.getWorksheet().get(worksheetIndex).getDataValidation();
      }
      catch (Exception e)
      {
        // don't generate here a severe because the data compliance doesn't stop the generation.
      }
      
      if (dataValidations != null && dataValidations.size() != 0)
      {
        for (DataValidation dataValidation : dataValidations)
        {
          if (dataValidation.getValue() == null)
          {
            // No validation data
            continue;
          }
          String validationRange = dataValidation.getRange();
          String validationValue = dataValidation.getValue();

          /** Validation range is a list of one, two or more ranges.
           * The pattern is 
           * [WorkSheetName'!]R<StartRow><StartCol>[:R<EndRow><EndCol>][,[WorkSheetName'!]R<StartRow><StartCol>[:R<EndRow><EndCol>]]*
           * Here we are reading values from the same worksheet, so all the cases are only the two almost equivalents:
           *  - R<StartRow><StartCol>[:R<EndRow><EndCol>]
           *  - R<StartRow><StartCol>[:R<EndRow><EndCol>],R<StartRow><StartCol>[:R<EndRow><EndCol>]
           */

          String[] validationRangeSplit = validationRange.split(",");

          // Each comma-separated range may carry its own validation column. Every range maps to
          // the same value list.
          for (String range : validationRangeSplit)
          {
            // Validation range has the following format:
            // [WorkSheetName'!]R<number>C<number>[:R<number>C<number>]

            // Get the column where the validation is applied
            int col = getValidationColumn(range);

            // Now generate the list of values and put them in the map
            if (col > 0)
            {
              List<String> values = getValidationValues(validationValue);
              // Keys are zero-based columns, matching AttributesFamily.cellBegin.
              theValidationDataMap.put(new Integer(col - 1), values);
            }
          }
        }
      }
    }

    /**
     * Obtain the columns where the enumeration range is applied
     * 
     * @param range A String with the format [WorkSheetName'!]R<number>C<number>[:R<number>C<number>]
     * @return The column number. -1 in case of error.
     */
    private int getValidationColumn(String range)
    {
      if (range == null || range.equals(""))
      {
        return -1;
      }

      // Split the range so we get the origin position (ignore the destination cell)
      String[] rangeSplit = range.split(":");

      // Origin has the following pattern: [WorkSheetName'!]R<number>C<number>
      // We are interested in: ...C<number>

      // Get the position of "C" in the origin token
      String origin = rangeSplit[0];
      // Takes the text after the first "C" in the origin part. In "R3C5" that is "5".
      int pos = origin.indexOf("C");

      if (pos < 0)
        return -1;

      return Integer.parseInt(origin.substring(pos + 1));
    }

    /**
     * Parses the formula and gets the right row from column:row pair. If formula is not valid
     * returns -1.
     * 
     * @param value the formula (ex. Sheet3!R2C2:R2C7)
     * @return the row from position in Excel file (1 based)
     */
    private int getValueRow(String value)
    {
      int fromIndex = 0;

      // Discard Worksheet name if given
      if (value.indexOf("!") >= 0)
      {
        // Skips a "Sheet!" prefix. For "Sheet3!R2C2", the search starts at index 7.
        fromIndex = value.indexOf("!") + 1;
      }

      // formula contains range, get only the first position
      // ex. Sheet3!R2C2:R2C7
      int initPos = value.indexOf("R", fromIndex) + 1;
      int endPos = value.indexOf("C", fromIndex);

      // Some value is -1
      if ((initPos < 0) || (endPos < 0))
      {
        return -1;
      }

      // Return the number of row
      return Integer.parseInt(value.substring(initPos, endPos));
    }

    /**
     * Parses the formula and gets the right column from column:row pair. If formula is not valid
     * returns -1.
     * 
     * @param value the formula (ex. Sheet3!R2C2)
     * @return the column from position in Excel file (1 based)
     */
    private int getValueCol(String value)
    {
      int fromIndex = 0;

      // Discard Worksheet name if given
      if (value.indexOf("!") >= 0)
      {
        fromIndex = value.indexOf("!") + 1;
      }

      // formula contains range, return only start position
      // ex. Sheet3!R2C2:R2C7
      int initPos = value.indexOf("C", fromIndex) + 1;

      // Some value is -1
      if ((initPos < 0))
      {
        return -1;
      }

      // Return the number of column
      return Integer.parseInt(value.substring(initPos));
    }

    /**
     * Retrieves the values of an enumeration.
     * 
     * @param value The description of the values where the enumeration is specified. It's in a
     *          format [WorkSheetName'!]R<number>C<number>:R<number>C<number>. This method will
     *          obtain the string in the cells in that range and return it in a List of String.
     * @return A List<String> with the data. If no validation rule is found, or the data
     *         is wrong the List will be empty.
     */
    private List<String> getValidationValues(String value)
    {
      List<String> values = new ArrayList<String>();

      if (value == null || value.equals(""))
      {
        // Something went wrong...
        return values;
      }

      // Only a start:end range on one row is supported. A single cell or a list gives no values.
      String[] valueSplit = value.split(":");

      if (valueSplit.length != 2)
      {
        // Something went wrong (only interested in validation rules which
        // provide "begin" and "end" range places)
        return values;
      }

      // Get row and columns of starting and ending cells
      int row = getValueRow(valueSplit[0]) - 1; // - 1, zero based
      int colStart = getValueCol(valueSplit[0]) - 1; // - 1, zero based
      int colEnd = getValueCol(valueSplit[1]) - 1; // - 1, zero based

      if ((row < 0) || (colStart < 0) || (colEnd < 0))
      {
        // Something went wrong, values out of range
        return values;
      }

      try
      {
        // Get the cells in that row
        List<Cell> cells = currentTable.getRow().get(row).getCell();

        if ((cells == null) || (cells.size() == 0))
        {
          // Something went wrong: The row doesn't exist
          return values;
        }

        int realIndex = 0;

        // Get data from the cells. Data is between column start
        // and column end
        for (int i = 0; i <= cells.size() && realIndex <= colEnd; i++, realIndex++)
        {
          Cell cell = cells.get(i);

          BigInteger index = cell.getIndex();

          if (index != null)
          {
            realIndex = index.intValue() - 1;
          }

          if ((realIndex >= colStart) && (realIndex <= colEnd))
          {
            values.add(processCellData(cell.getData()));
          }
        }
      }
      catch (NullPointerException e)
      {
        // Nothing happens, return the values read so far
      }
      catch (IndexOutOfBoundsException e)
      {
        // Nothing happens, return the values read so far
      }

      return values;
    }

  }

  // ---------------------------------------------------------------------
  // Attributes for a project documentation worksheet
  // ---------------------------------------------------------------------
  public class ProjectDocumentation extends ExcelWorksheet implements ISpecDocumentation
  {
    private String projectName;

    private String applicationName;

    private String projectDescription;

    private String projectOwner;

    private String specFaqLink;

    private String objectDescriptionsLink;

    private List<ISpecChange> specChanges;

    private String changeStyleId;

    private class SpecChange implements ISpecChange
    {
      private String date;

      private String user;

      private String comments;

      private String version;

      private String htmlLabel;

      private String htmlLink;

      @Override
      public String getComments()
      {
        return comments;
      }

      @Override
      public String getDate()
      {
        return date;
      }

      @Override
      public String getHtmlLink()
      {
        return htmlLink;
      }
      
      @Override
      public String getHtmlLabel()
      {
        return htmlLabel;
      }

      @Override
      public String getUser()
      {
        return user;
      }

      @Override
      public String getVersion()
      {
        return version;
      }

      @Override
      public void setComments(String comments)
      {
        this.comments = comments;
      }

      @Override
      public void setDate(String date)
      {
        this.date = date;
      }

      @Override
      public void setHtmlLink(String ticket, String link)
      {
        htmlLabel = ticket;
        this.htmlLink = link;
      }

      @Override
      public void setUser(String user)
      {
        this.user = user;
      }

      @Override
      public void setVersion(String version)
      {
        this.version = version;
      }
    }

    /**
     * The documentation sheet is found by name ignoring case. Header fields and the change list
     * are both read from it at construction.
     */
    private ProjectDocumentation()
    {
      specChanges = new ArrayList<ISpecChange>();

      // Get ProjectDocumentation worksheet
      for (int i = 0; i < theWorkbook.getWorksheet().size(); i++)
      {
        if (theWorkbook.getWorksheet().get(i).getName().equalsIgnoreCase("ProjectDocumentation"))
        {
          worksheetIndex = i;
          break;
        }
      }
      currentWorksheet = theWorkbook.getWorksheet().get(worksheetIndex);

      // Get its table
      currentTable = currentWorksheet.getTable();

      // Read the data
      getProjectDocumentationData();
      getChanges();
    }

    private void getProjectDocumentationData()
    {
      List<Row> rows = currentTable.getRow();
      for (Row row : rows)
      {
        try
        {
          String cellData = processCellData(row.getCell().get(0).getData());
          // Fields are recognised by the label prefix in column A. Links take the cell's HRef, not
          // its text.
          if (cellData.startsWith("Project Name"))
            projectName = processCellData(row.getCell().get(1).getData());
          else if (cellData.startsWith("Application Name"))
            applicationName = processCellData(row.getCell().get(1).getData());
          else if (cellData.startsWith("Project Description"))
            projectDescription = processCellData(row.getCell().get(1).getData());
          else if (cellData.startsWith("Project Owner"))
            projectOwner = processCellData(row.getCell().get(1).getData());
          else if (cellData.startsWith("Spec FAQ link"))
          {
            specFaqLink = row.getCell().get(1).getHRef();
          }
          else if (cellData.startsWith("Object Descriptions link"))
          {
            objectDescriptionsLink = row.getCell().get(1).getHRef();
            // "Object Descriptions link" is the last header field, so scanning stops there.
            break;
          }
        }
        catch (NullPointerException npe)
        {
          // The cell content was empty and it doesn't have a data section
          // We will not read further data for that cell.
          continue;
        }
        catch (IndexOutOfBoundsException e)
        {
          // Row doesn't have a second cell. We will not get a data for that cell.
          continue;
        }
      }
    }

    private void getChanges()
    {
      List<Row> rows = currentTable.getRow();

      // Look for a Spec Changes start
      int index = 0;
      for (; index < rows.size(); index++)
      {
        try
        {
          Row row = rows.get(index);
          String cellData = processCellData(row.getCell().get(0).getData());
          if (cellData.startsWith("Spec Changes"))
          {
            // Found it. Save an instance of the style ID
            changeStyleId = row.getCell().get(0).getStyleID();
            // Skips the "Spec Changes" title and the row after it, which is the column header, so
            // reading starts at the first change.
            index += 2;
            break;
          }
        }
        catch (NullPointerException npe)
        {
          // We will not read further data for that cell.
          continue;
        }
        catch (IndexOutOfBoundsException e)
        {
          // We will not get a data for that cell.
          continue;
        }
      }

      if (index >= rows.size())
      {
        // no changes
        return;
      }

      // Read all the changes. Continue through all the rows until it is finished, when there
      // are only fake empty cells laying in there
      for (; index < rows.size(); index++)
      {
        String date = null;
        String user = null;
        String comments = null;
        String version = null;
        String ticket = null;
        String link = null;

        try
        {
          List<Cell> cells = rows.get(index).getCell();
          int cellIndex = -1;

          for (Cell cell : cells)
          {
            // Column position as in the data rows: ss:Index is 1-based, otherwise one more than
            // the previous cell.
            cellIndex = (cell.getIndex() != null) ? (cell.getIndex().intValue() - 1) : (cellIndex + 1);

            // Fixed layout: date, user, comments, version, then ticket text with its hyperlink in
            // column E.
            switch (cellIndex)
            {
              case 0:
                date = processCellData(cell.getData());
                break;

              case 1:
                user = processCellData(cell.getData());
                break;

              case 2:
                comments = processCellData(cell.getData());
                break;

              case 3:
                version = processCellData(cell.getData());
                break;

              case 4:
                ticket = processCellData(cell.getData());
                link = cell.getHRef();
                break;
            }
          }
        }
        catch (NullPointerException npe)
        {
          // We will not read further data for that cell.
        }
        catch (IndexOutOfBoundsException e)
        {
          // Do nothing, it's ok. Some empty cells will be caught
        }

        // Rows with all six fields empty are skipped, so trailing blank rows add no changes.
        if ((date == null || date.equals("")) && (user == null || user.equals("")) && (comments == null || comments.equals(""))
            && (version == null || version.equals("")) && (ticket == null || ticket.equals("")) && (link == null || link.equals("")))
        {
          // All fields empty, don't add that change
          continue;
        }

        // Save that change
        SpecChange change = new SpecChange();
        change.setDate(date);
        change.setUser(user);
        change.setComments(comments);
        change.setVersion(version);
        change.setHtmlLink(ticket, link);

        specChanges.add(change);
      }
    }

    @Override
    public void addSpecChange(ISpecChange change)
    {
      specChanges.add(change);
    }

    @Override
    public String getFaqLink()
    {
      return specFaqLink;
    }

    @Override
    public String getObjectDescriptionsLink()
    {
      return objectDescriptionsLink;
    }

    @Override
    public String getProjectDescription()
    {
      return projectDescription;
    }

    @Override
    public String getProjectName()
    {
      return projectName;
    }

    @Override
    public String getApplicationName()
    {
      return applicationName;
    }

    @Override
    public String getProjectOwner()
    {
      return projectOwner;
    }

    @Override
    public List<ISpecChange> getSpecChanges()
    {
      return specChanges;
    }

    @Override
    public ISpecChange newSpecChange()
    {
      // The new change is already in the list when returned. The caller fills it in place.
      ISpecChange change = new SpecChange();
      this.specChanges.add(change);

      return change;
    }

    @Override
    public void setProjectDescription(String desc)
    {
      projectDescription = desc;
    }

    @Override
    public void setProjectName(String name)
    {
      projectName = name;
    }
    
    @Override
    public void setApplicationName(String name)
    {
      applicationName = name;
    }

    @Override
    public void setProjectOwner(String owner)
    {
      projectOwner = owner;
    }

    @Override
    protected void save()
    {
      // Set row count to null as the table will change too much
      currentWorksheet.getTable().setExpandedRowCount(null);

      // First, save the documentation data
      int index = saveDocumentationData();

      // Save changes from that index
      saveChanges(index);
    }

    /**
     * Returns the index of the last row looked at, the "Object Descriptions link" row when
     * present. saveChanges() searches onward from there.
     */
    private int saveDocumentationData()
    {
      // Get table rows
      List<Row> rows = currentWorksheet.getTable().getRow();
      int index = -1;

      for (Row row : rows)
      {
        // Read project-relative data
        String data = "";

        try
        {
          index++;

          // Read the type of information stored in the data
          String cellId = processCellData(row.getCell().get(0).getData());

          if (cellId.startsWith("Project Name"))
          {
            data = documentation.getProjectName();
            List<Object> content = row.getCell().get(1).getData().getContent();
            // The existing Data element is reused so its type and cell style stay intact.
            content.clear();
            content.add(data);
          }
          else if (cellId.startsWith("Application Name"))
          {
            data = documentation.getApplicationName();
            List<Object> content = row.getCell().get(1).getData().getContent();
            content.clear();
            content.add(data);
          }
          else if (cellId.startsWith("Project Description"))
          {
            data = documentation.getProjectDescription();
            List<Object> content = row.getCell().get(1).getData().getContent();
            content.clear();
            content.add(data);
          }
          else if (cellId.startsWith("Project Owner"))
          {
            data = documentation.getProjectOwner();
            List<Object> content = row.getCell().get(1).getData().getContent();
            content.clear();
            content.add(data);
          }
          else if (cellId.startsWith("Spec FAQ link"))
          {
            data = documentation.getFaqLink();
            List<Object> content = row.getCell().get(1).getData().getContent();
            content.clear();
            content.add(data);
          }
          else if (cellId.startsWith("Object Descriptions link"))
          {
            data = documentation.getObjectDescriptionsLink();
            List<Object> content = row.getCell().get(1).getData().getContent();
            content.clear();
            content.add(data);
            
            // Last documentation field, stop here
            break;
          }
        }
        catch (Exception e)
        {
          List<Cell> cells = row.getCell();
          Cell cell;

          // Cell was empty (neither exists the second cell nor its data section)
          if (cells.size() < 2)
          {
            // Create a new cell
            cell = new Cell();
            cells.add(cell);
          }
          else
          {
            // Get reference to the existing cell
            cell = cells.get(1);
          }

          Data cellData = cell.getData();
          if (cellData == null)
          {
            cellData = new Data();
            cellData.setType("String");
            cell.setData(cellData);
          }

          cellData.getContent().add(data);
          cell.setData(cellData);
          continue;
        }
      }

      return index;
    }

    private void saveChanges(int index)
    {
      // Get table rows
      List<Row> rows = currentWorksheet.getTable().getRow();

      // Now save the changes. Jump directly to the changes title
      while (index < rows.size())
      {
        Row row;
        String cellId;

        try
        {
          // Read the type of information stored in the data
          row = rows.get(index);
          cellId = processCellData(row.getCell().get(0).getData());

          if (cellId == null)
          {
            index++;
            continue;
          }
          // index then points at the column-header row under the title. Its first cell's style is
          // reused for the rewritten change rows.
          if (cellId.startsWith("Spec Changes"))
          {
            // Go directly to next row, it will start the changes list
            index++;
            break;
          }
        }
        catch (NullPointerException e)
        {
          index++;
          continue;
        }
        catch (IndexOutOfBoundsException e)
        {
          index++;
          continue;
        }

        index++;
      }

      if (index < rows.size())
      {
        Row row;
        Cell cell;

        // Get the first cell of the change rows
        String styleId = "";
        try
        {
          styleId = rows.get(index).getCell().get(0).getStyleID();
        }
        catch (Exception e)
        {

        }

        // Now delete all rows after that one
        index++;
        while (index < rows.size())
        {
          rows.remove(index);
        }

        // Then add them again
        List<ISpecChange> changes = getSpecChanges();
        for (ISpecChange change : changes)
        {
          // Generate another row
          row = new Row();
          row.setAutoFitHeight(new BigInteger("0"));

          // Generate the cells containing the data
          cell = createCell(styleId, "String", change.getDate());
          row.getCell().add(cell);

          cell = createCell(styleId, "String", change.getUser());
          row.getCell().add(cell);

          cell = createCell(styleId, "String", change.getComments());
          row.getCell().add(cell);

          cell = createCell(styleId, "String", change.getVersion());
          row.getCell().add(cell);

          cell = createCell(styleId, "String", change.getHtmlLabel(), change.getHtmlLink());
          row.getCell().add(cell);

          // Add that row
          rows.add(row);
        }
      }
    }

    @Override
    public String getSpecsVersion()
    {
      String version = "";
      List<ISpecChange> changes = getSpecChanges();
      if (changes.size() > 0)
      {
        // The last change in the list is taken as the current spec version. The list is kept in
        // row order, so newest-last is assumed.
        ISpecChange specChange = changes.get(changes.size() - 1);
        version = specChange.getVersion();
      }
      return version;
    }
  }

  // ---------------------------------------------------------------------
  // Attributes for a device type worksheet
  // ---------------------------------------------------------------------
  public class DeviceType extends ExcelWorksheet implements IDeviceType, Comparable<IDeviceType>
  {
    public class DeviceInstance implements IDeviceInstance, Comparable<DeviceInstance>
    {
      private int instanceID;

      protected DeviceType deviceType;

      /**
       * Registration in the name map reads this instance's name from theDataMatrix. The instance's
       * row must therefore already exist in the column vectors when this runs.
       */
      DeviceInstance(int id, DeviceType type)
      {
        instanceID = id;
        deviceType = type;

        // Register it in the instance name map
        addInstanceToNameMap(this);
      }

      @Override
      public IDeviceType getDeviceType()
      {
        return deviceType;
      }

      @Override
      public String getDeviceTypeName()
      {
        return deviceType.getDeviceTypeName();
      }
  
      @Override
      public int getInstanceNumber()
      {
        // The instance number is 1-based. Internally instanceID stays 0-based as the row index.
        return instanceID + 1;
      }

      @Override
      public String getAttributeData(String theAttributeIdentifier)
      {
        String result = "";
        if ((null == theAttributeIdentifier) || (theAttributeIdentifier.equalsIgnoreCase("")))
        {
          UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The provided AttributeIdentifier is NULL or empty, skipped.", UserReportGenerator.type.DATA);
          UABLogger.getLogger("UABLogger").log(Level.INFO, "Check Typos in calling script or function.", UserReportGenerator.type.DATA);
          return result;
        }

        // Identifiers are colon paths, for example "DeviceDocumentation:Description". The first
        // part selects the top-level family and the rest walk down the tree.
        ArrayList<String> currentAttributeNames = new ArrayList<String>(Arrays.asList(theAttributeIdentifier.split(":")));

        // An unknown family, or a path that ends on the wrong level, yields "" plus a SEVERE log.
        // null is never returned to the caller.
        if (false == theAttributesFamilyMap.containsKey(currentAttributeNames.get(0)))
        {
          result = null;
        }
        else
        {
          result = theAttributesFamilyMap.get(currentAttributeNames.get(0)).getAttributeData(currentAttributeNames, instanceID);
        }

        if (null == result)
        {
          result = "";
          UABLogger.getLogger("UABLogger").log(Level.SEVERE, "There is no such AttributeFamily or Attribute named :" + theAttributeIdentifier + " on device type " + theCurrentDeviceType, UserReportGenerator.type.DATA);
          UABLogger.getLogger("UABLogger").log(Level.INFO, "Check Typos in calling script or function.", UserReportGenerator.type.DATA);
        }
        return result;
      }

      @Override
      public void setAttributeData(String theAttributeIdentifier, String data) throws Exception
      {
        if ((null == theAttributeIdentifier) || (theAttributeIdentifier.equalsIgnoreCase("")))
        {
          UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The provided AttributeIdentifier is NULL or empty, skipped.", UserReportGenerator.type.DATA);
          UABLogger.getLogger("UABLogger").log(Level.INFO, "Check Typos is calling script or function.", UserReportGenerator.type.DATA);
          return;
        }

        ArrayList<String> currentAttributeNames = new ArrayList<String>(Arrays.asList(theAttributeIdentifier.split(":")));

        if (false == theAttributesFamilyMap.containsKey(currentAttributeNames.get(0)))
        {
          // Request to set data to wrong AttributeFamily. Ignoring.
          return;
        }
        else
        {
          // If the name changed, update the info in the map
          if (theAttributeIdentifier.equals(theDeviceNameTag))
          {
            replaceInstanceInNameMap(this, data.trim());
          }

          // Values are stored trimmed. Unknown families are silently ignored, unlike in
          // getAttributeData.
          theAttributesFamilyMap.get(currentAttributeNames.get(0)).setAttributeData(currentAttributeNames, data.trim(), instanceID);
        }
      }

      @Override
      public void setData(List<String> data) throws Exception
      {
        // The value count must equal the column count of the last header row. A mismatch throws
        // before anything is written.
        if (data.size() != totalCellNumber)
        {
          throw new Exception("The data size doesn't match with the cells number in the specs file. Required: " + totalCellNumber + ", received: " + data.size());
        }

        for (int i = 0; i < data.size(); i++)
        {
          Vector<String> currentColumn = theDataMatrix.get(i);

          // If the data is the device name, let's replace the occurrence in that device name
          if (i == 0)
          {
            replaceInstanceInNameMap(this, data.get(i).trim());
          }

          currentColumn.set(instanceID, data.get(i).trim());
        }
      }

      @Override
      public Vector<String> getAllAttributeFamilyData(String theAttributeIdentifier)
      {
        Vector<String> result = null;
        // Check for null or empty AttributeIdentifier.
        if ((null == theAttributeIdentifier) || (theAttributeIdentifier.equalsIgnoreCase("")))
        {
          UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The provided AttributeIdentifier is NULL or empty, skipped.", UserReportGenerator.type.DATA);
          UABLogger.getLogger("UABLogger").log(Level.INFO, "Check Typos is calling script or function.", UserReportGenerator.type.DATA);
          return result;
        }

        if (null != theAttributeIdentifier)
        {
          ArrayList<String> currentAttributeNames = new ArrayList<String>(Arrays.asList(theAttributeIdentifier.split(":")));

          if (false == theAttributesFamilyMap.containsKey(currentAttributeNames.get(0)))
            result = null;
          else
          {
            result = theAttributesFamilyMap.get(currentAttributeNames.get(0)).getAllAttributeData(currentAttributeNames, instanceID);
          }
        }
        return result;

      }

      @Override
      public int compareTo(DeviceInstance o)
      {
        String deviceType1 = getDeviceType().getDeviceTypeName();
        String deviceType2 = o.getDeviceType().getDeviceTypeName();

        // Instances sort by type name first, then by row order within the type.
        if (!deviceType1.equals(deviceType2))
          return deviceType1.compareTo(deviceType2);

        // Compare both instances' ids
        Integer thisId = new Integer(this.instanceID);
        Integer otherId = new Integer(o.instanceID);

        return thisId.compareTo(otherId);
      }

      @Override
      public boolean equals(Object o)
      {
        if (false == (o instanceof DeviceInstance))
          return false;

        // Check instance
        IDeviceInstance other = (IDeviceInstance) o;

        // Check device type name and instance number
        return this.getDeviceType().getDeviceTypeName().equals(other.getDeviceType().getDeviceTypeName()) && (this.getInstanceNumber() == other.getInstanceNumber());
      }

      @Override
      public int hashCode()
      {
        return new HashCodeBuilder(17, 31).append(getDeviceType().getDeviceTypeName()).append(getInstanceNumber()).toHashCode();
      }

    }

    private class AttributesFamily implements Comparable<AttributesFamily>, ISpecificationAttribute
    {
      private String name;

      private String specsPath;

      private LinkedHashMap<String, AttributesFamily> theAttributesFamilyMap;

      Vector<String> theAttributeData;

      private int cellBegin, cellEnd;

      private String tooltipText;

      private boolean isRequired;

      private int familyNum;

      private Color bgColor;

      private Color fgColor;

      private Color baseFgColor;

      private AttributesFamily(String familyName, int familyNum, String specsPath, int start, int end, String comment, boolean required)
      {
        name = familyName;
        this.specsPath = specsPath;
        this.cellBegin = start;
        this.cellEnd = end;
        tooltipText = comment;
        isRequired = required;
        theAttributesFamilyMap = new LinkedHashMap<String, XMLInstancesFacade.DeviceType.AttributesFamily>();

        // Specific variables to store color properties
        this.familyNum = familyNum;
        // Colour depends only on the top-level family number. Children pass familyNum down, so a
        // whole family shares one background.
        this.bgColor = getBgColor(familyNum);
        // Required attributes are shown in red text, others in black.
        this.fgColor = (isRequired) ? new Color(255, 0, 0) : new Color(0, 0, 0);

        this.baseFgColor = new Color(0, 0, 0);
      }

      /**
       * Creates a new AttributesFamily that holds the given attribute data vector.
       */
      private AttributesFamily(String familyName, int familyNum, String specsPath, int start, int end, String cellComment, boolean required, Vector<String> theAttributeDataVector)
      {
        name = familyName;
        this.specsPath = specsPath;
        cellBegin = start;
        cellEnd = end;
        tooltipText = cellComment;
        isRequired = required;
        theAttributeData = theAttributeDataVector;

        // Specific variables to store color properties
        this.familyNum = familyNum;
        this.bgColor = getBgColor(familyNum);
        this.fgColor = (isRequired) ? new Color(255, 0, 0) : new Color(0, 0, 0);

        this.baseFgColor = new Color(0, 0, 0);
      }

      /**
       * The index cycles 0..4, so family 5 reuses family 0's colour. familyNum is a map size, so
       * it is never negative here.
       */
      private Color getBgColor(int num)
      {
        // Define alternating colors
        // family "numbers" will go cyclically from 0 to 4

        switch (num % 5)
        {
          case 0:
            return new Color(255, 204, 153); // orange

          case 1:
            return new Color(255, 255, 153); // ivory

          case 2:
            return new Color(204, 255, 204); // green

          case 3:
            return new Color(204, 255, 255); // azure

          case 4:
            return new Color(153, 204, 255); // blue

        }

        return null;
      }

      /**
       * The path list is consumed by getChild(). Callers pass a fresh list built from split().
       */
      public Vector<String> getAllAttributeData(ArrayList<String> currentAttributeNames, int instanceID)
      {
        Vector<String> result = new Vector<String>();

        AttributesFamily theRightFamily = null;
        theRightFamily = getChild(currentAttributeNames);

        theRightFamily.getAttributesData(result, instanceID);

        return result;
      }

      public String getAttributeData(ArrayList<String> attributeIdentifier, int instanceID)
      {
        String result = null;
        if (null != theAttributeData)
        {
          // A leaf cannot be indexed deeper. A longer path such as "Leaf:X" gives null, which the
          // caller reports as unknown.
          if (attributeIdentifier.size() > 1)
          {
            result = null;
            return result;
          }

          // Instances added past the vector length read as "" rather than failing.
          if (instanceID < theAttributeData.size())
          {
            result = theAttributeData.get(instanceID);

            // If data is null, return an empty string
            if (result == null)
            {
              result = "";
            }
          }
          else
          {
            // Say there's no data: empty string
            result = "";
          }
        }
        else
        {
          // Drops the segment already matched so the next segment is looked up among the children.
          // This mutates the caller's list.
          attributeIdentifier.remove(0);
          if (0 == attributeIdentifier.size())
          {
            result = null;
          }
          else if (null == attributeIdentifier.get(0))
          {
            result = null;
          }
          else if (false == theAttributesFamilyMap.containsKey(attributeIdentifier.get(0)))
          {
            // Assume we consider only "ATTRIBUTE NAME"
            // Ignoring this.
            result = null;
          }
          else
          {
            result = theAttributesFamilyMap.get(attributeIdentifier.get(0)).getAttributeData(attributeIdentifier, instanceID);
          }
        }

        return result;
      }

      public void setAttributeData(List<String> attributeIdentifier, String data, int instanceID)
      {
        if (null != theAttributeData)
        {
          if (attributeIdentifier.size() > 1)
          {
            return;
          }

          // Writes past the vector end are silently dropped. newDeviceInstance() grows every leaf
          // first, so new instances stay in range.
          if (instanceID < theAttributeData.size())
          {
            theAttributeData.set(instanceID, data);
          }
        }
        else
        {
          attributeIdentifier.remove(0);
          if (0 == attributeIdentifier.size())
          {
            return;
          }
          else if (null == attributeIdentifier.get(0))
          {
            return;
          }
          else if (false == theAttributesFamilyMap.containsKey(attributeIdentifier.get(0)))
          {
            // Assume we consider only "ATTRIBUTE NAME"
            // Ignoring this.
          }
          else
          {
            theAttributesFamilyMap.get(attributeIdentifier.get(0)).setAttributeData(attributeIdentifier, data, instanceID);

          }
        }
      }

      /**
       * Collects leaf values depth-first in map insertion order, which is header column order.
       */
      private void getAttributesData(Vector<String> dataBasket, int instanceID)
      {
        // Access theAttributeData if any
        if (null != theAttributeData)
        {
          if (instanceID < theAttributeData.size())
          {
            dataBasket.add(theAttributeData.get(instanceID));
          }
        }

        // Access other nodes if needed
        if (null != theAttributesFamilyMap)
        {
          Set<String> theKeyset = theAttributesFamilyMap.keySet();
          String[] thefamilyKeys = theKeyset.toArray(new String[theKeyset.size()]);

          for (int i = 0; i < thefamilyKeys.length; i++)
          {
            AttributesFamily nextToProcess = theAttributesFamilyMap.get(thefamilyKeys[i]);
            nextToProcess.getAttributesData(dataBasket, instanceID);
          }
        }
      }

      private AttributesFamily getChild(ArrayList<String> attributeIdentifier)
      {
        AttributesFamily result = null;

        // Matches only when the remaining path is exactly this node's name. Otherwise it descends
        // by the next segment.
        if (attributeIdentifier.get(0).equals(name) && attributeIdentifier.size() == 1)
        {
          // Found the attribute family
          result = this;
        }
        else
        {
          // Go to the next attribute in the chain
          attributeIdentifier.remove(0);
          result = theAttributesFamilyMap.get(attributeIdentifier.get(0)).getChild(attributeIdentifier);
        }

        return result;
      }

      private boolean setChild(String cellData, String parentSpecsPath, String cellComment, boolean required, int excelStartCell, int excelEndCell, Vector<String> theAttributeDataVector)
      {
        boolean result = false;

        // The check if cellData already exists is automatically made in the "assignToParent" function.
        // This means that AttributesFamilyMaps on the second column level will not be checked!

        if (!((excelStartCell >= cellBegin) && (excelEndCell <= cellEnd)))
        {
          // The processed cell is not within the Excel cells covered by the current
          // AttributesFamily object.
          return result;
        }

        if (0 != theAttributesFamilyMap.size())
        {
          Set<String> theKeyset = theAttributesFamilyMap.keySet();
          String[] thefamilyKeys = theKeyset.toArray(new String[theKeyset.size()]);

          // Deeper children are tried first, so a header attaches at the lowest level whose range
          // contains it.
          for (int i = 0; i < thefamilyKeys.length; i++)
          {
            result = theAttributesFamilyMap.get(thefamilyKeys[i]).setChild(cellData, specsPath + ":" + cellData, cellComment, required, excelStartCell, excelEndCell, theAttributeDataVector);

            if (true == result)
              break;
          }
        }
        // No child took the cell, so it becomes a new direct child. The same name replaces an
        // existing entry with the same key.
        if (false == result)
        {
          // No existing child took the cell
          // Make new child (node)
          if (null == theAttributeDataVector)
          {
            theAttributesFamilyMap.put(cellData, new AttributesFamily(cellData, familyNum, specsPath + ":" + cellData, excelStartCell, excelEndCell, cellComment, required));
          }
          else
          {
            theAttributesFamilyMap.put(cellData, new AttributesFamily(cellData, familyNum, specsPath + ":" + cellData, excelStartCell, excelEndCell, cellComment, required, theAttributeDataVector));
          }
        }

        // Once the range check passed, the cell is always placed somewhere under this node, so
        // true is returned either way.
        result = true;
        return result;
      }

      private void addNewInstance()
      {
        if (theAttributesFamilyMap != null && theAttributesFamilyMap.size() > 0)
        {
          // Get all sections in the same order as found in the file and call add instance on them
          List<AttributesFamily> attributesFamilyList = new ArrayList<AttributesFamily>(theAttributesFamilyMap.values());
          // Children are visited in column order. Leaves without data append their new vectors to
          // theDataMatrix in that order, which keeps it aligned with the header columns.
          Collections.sort(attributesFamilyList);
          for (AttributesFamily family : attributesFamilyList)
          {
            family.addNewInstance();
          }
        }
        else
        {
          // Add a new instance
          // If the instance doesn't exist yet, generate it now
          if (theAttributeData == null)
          {
            theAttributeData = new Vector<String>();
            theDataMatrix.add(theAttributeData);
          }

          // Each new instance starts with an empty string in every leaf column.
          theAttributeData.add(new String());
        }
      }

      @Override
      public int compareTo(AttributesFamily o)
      {
        // Ordering by first column restores the sheet's left-to-right order, independent of map
        // insertion.
        return new Integer(cellBegin).compareTo(new Integer(o.cellBegin));
      }

      List<AttributesFamily> getLeafNodes()
      {
        List<AttributesFamily> leafs = new ArrayList<AttributesFamily>();

        // Leaf node is indicated for example when path is "DeviceDocumentation" instead of "DeviceDocumentation:Description"
        // A section without childs is considered as a leaf
        if (theAttributesFamilyMap != null && theAttributesFamilyMap.size() != 0)
        {
          List<AttributesFamily> attributesFamilyList = new ArrayList<AttributesFamily>(theAttributesFamilyMap.values());
          Collections.sort(attributesFamilyList);

          Iterator<AttributesFamily> iterator = attributesFamilyList.iterator();
          while (iterator.hasNext())
          {
            AttributesFamily value = iterator.next();
            leafs.addAll(value.getLeafNodes());
          }
        }
        else
        {
          // Add itself as leaf
          leafs.add(this);
        }

        return leafs;
      }

      @Override
      public boolean isValueRequired()
      {
        return isRequired;
      }

      @Override
      public String getSpecsPath()
      {
        return specsPath;
      }

      @Override
      public String getTooltipText()
      {
        return tooltipText;
      }

      // 2 for columns with validation (enumeration) values, 1 otherwise
      @Override
      public int getType()
      {
        // theValidationDataMap keys are zero-based columns, the same base as cellBegin, so a
        // leaf's first column decides whether it is an enumeration.
        if (theValidationDataMap.containsKey(cellBegin))
        {
          return 2;
        }
        
        return 1;
      }

      @Override
      public List<String> getEnumValues()
      {
        if (getType() == 1)
        {
          return null;
        }

        return XMLInstancesFacade.DeviceType.this.theValidationDataMap.get(cellBegin);
      }

      @Override
      public Color getBackgroundColor()
      {
        return this.bgColor;
      }

      @Override
      public Color getForegroundColor()
      {
        return this.fgColor;
      }

      @Override
      public Color getBaseForegroundColor()
      {
        return this.baseFgColor;
      }
    }

    private LinkedHashMap<String, AttributesFamily> theAttributesFamilyMap;

    private int thefirstFamilyRowIndex;

    private int thelastFamilyRowIndex;

    private int totalCellNumber;

    // Point to the data, stored as Strings, of the matrix
    protected Vector<Vector<String>> theDataMatrix = null;

    private Vector<IDeviceInstance> theDeviceInstancesVector = null;

    private boolean isValid = false;

    @Override
    public String getObjectType()
    {
      String objectTypeCategory = "";
      try
      {
        List<Row> rows = currentTable.getRow();
        for (Row row : rows)
        {
          List<Cell> cells = row.getCell();
          if (cells != null && cells.size() > 1)
          {
            // Looks for the row labelled "Object Type Family" in column A and returns column B.
            // Missing or empty values fall through to the SEVERE log and a null result.
            if (cells.get(0).getData().getContent().get(0).toString().equalsIgnoreCase("Object Type Family"))
            {
              objectTypeCategory = cells.get(1).getData().getContent().get(0).toString();
              return objectTypeCategory;
            }
          }
        }
      }
      catch (NullPointerException e)
      {
        // Do nothing, the error is reported below
      }
      catch (IndexOutOfBoundsException e)
      {
        // Do nothing, the error is reported below
      }
      
      // If the method has not returned anything, means there is not a valid XML object type family, return null
      UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The header information in the specs file for the device type " + getDeviceTypeName() + " is wrong: Object Type Family is empty.", UserReportGenerator.type.DATA);
      UABLogger.getLogger("UABLogger").log(Level.INFO, "Please repair the specs file to fix the issue.", UserReportGenerator.type.DATA);
      return null;      
    }

    @Override
    public String getDescription()
    {
      String description = "";
      try
      {
        List<Row> rows = currentTable.getRow();
        for (Row row : rows)
        {
          List<Cell> cells = row.getCell();
          if (cells != null && cells.size() > 1)
          {
            // Same lookup for the "Description" row. A missing value returns "" with no log.
            if (cells.get(0).getData().getContent().get(0).toString().equalsIgnoreCase("Description"))
            {
              description = cells.get(1).getData().getContent().get(0).toString();
              return description;
            }
          }
        }
      }
      catch (NullPointerException e)
      {
        // Do nothing, value will be an empty string
      }
      catch (IndexOutOfBoundsException e)
      {
        // Do nothing, value will be an empty string
      }
      return description;
    }

    @Override
    public List<ISpecificationAttribute> getSpecificationAttributes()
    {
      // The order for that map is important: The order for the table cells corresponds to the order in the map when reading
      // all the leaf nodes.
      List<ISpecificationAttribute> attributes = new ArrayList<ISpecificationAttribute>();
      Iterator<AttributesFamily> iterator = theAttributesFamilyMap.values().iterator();
      while (iterator.hasNext())
      {
        AttributesFamily family = iterator.next();
        attributes.addAll(family.getLeafNodes());
      }

      return attributes;
    }

    @Override
    public IDeviceInstance getDeviceTypeInstance(int instanceID)
    {
      IDeviceInstance result = null;

      // Out-of-range IDs log SEVERE and return null instead of throwing.
      if (instanceID < theDeviceInstancesVector.size() && instanceID >= 0)
        result = theDeviceInstancesVector.get(instanceID);
      else
      {
        UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The requested Instance ID : " + instanceID + " is not in range  for Device Type : " + theCurrentDeviceType, UserReportGenerator.type.DATA);
        UABLogger.getLogger("UABLogger").log(Level.INFO, "Please search and fix typo/bug in user-script.", UserReportGenerator.type.DATA);
      }

      return result;

    }

    @Override
    public String getDeviceTypeName()
    {
      return theCurrentDeviceType;
    }

    @Override
    public Vector<IDeviceInstance> getAllDeviceTypeInstances()
    {
      return theDeviceInstancesVector;
    }

    @Override
    public void clear()
    {
      if (theDataMatrix != null)
      {
        // Clear all the inner vectors
        for (int i = 0; i < theDataMatrix.size(); i++)
        {
          Vector<String> column = theDataMatrix.get(i);
          
          // If the name is in the first column, remove references to the instances to allow the deallocation of them
          if (i == 0)
          {
            removeInstancesFromNameMap(column);
          }
          
          theDataMatrix.get(i).clear();
        }
      }
      
      // Clear the device instances
      if (theDeviceInstancesVector != null)
      {
        theDeviceInstancesVector.clear();
      }
    }

    /**
     * Constructor.
     * 
     * @param deviceName The name of the instance representing this object
     * @throws Exception A meta-data error in the worksheet was found. Please check the
     *           exception message.
     */
    private DeviceType(String deviceName) throws Exception
    {
      // Worksheets are matched by name ignoring case. If no worksheet matches, worksheetIndex
      // stays -1 and the get() below throws.
      theCurrentDeviceType = deviceName;

      // Get the worksheet of this device type
      for (int i = 0; i < theWorkbook.getWorksheet().size(); i++)
      {
        if (theWorkbook.getWorksheet().get(i).getName().equalsIgnoreCase(theCurrentDeviceType))
        {
          worksheetIndex = i;
          break;
        }
      }
      currentWorksheet = theWorkbook.getWorksheet().get(worksheetIndex);

      this.theAttributesFamilyMap = new LinkedHashMap<String, XMLInstancesFacade.DeviceType.AttributesFamily>();

      try
      {
        // Extract table info
        currentTable = currentWorksheet.getTable();
        thefirstFamilyRowIndex = currentTable.getHeaderStart().shortValue() - 1;
        thelastFamilyRowIndex = currentTable.getHeaderEnd().shortValue();

        // Get total number of cells
        totalCellNumber = currentTable.getRow().get(thelastFamilyRowIndex - 1).getCell().size();
      }
      catch (Exception e)
      {
        throw new Exception("Some meta-data is not defined in the worksheet named '" + deviceName + "'. Please verify that the Table attributes 'HeaderStart' and " + "'HeaderEnd' exist.");
      }

      // Read first row, check how many cells exist
      Row topFamiliesRow = currentTable.getRow().get(thefirstFamilyRowIndex);

      int numberOfCellsInRow = topFamiliesRow.getCell().size();

      // Index to check for all the cells in the topFamiliesRow
      int currentCellIndex = 0;

      // Initialize the Excel start- and endcell to 0
      int excelStartCell = 0;
      int excelEndCell = 0;

      theValidationDataMap = new HashMap<Integer, List<String>>();
      getValidationData();

      try
      {
        while (currentCellIndex < numberOfCellsInRow)
        {
          // get the new cell
          Cell currentCell = topFamiliesRow.getCell().get(currentCellIndex);

          // break if empty cell
          if ((null == currentCell) || currentCell.getData() == null || processCellData(currentCell.getData()).trim().compareTo("") == 0)
            break;

          // Get data from the current cell
          String familyName = processCellData(currentCell.getData());

          // Access the WorksheetCell object in order to get the property MergeAcross
          if (currentCell.getMergeAcross() != null)
          {
            // MergeAcross counts the extra columns a merged header spans. With excelStartCell=3
            // and MergeAcross=2, the family covers columns 3..5 and the next header starts at 6.
            // setChild() uses these ranges to decide which family owns a lower-level header.
            excelEndCell = excelStartCell + currentCell.getMergeAcross().intValue();
          }
          else
          {
            // There is no "MergeAcross"
            excelEndCell = excelStartCell;
          }

          if (null != familyName)
          {
            // Found a non-empty and valid cell, create a Family for it
            String cellComment = getCellComment(currentCell);
            boolean required = isRequiredAttribute(currentCell);
            // The family number is the current map size (0, 1, 2, ...). It only chooses the
            // background colour, cycling through five colours.
            theAttributesFamilyMap.put(familyName, new AttributesFamily(familyName, theAttributesFamilyMap.size(), familyName, // The name of the AttributesFamily object also is the specsPath prefix for the next level
                excelStartCell, excelEndCell, cellComment, required));
          }
          currentCellIndex++;
          // Reset the Excel start cell for the next cell
          excelStartCell = excelEndCell + 1;
        }
      }
      catch (Exception e)
      {
        UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The formatting of the worksheet " + theCurrentDeviceType + " could not be processed! Skipped.", UserReportGenerator.type.DATA);
        UABLogger.getLogger("UABLogger").log(Level.INFO, "Check provided file or exclude Device Type from generation.", UserReportGenerator.type.DATA);
        e.printStackTrace();
      }

      // Walks the header rows below the top row. Each row's cells are attached under the family
      // whose column range contains them, until the row just above the data is reached.
      int currentRowIndex = thefirstFamilyRowIndex + 1;
      int totalNumberOfInstancesRows = 0;
      int numberOfCellsInCurrentRow = 0;

      // no data for the device type return
      if (currentRowIndex >= currentTable.getRow().size())
      {
        isValid = false;
        UABLogger.getLogger("UABLogger").log(Level.WARNING, "The requested UNICOS Device Type " + theCurrentDeviceType + " contains no data! Skipped.", UserReportGenerator.type.DATA);
        UABLogger.getLogger("UABLogger").log(Level.INFO, "Check provided file or exclude Device Type from generation.", UserReportGenerator.type.DATA);
        return;
      }

      Row currentRow = currentTable.getRow().get(currentRowIndex);
      boolean notFinished = true;
      while (true == notFinished)
      {

        numberOfCellsInCurrentRow = currentRow.getCell().size();
        currentCellIndex = 0;
        excelStartCell = 0;
        excelEndCell = 0;

        while (currentCellIndex < numberOfCellsInCurrentRow)
        {
          Cell cell = currentRow.getCell().get(currentCellIndex);
          String cellData = processCellData(cell.getData());
          String cellComment = getCellComment(cell);
          boolean required = isRequiredAttribute(cell);

          // Access the WorksheetCell object in order to get the property MergeAcross
          if (currentRow.getCell().get(currentCellIndex).getMergeAcross() != null)
          {
            excelEndCell = excelStartCell + currentRow.getCell().get(currentCellIndex).getMergeAcross().intValue();
          }
          else
          {
            // There is no "MergeAcross"
            excelEndCell = excelStartCell;
          }

          if (null != cellData)
          {
            // Checking if the current is the last line of the table
            if (currentRowIndex + 1 < currentTable.getRow().size())
            {
              // There is still data to be read, continue
              if (false == isHeaderRow(currentRowIndex + 1))
              {
                // We are at the 1st row of the data part and this has no more header part: we need
                // to calculate the number of data rows
                totalNumberOfInstancesRows = getlastValidRow(currentTable, currentRowIndex) - (currentRowIndex + 1);

                // Store in the table only the column header
                // (Excel merge properties, like merge across) and a reference to the cell data vector
                // of theDataMatrix

                int cellsNumber = currentRow.getCell().size();

                // Leaf cell index i maps to column i of theDataMatrix. Header cells are therefore
                // expected to line up one-to-one with data columns in this last header row.
                Vector<String> theAttributeDataVector = getAttributeDataVector(currentRowIndex + 1, currentTable.getRow().size(), currentCellIndex, cellsNumber);

                // Only leaf names are trimmed here. Intermediate header names are stored as read.
                assignToParentAttributesFamily(cellData.trim(), cellComment, required, excelStartCell, excelEndCell, theAttributeDataVector);

                // stop the creation
                notFinished = false;
              }
              else
              {
                assignToParentAttributesFamily(cellData, cellComment, required, excelStartCell, excelEndCell, null);
              }
            }
            else
            {
              // These is no more data to read, we are finished.
              notFinished = false;

              // this handles the very specific case of Analog module with title only in the header,
              // no instance and with header sections
              // with data (not only section, like Device documentation)
              if (currentRowIndex + 1 == currentTable.getRow().size())
              {
                if (isHeaderRow(currentRowIndex) && cellData != null)
                  assignToParentAttributesFamily(cellData, cellComment, required, excelStartCell, excelEndCell, null);
              }
            }
          }

          currentCellIndex++;
          // Reset the Excel start cell for the next cell
          excelStartCell = excelEndCell + 1;
        }

        // increase the row to read for the next loop
        if (true == notFinished)
        {
          currentRowIndex++;
          currentRow = currentTable.getRow().get(currentRowIndex);
        }
      }

      // Generate instances
      theDeviceInstancesVector = new Vector<IDeviceInstance>();
      // One DeviceInstance per data row, with IDs 0..n-1. Each ID is also the row index into every
      // column vector of theDataMatrix.
      for (int i = 0; i < totalNumberOfInstancesRows; i++)
      {
        theDeviceInstancesVector.add(new DeviceInstance(i, this));
      }

      // Only reached when the header walk completed. initialize() keeps only types with isValid
      // set, except UserResources.
      isValid = true;
    }

    /**
     * Check from the cell if the attribute must be fill or not. This is based on a "IsRequired"
     * attribute defined on the cell.
     * 
     * @param cell the WorksheetCell object to check.
     * @return true if the attribute is required, else otherwise.
     */
    private boolean isRequiredAttribute(Cell cell)
    {
      // IsRequired is an optional Boolean attribute. An absent value unboxes to an NPE and counts
      // as not required.
      try
      {
        return cell.getIsRequired();
      }
      catch (NullPointerException e)
      {
        return false;
      }
    }

    /**
     * Go through the data rows and store the cell data, column by column, in theDataMatrix (only
     * on the first call). Also consider that a data cell might not have real data, just dummy
     * whitespaces.
     * 
     * @param firstDataRowIndex the row index where data starts
     * @param maxNumberOfRows remember not to go beyond the maximum number of rows
     * @param currentCellIndex the column of theDataMatrix to return
     * @param maxNumberOfCells the number of cells kept for each data row
     * @return an one-dimensional vector (column) containing the column/cell data for the current
     *         column/cell index, or null if there is none
     */
    private Vector<String> getAttributeDataVector(int firstDataRowIndex, int maxNumberOfRows, int currentCellIndex, int maxNumberOfCells)
    {
      Vector<String> result = null;

      // Build a more temporary two dimensional Vector to get directly the column data in the next
      // step
      Vector<Vector<String>> theTemporaryDataMatrix = new Vector<Vector<String>>();

      // Only generate the object if this method is called for the first time
      if (null == theDataMatrix)
      {
        theDataMatrix = new Vector<Vector<String>>();

        // Build temporary data matrix matrix
        // Create row datavector and populate
        for (int rowIndex = firstDataRowIndex; rowIndex < maxNumberOfRows; rowIndex++)
        {
          // Get row for first data row
          Row currentRow = currentTable.getRow().get(rowIndex);

          // Skip empty data rows
          if (true != isEmptyDataRow(currentRow))
          {
            Vector<String> theRowData = new Vector<String>(maxNumberOfCells);

            // Set the vector to the desired size
            for (int i = 0; i < maxNumberOfCells; i++)
            {
              theRowData.add(null);
            }

            // Loop through all cells of the current data row in order to check for
            // the corresponding cell data
            BigInteger ExcelCellIndex = new BigInteger("-1");

            for (int cellIndex = 0; cellIndex < currentRow.getCell().size(); cellIndex++)
            {
              // check the cell's index
              if (currentRow.getCell().get(cellIndex).getIndex() != null)
              {
                // the index of this data cell is defined
                BigInteger cellNumber = currentRow.getCell().get(cellIndex).getIndex();
                // ss:Index is 1-based and positions this cell explicitly. Cells without it follow
                // the previous cell. For example, cells with Index=null, Index=4, null land in
                // columns 0, 3, 4.
                ExcelCellIndex = cellNumber.subtract(new BigInteger("1"));
              }
              else
              {
                // cell without valid index, just increase the index, shift on the right
                ExcelCellIndex = ExcelCellIndex.add(new BigInteger("1"));
              }

              // Cells past the header width are not stored. A warning is logged only if they hold
              // text.
              if (ExcelCellIndex.intValue() < maxNumberOfCells)
                theRowData.set(ExcelCellIndex.intValue(), processCellData(currentRow.getCell().get(cellIndex).getData()));
              else
              {
                // data beyond the row header detected and not empty, signal to user
                String cellData = processCellData(currentRow.getCell().get(cellIndex).getData());
                if (cellData != null && !cellData.equals(""))
                {
                  UABLogger.getLogger("UABLogger").log(
                      Level.WARNING,
                      "UAB detected cells with data beyond the limits of Attributes data, Device Type = " + theCurrentDeviceType + " Row (counting from 1) = " + (rowIndex + 1) + " Column = "
                          + (ExcelCellIndex.intValue() + 1) + ", ignored.", UserReportGenerator.type.DATA);
                }
              }
            }

            // Add this row
            theTemporaryDataMatrix.add(theRowData);
          }

        }

        // Build second data matrix, which stores all column cells in a one dimensional vector

        // Use int-values instead of BigInteger objects for performance reasons
        int rowIndex = 0;
        int cellIndex = 0;

        int totalNumberOfRows = theTemporaryDataMatrix.size();
        // No data rows: null is returned and theDataMatrix stays an empty, non-null vector, so
        // later calls also return null.
        if (totalNumberOfRows == 0)
          // If there are no values in the spec file for the current device, return an empty result
          return result;

        int totalNumberOfCells = 0;
        // Read the total number of cells, must be the same for all rows
        // (if not then the data was not properly defined in the specs file)
        try
        {
          // All rows were sized to maxNumberOfCells above, so row 0's size is the column count for
          // every row.
          totalNumberOfCells = theTemporaryDataMatrix.get(rowIndex).size();
        }
        catch (java.lang.ArrayIndexOutOfBoundsException e)
        {
          UABLogger.getLogger("UABLogger").log(Level.SEVERE, "UAB could not detect the exact number of cells in your input file.", UserReportGenerator.type.DATA);
          UABLogger.getLogger("UABLogger").log(Level.INFO, "It is likely that UAB was confused by fake empty cells (containing empty characters). Please clean-up input file.", UserReportGenerator.type.DATA);
          return null;
        }

        // Copy- and transpose data to the right matrix
        while (cellIndex < totalNumberOfCells)
        {
          // Create a column buffer (one dim Vector<String>), add it to theDataMatrix
          Vector<String> theColumnBuffer = new Vector<String>();

          while (rowIndex < totalNumberOfRows)
          {
            theColumnBuffer.add(theTemporaryDataMatrix.get(rowIndex).get(cellIndex));
            rowIndex++;
          }

          // Add column buffer to data matrix
          theDataMatrix.add(theColumnBuffer);

          // Reset row index, increase the column index
          rowIndex = 0;
          cellIndex++;
        }
      } // End generation of theDataMatrix only for the first call

      // Prohibit access with an invalid index
      if (currentCellIndex >= theDataMatrix.size())
      {
        return null;
      }

      result = theDataMatrix.elementAt(currentCellIndex);

      return result;
    }

    /**
     * Add a cell to the parent section. if the cell is a leaf in theAttributesFamilyMap it gets
     * theAttributeDataVector added.
     */
    private void assignToParentAttributesFamily(String cellData, String cellComment, boolean required, int excelStartCell, int excelEndCell, Vector<String> theAttributeDataVector)
    {
      Set<String> theKeyset = this.theAttributesFamilyMap.keySet();
      String[] thefamilyKeys = theKeyset.toArray(new String[theKeyset.size()]);

      boolean foundParent = false;
      for (int i = 0; i < thefamilyKeys.length; i++)
      {
        AttributesFamily attributesFamily = theAttributesFamilyMap.get(thefamilyKeys[i]);
        String specsPath = attributesFamily.getSpecsPath();
        foundParent = attributesFamily.setChild(cellData, specsPath + ":" + cellData, cellComment, required, excelStartCell, excelEndCell, theAttributeDataVector);

        if (true == foundParent)
          break;
      }
    }

    @Override
    public IDeviceInstance newDeviceInstance()
    {

      // An empty sheet may have no matrix yet. addNewInstance() creates and registers the leaf
      // vectors.
      if (theDataMatrix == null)
      {
        theDataMatrix = new Vector<Vector<String>>();
      }

      // Add the new row to all the Attributes according to the orders in AttributeFamily map
      for (String key : theAttributesFamilyMap.keySet())
      {
        AttributesFamily attributes = theAttributesFamilyMap.get(key);
        attributes.addNewInstance();
      }

      // The new instance's ID is its row position, equal to the vector length before the add. Its
      // name is still empty, so it is not put in the name map yet.
      IDeviceInstance theInstance = new DeviceInstance(theDeviceInstancesVector.size(), this);
      theDeviceInstancesVector.add(theInstance);
      return theInstance;
    }

    @Override
    public boolean doesInstanceExist(String theDeviceName)
    {
      IDeviceInstance theCurrentInstance = null;
      boolean isFound = false;
      if ((null == theDeviceName) || (theDeviceName.equalsIgnoreCase("")))
      {
        UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The provided DeviceName is NULL or empty, skipped.", UserReportGenerator.type.DATA);
        UABLogger.getLogger("UABLogger").log(Level.INFO, "Check Typos is calling script or function.", UserReportGenerator.type.DATA);
        return isFound;
      }

      for (int j = 0; j < theDeviceInstancesVector.size(); j++)
      {
        theCurrentInstance = theDeviceInstancesVector.get(j);

        // Compares the exact, case-sensitive name of each instance in row order.
        if (theCurrentInstance.getAttributeData(theDeviceNameTag).equals(theDeviceName))
        {
          isFound = true;
          break;
        }
        else
          continue;
      }
      return isFound;
    }

    /**
     * Counts the non-empty rows from the given row index on and returns that count plus the index.
     */
    private int getlastValidRow(Table aTable, int firstRowIndexToCheck)
    {
      int result = 0;
      Row currentRow = null;
      for (int i = firstRowIndexToCheck; i < aTable.getRow().size(); i++)
      {
        currentRow = aTable.getRow().get(i);
        if (false == isEmptyDataRow(currentRow))
          result++;
      }
      // Returns a count plus the starting index, not a real row index. Empty rows in between are
      // not counted, so gaps shorten the instance count rather than shift it.
      return result + firstRowIndexToCheck;
    }

    /**
     * Checks whether a row is empty or not.
     * 
     * @param currentRow the row to check.
     * @return true if the row is empty.
     */
    private boolean isEmptyDataRow(Row currentRow)
    {
      // Row is considered empty unless a valid entry was encountered
      boolean result = true;
      for (int k = 0; k < currentRow.getCell().size(); k++)
      {
        Cell currentCell = currentRow.getCell().get(k);
        // Any Data element makes the row non-empty, even one holding only whitespace.
        if (null != currentCell.getData())
        {
          result = false;
          break;
        }
      }
      return result;
    }

    private boolean isHeaderRow(int rowIndex)
    {
      // Half-open header range [thefirstFamilyRowIndex, thelastFamilyRowIndex), matching the
      // values set in the constructor.
      if (rowIndex >= thefirstFamilyRowIndex && rowIndex < thelastFamilyRowIndex)
        return true;
      return false;
    }

    @Override
    public Vector<String> getAttributeDataVector(String theAttributesFamilyName)
    {
      Vector<String> result = null;
      if ((null == theAttributesFamilyName) || (theAttributesFamilyName.equalsIgnoreCase("")))
      {
        UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The provided AttributesFamilyName is NULL or empty, skipped.", UserReportGenerator.type.DATA);
        UABLogger.getLogger("UABLogger").log(Level.INFO, "Check Typos is calling script or function.", UserReportGenerator.type.DATA);
        return result;
      }

      Vector<String> tempResult = new Vector<String>();

      // Populate vector with all instances
      for (int i = 0; i < theDeviceInstancesVector.size(); i++)
      {
        tempResult.add(theDeviceInstancesVector.get(i).getAttributeData(theAttributesFamilyName));
      }

      // If the vector is empty or if all of its elements are null, return null
      boolean isEmpty = true;
      // null is returned both when there are no instances and when every value is null. Callers
      // must check for null rather than an empty vector.
      if (0 != tempResult.size())
      {
        for (int i = 0; i < tempResult.size(); i++)
        {
          if (tempResult.get(i) != null)
          {
            isEmpty = false;
            break;
          }
        }
      }

      if ((true == isEmpty) || (true == tempResult.isEmpty()))
      {
        result = null;
      }
      else
      {
        result = tempResult;
      }

      return result;
    }

    @Override
    protected void save()
    {
      // Copy all rows till instances data start
      int instancesFirstRow = thelastFamilyRowIndex;

      // Access rows in Excel
      List<Row> oldRows = currentTable.getRow();
      List<Row> rows = new ArrayList<Row>();
      for (int i = 0; i < instancesFirstRow; i++)
      {
        rows.add(oldRows.get(i));
      }

      Vector<Vector<String>> dataMatrix = theDataMatrix;

      if (dataMatrix == null || dataMatrix.size() == 0)
      {
        // No instances: the row count shrinks to just the header rows.
        currentTable.setExpandedRowCount(new BigInteger(Integer.toString(thelastFamilyRowIndex)));
        // There are no instances, write all the rows till the last family row
        currentTable.getRow().clear();
        currentTable.getRow().addAll(rows);
        return;
      }

      // Set again row-count
      currentTable.setExpandedRowCount(new BigInteger(Integer.toString(thelastFamilyRowIndex + dataMatrix.get(0).size())));

      // Now populate the Excel Table rows again for instances
      for (int i = 0; i < dataMatrix.get(0).size(); i++)
      {
        Row row = new Row();
        // Rows that existed before keep their height, index and style. New instances get default
        // rows.
        if (i + instancesFirstRow < oldRows.size())
        {
          Row oldRow = oldRows.get(instancesFirstRow + i);
          row.setAutoFitHeight(oldRow.getAutoFitHeight());
          row.setHeight(oldRow.getHeight());
          row.setIndex(oldRow.getIndex());
          row.setStyleID(oldRow.getStyleID());
        }
        else
        {
          row.setAutoFitHeight(new BigInteger("0"));
        }

        // Get list of cells
        List<Cell> cells = row.getCell();

        for (int j = 0; j < dataMatrix.size(); j++)
        {
          Cell cell = new Cell();
          String data = dataMatrix.get(j).get(i);
          // Empty values produce a Cell with no Data element. Cells carry no Index, so column
          // positions come from their order. A fully empty instance row would be skipped as empty
          // on the next load.
          if (data != null && !data.equals(""))
          {
            Data cellData = new Data();
            cellData.setType("String");
            cellData.getContent().add(data);
            cell.setData(cellData);
            cells.add(cell);
          }
          else
          {
            // There is no data, avoid generating <Data> section
            cells.add(cell);
          }
        }

        // Add that row and go for the next one
        rows.add(row);
      }

      // Add all rows
      currentTable.getRow().clear();
      currentTable.getRow().addAll(rows);

    }

    @Override
    public int compareTo(IDeviceType o)
    {
      // Device types sort by worksheet name.
      return this.theCurrentDeviceType.compareTo(o.getDeviceTypeName());
    }

  }

  /**
   * Constructor. The file will be loaded in memory and prepared to access it. All the instances of
   * the XML file will be verified and loaded in memory too to allow an easy versioning. This
   * process could take more memory resources if the file is big. To free that memory after saving
   * new instances, you must delete this instance and create a new one explicitly.
   * 
   * @param theXMLInputFile The file selected to be imported in memory.
   * @throws Exception
   *           There was a problem loading the input file. Please verify that the file exists and is
   *           an Excel XML file.
   */
  public XMLInstancesFacade(String theXMLInputFile) throws Exception
  {
    // Configuration comes from the running core when available, otherwise from
    // UnicosApplication.xml on the classpath.
    this.theXMLInputFile = theXMLInputFile;

    // ******* Read XML configuration file *********
    XMLConfigMapper config = null;
    ITechnicalParameters technicalParameters = CoreManager.getITechnicalParameters();
    if (technicalParameters != null && technicalParameters.getXMLConfigMapper() != null)
    {
      config = CoreManager.getITechnicalParameters().getXMLConfigMapper();
    }
    else
    {
      Resource configResource = PathMatchingResourceLoader.loadResource("UnicosApplication.xml");
      config = XMLConfigMapper.getXMLConfig(configResource);
    }

    // These configured tags name the attribute paths used for instance name, description and
    // master link throughout the lookups below.
    theDeviceNameTag = config.getApplicationParameter("FieldsDefinition:Name");
    theDeviceDescriptionTag = config.getApplicationParameter("FieldsDefinition:Description");
    masterField = config.getApplicationParameter("FieldsDefinition:Master");

    // The master device type name is fixed
    masterDeviceType = "ProcessControlObject";
    
    // Recover supported deviceTypes from configuration file to initialize only the needed Device Types
    Set<String> deviceTypeSet = new HashSet<String>();
    // Worksheets listed here are loaded as device types even without an IsDeviceType attribute.
    deviceTypeSet.addAll(config.getApplicationParameterStringList("DeviceTypeDefinitions"));

    // Load xmlInputFile.
    File file = new File(theXMLInputFile);
    if (!file.exists())
    {
      throw new GenerationException("The specs file specified doesn't exist: " + file.getAbsolutePath());
    }

    // Load file
    try (InputStream is = new FileInputStream(file))
    {
      // Load all the existing information
      initialize(deviceTypeSet, is);
    }
  }

  /**
   * Constructor used to create a "completely new" unicosSpec object not based on an existing
   * specsfile. In practice extracting an empty Spec_Template from the jar file.
   * 
   * @param resource
   *          uabResource that is used for the generation
   * @param filePath
   *          The filepath of the new Excel/XML file.
   **/
  public XMLInstancesFacade(UabResource resource, String filePath) throws Exception
  {

    this.theXMLInputFile = filePath;
    InputStream is = null;

    // ******* Read XML configuration file *********
    Resource configResource = PathMatchingResourceLoader.loadResource("UnicosApplication.xml");
    XMLConfigMapper config = XMLConfigMapper.getXMLConfig(configResource);

    theDeviceNameTag = config.getApplicationParameter("FieldsDefinition:Name");
    theDeviceDescriptionTag = config.getApplicationParameter("FieldsDefinition:Description");
    masterField = config.getApplicationParameter("FieldsDefinition:Master");

    // remark: it is not great to have the device name of the master object hard coded here
    masterDeviceType = "ProcessControlObject";

    // Recover supported deviceTypes from resourcespackages.xml to initialize only the needed
    // Device Types
    ResourcesPackageConfig resourcesPackage = ResourcesPackageConfig.getInstance(resource);

    Set<String> deviceTypeSet = new HashSet<String>();
    for (research.ch.cern.unicos.resourcespackage.DeviceType deviceType : resourcesPackage.getDeviceTypesList())
    {
      deviceTypeSet.add(deviceType.getName());
    }

    // Extract just the Spec template from the Jar Resource
    // Load xmlInputFile.
    File f = new File(resource.getResourceFile());
    // The template is extracted to the temp dir, copied to filePath, and then that copy is loaded.
    // Later saves therefore write to filePath, not the template.
    JarFile jar = new JarFile(f);
    JarEntry jarEntry = jar.getJarEntry("Specs/Spec_Template.xml");
    is = jar.getInputStream(jarEntry);

    
    // Load all the existing information
    // *** The real loading of this constructor
    JarFileExtractor.extractFile(jar,"Specs/Spec_Template.xml",System.getProperty("java.io.tmpdir"));
    // Closing the jar closes the entry stream opened above as well.
    jar.close();
    File tmpSpecs = new File(System.getProperty("java.io.tmpdir")+File.separator+"Specs/Spec_Template.xml");
    is = new FileInputStream(tmpSpecs);
    StreamCopier.copy(is, theXMLInputFile);
    is.close();
    is = new FileInputStream(theXMLInputFile);
    try
    {
      initialize(deviceTypeSet, is);
    }
    finally
    {
      is.close();
    }
  }
  /**
   * Check if the input xml file is locked.
   * 
   * @return the lock state of the input file as given by isFileLocked(String)
   * @throws IOException when the input file can't be opened
   */
  public boolean isFileLocked() throws IOException
  {
    return isFileLocked(this.theXMLInputFile);
  }
  
  public static boolean isFileLocked(String specsFilePath) throws IOException
  {
    return FileUtils.isFileLocked(specsFilePath);
  }

  // ###############################################################################################
  // # Content handler that writes the parsed XML back as text, declaring the namespace prefixes
  // # and putting the InputMessage content in CDATA sections.
  // ###############################################################################################
  class ContentHandlerImpl implements ContentHandler
  {
    private StringBuilder sb = new StringBuilder();

    private Locator locator;

    // SPEED UP. Map to hold the prefixes defined along the namespace
    private Map<String,String> prefixMap = new HashMap<String,String>();
    // SPEED UP. false while inside an InputMessage element (characters written as CDATA)
    private boolean parseCharacters = true;
    // SPEED UP. Counter to know the next indentation level.
    private int indentLevel = -1;
    // SPEED UP. Boolean to indicate if previous tag is end tag.
    private boolean previousTagIsEndElement = false;
    // SPEED UP. Boolean to indicate if prefixes has been dumped in the StringBuilder.
    private boolean prefixesDumped = false;
    // SPEED UP. Prefixes to be declared on the next element
    private Set<String> prefixesToDump = new LinkedHashSet<String>();
    // SPEED UP. LinkedList namespacequeue
    private LinkedList<String> namespaceQueue = new LinkedList<String>();

    @Override
    public void setDocumentLocator(Locator locator)
    {
      this.locator = locator;
    }

    @Override
    public void startDocument() throws SAXException
    {
      // Clears text left from an earlier parse before reuse.
      if (sb.length() > 0)
        sb.delete(0, sb.length());
    }

    @Override
    public void endDocument() throws SAXException
    {

    }

    @Override
    public void startElement(String namespaceURI, String localName, String qName, Attributes atts) throws SAXException
    {
      previousTagIsEndElement = false;
      indentLevel++;
      namespaceQueue.push(namespaceURI);
      sb.append("\n");
      appendIndentation();
      sb.append("<").append(qName);

      // The InputMessage content is written as CDATA.
      parseCharacters = !(qName.equalsIgnoreCase("InputMessage") || qName.equalsIgnoreCase("x:InputMessage"));
        // Namespace declarations collected by startPrefixMapping are written on the first element
        // that starts after them.
        if (!prefixesDumped)
        {
          dumpPrefixes();
        }

      for (int i = 0; i < atts.getLength(); i++)
      {
        sb.append(" " + atts.getQName(i) + "=\"" + atts.getValue(i) + "\"");
      }

      sb.append(">");

    }

    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
      // Remove the namespace prefix
      String name = qName;
      if (name.contains(":"))
      {
        // The prefix is dropped from the name compared below; the closing tag keeps it.
        name = name.substring(name.indexOf(":") + 1);
      }
      // SPEED UP. If previous was also an end, go new line
      if (previousTagIsEndElement)
      {
        sb.append("\n");
        appendIndentation();
      }
      // Go back to default character parsing.
      if (name.equalsIgnoreCase("InputMessage") || name.equalsIgnoreCase("x:InputMessage"))
        parseCharacters = true;
      sb.append("</" + qName + ">");
      previousTagIsEndElement = true;
      indentLevel--;
      namespaceQueue.pop();
    }

    @Override
    public void characters(char[] ch, int start, int length) throws SAXException
    {
      String gotString = new String(ch, start, length);
      if (parseCharacters)
      {
        // Escape the characters that are not allowed as chars inside an XML file.
        gotString = gotString.replace("&", "&amp;");
        gotString = gotString.replace("\"", "&quot;");
        gotString = gotString.replace("<", "&lt;");
        gotString = gotString.replace(">", "&gt;");
        gotString = gotString.replace("'", "&apos;");
        try
        {
          // The parser has already decoded the text: the UTF-8 round trip keeps it as it is.
          gotString = new String(gotString.getBytes("UTF-8"), "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
        }
        sb.append(gotString);
      }
      else
      {
        sb.append("<![CDATA[").append(gotString).append("]]>");
      }
    }


    @Override
    public void startPrefixMapping(String prefix, String uri) throws SAXException
    {
      prefixesDumped = false;
      prefixMap.put(prefix, uri);
      prefixesToDump.add(prefix);

    }

    @Override
    public void endPrefixMapping(String prefix) throws SAXException
    {

    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) throws SAXException
    {

    }

    @Override
    public void processingInstruction(String target, String data) throws SAXException
    {

    }

    @Override
    public void skippedEntity(String name) throws SAXException
    {

    }

    public String getLocation()
    {
      if (locator == null)
        return "";
      return "(" + locator.getLineNumber() + ", " + locator.getColumnNumber() + ")";
    }

    private void appendIndentation()
    {
      for (int i = 0; i < indentLevel; i++)
      {
        sb.append("\t");
      }
    }

    private void dumpPrefixes()
    {
      Iterator<String> iterator = prefixesToDump.iterator();
      while (iterator.hasNext())
      {
        String prefix = iterator.next();
        String uri = prefixMap.get(prefix);
        sb.append(" xmlns:").append(prefix).append("=\"").append(uri).append("\"");
      }
      prefixesDumped = true;
    }

    public String getContent()
    {
      return sb.toString();
    }
  }

  // ###############################################################################################
  // # Private method stored into local the information from the XML spec file in memory.
  // ###############################################################################################
  private void initialize(Set<String> deviceTypeSet, InputStream is) throws Exception
  {
    // The content is round-tripped through the default charset bytes and decoded as UTF-8 before
    // parsing.
    String content = new String(ConvertToString.getString(is).getBytes(),"UTF-8");
    StringReader reader = new StringReader(content);

    theWorkbook = (Workbook) XMLtoJavaMapper.getXMLRootElementFromReader(reader, theXMLtoJavaPath);

    int worksheetIndex = 0;

    theDeviceTypesMap = new LinkedHashMap<String, XMLInstancesFacade.DeviceType>();
    extraConfigurationsMap = new LinkedHashMap<String, XMLInstancesFacade.DeviceType>();

    deviceInstanceMap = new HashMap<String, IDeviceInstance>();

    if (null != theWorkbook)
    {
      while (worksheetIndex < theWorkbook.getWorksheet().size())
      {

        Worksheet currentWorksheet = theWorkbook.getWorksheet().get(worksheetIndex);

        // Check if the current worksheet is a valid deviceType in the specs file
        if ((deviceTypeSet.size() > 0 && deviceTypeSet.contains(currentWorksheet.getName())) || currentWorksheet.getIsDeviceType() != null)
        {
          // Create a new DeviceType, which gets initialized and read already in the constructor
          DeviceType currentDeviceType = new DeviceType(currentWorksheet.getName());

          // Return only valid DeviceTypes
          if (true == currentDeviceType.isValid)
          {
            // Set the map entries of theDeviceTypesMap if the type was recognized and set
            if (currentWorksheet.getIsDeviceType() != null && currentWorksheet.getIsDeviceType() == false)
              // This is not a device type but an extra configuration
              extraConfigurationsMap.put(currentWorksheet.getName(), currentDeviceType);
            else
              // This is a device type
              theDeviceTypesMap.put(currentWorksheet.getName(), currentDeviceType);
          }

        }
        else if (currentWorksheet.getName().equals("UserResources"))
        {
          // UserResources is always registered, without an isValid check, and its instances are
          // kept out of the name map.
          DeviceType userResourcesType = new DeviceType("UserResources");
          theDeviceTypesMap.put("UserResources", userResourcesType);
        }
        else if (currentWorksheet.getName().equalsIgnoreCase("ProjectDocumentation"))
        {
          // The name is matched ignoring case, as saveInstances() does.
          documentation = new ProjectDocumentation();
        }

        worksheetIndex++;
      }

      // Asks for a collection once the whole workbook and all device types are in memory.
      Runtime.getRuntime().gc();

    }
    else
    {
      // A null root means the XML did not map to a Workbook.
      throw new UnmarshalException("The Excel/xml input file specified is wrong.");
    }
  }

  // ###############################################################################################
  // # Implementation of the IInstancesFacade interface
  // ###############################################################################################
  @Override
  public void clear()
  {
    IDeviceType theCurrentDeviceType = null;
    Collection<DeviceType> theDeviceTypesCollection = theDeviceTypesMap.values();

    // The device types map is locked while iterating so concurrent lookups do not see a partial
    // iteration.
    synchronized (theDeviceTypesMap)
    {
      Iterator<DeviceType> itr = theDeviceTypesCollection.iterator();
      while (itr.hasNext())
      {
        theCurrentDeviceType = itr.next();
        theCurrentDeviceType.clear();
      }
    }
  }

  @Override
  public synchronized void saveInstances() throws Exception
  {
    int worksheetIndex = 0;

    if (null != theWorkbook)
    {
      // Go through all the worksheets and save the project documentation and each device type
      while (worksheetIndex < theWorkbook.getWorksheet().size())
      {
        Worksheet currentWorksheet = theWorkbook.getWorksheet().get(worksheetIndex);
        String worksheetName = currentWorksheet.getName();
        // Protection is cleared on every sheet before writing.
        currentWorksheet.setProtected((short)0);

        // Project documentation is saved first and device types in sheet order. Other sheets are
        // written back unchanged.
        if (worksheetName.equalsIgnoreCase("ProjectDocumentation"))
        {
          // Save the project documentation. Number of changes could be different than before.
          documentation.save();
        }
        else if (theDeviceTypesMap.containsKey(worksheetName))
        {
          // This is a device type.

          // Locate the corresponding device type
          DeviceType currentDeviceType = theDeviceTypesMap.get(worksheetName);

          // Save back the device type info
          currentDeviceType.save();

        } // Ignore other worksheets
        worksheetIndex++;
      }

      // Save the inputFile
      JAXBContext jaxbContext = JAXBContext.newInstance(XMLInstancesFacade.theXMLtoJavaPath);
      Marshaller marshaller = jaxbContext.createMarshaller();
      // Maps the Office namespaces to the prefixes the spreadsheet format uses (ss, x, o, html).
      // Other namespaces keep the JAXB suggestion.
      marshaller.setProperty("com.sun.xml.bind.namespacePrefixMapper", new NamespacePrefixMapper()
            {

        @Override
        public String[] getPreDeclaredNamespaceUris()
        {
          return new String[]
          {
            "http://www.w3.org/2001/XMLSchema-instance"
          };
        }

        @Override
        public String getPreferredPrefix(String namespaceUri, String suggestion, boolean requirePrefix)
        {

          if (namespaceUri.equals("http://www.w3.org/2001/XMLSchema-instance"))
          {
            return "xsi";
          }
          else if (namespaceUri.equals("http://www.w3.org/2001/XMLSchema"))
          {
            return "xs";
          }
          else if (namespaceUri.equals("http://www.w3.org/2005/05/xmlmime"))
          {
            return "xmime";
          }
          else if (namespaceUri.equals("http://www.w3.org/TR/REC-html40"))
          {
            return "html";
          }
          else if (namespaceUri.equals("urn:schemas-microsoft-com:office:office"))
          {
            return "o";
          }
          else if (namespaceUri.equals("urn:schemas-microsoft-com:office:excel"))
          {
            return "x";
          }
          else if (namespaceUri.equals("urn:schemas-microsoft-com:office:spreadsheet"))
          {
            return "ss";
          }
          else
          {
            return suggestion;
          }

        }
      });

      // Write the XML header followed by the marshalled workbook.
      FileOutputStream outputStream = new FileOutputStream(new File(theXMLInputFile));
      // The XML declaration and the mso-application instruction are written by hand so the file
      // opens as an Excel workbook. JAXB_FRAGMENT stops the marshaller from adding a second
      // declaration.
      byte[] byteStr = new String("<?xml version=\"1.0\"?>\n<?mso-application progid=\"Excel.Sheet\"?>").getBytes();
      outputStream.write(byteStr);
      marshaller.setProperty(Marshaller.JAXB_FRAGMENT, true);
      marshaller.setProperty("jaxb.formatted.output", Boolean.TRUE);

      marshaller.marshal(theWorkbook, outputStream);

      outputStream.close();

    }
    else
    {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE, "Unable to save  the instances data, the Workbook reference is null.", UserReportGenerator.type.DATA);
    }
  }

  @Override
  public String getSpecsPath()
  {
    return theXMLInputFile;
  }

  @Override
  public synchronized void saveInstancesAs(String filePath) throws Exception
  {
    // The new path becomes the path for all later saves.
    theXMLInputFile = filePath;
    saveInstances();
  }

  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#DependentLoop(java.lang.String, java.lang
   * .String, int, int, java.lang.String)
   */
  @Override
  public Vector<String> DependentLoop(String deviceTypeName, String master, int start, int step, String textRepeated)
  {
  	
  	return DependentLoop(deviceTypeName, master, start, step, textRepeated, null);
  	
  }
  
  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#DependentLoop(java.lang.String, java.lang
   * .String, int, int, java.lang.String, java.lang.String)
   */
  @Override
  public Vector<String> DependentLoop(String deviceTypeName, String master, int start, int step, String textRepeated, String condition)
  {
    Vector<String> result = new Vector<String>();

    IDeviceType theDeviceType = getDeviceType(deviceTypeName);
    if (theDeviceType == null)
    {
      return result;
    }

    Vector<IDeviceInstance> deviceTypeInstances = theDeviceType.getAllDeviceTypeInstances();

    int counter = start;
	  Condition c = new Condition(condition, "DependentLoop");
	  
	  // A syntax error returns an empty result. The error has already been logged.
	  if (false == c.checkConditionsSyntax())
	  {
	    return result;
	  } 
	  
    for (int i = 0; i < deviceTypeInstances.size(); i++)
    {
      boolean toAdd = true;
	  	IDeviceInstance theCurrentInstance = deviceTypeInstances.get(i);
    
      toAdd = true;
      
      // Only exact equality of the whole master field is compared here, unlike
      // findMatchingInstances, which splits it on commas.
      if (!( theCurrentInstance.getAttributeData(masterField).equals(master))) toAdd = false;
      
      else if (condition != null && !condition.equals("") && !c.evaluateConditions(theCurrentInstance, 0))
	    {
    	toAdd = false;
	    }
      
      if (toAdd)
      {
        // #counter# is filled first. Then each remaining #name# pair is replaced with that
        // instance's attribute. The counter advances only for added instances, so start=10 and
        // step=5 give 10, 15, 20.
        String textToInsert = textRepeated.replaceAll("#counter#", "" + counter);

        // get all the other replacements; the search goes on after each inserted value
        int from = 0;
        while (textToInsert.indexOf("#", from) > -1)
        {
          int startIndex = textToInsert.indexOf("#", from);
          int endIndex = textToInsert.indexOf("#", startIndex + 1);
          String var = textToInsert.substring(startIndex + 1, endIndex);
          String value = "" + theCurrentInstance.getAttributeData(var);

          textToInsert = textToInsert.substring(0, startIndex) + value + textToInsert.substring(endIndex + 1);
          from = startIndex + value.length();
        }
        
        counter += step;

        result.add(textToInsert);
      }
    }

    return result;
  }

  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#DependentLoopString(java.lang.String,
   * java.lang.String, int, int, java.lang.String)
   */
  @Override
  public String DependentLoopString(String deviceTypeName, String master, int start, int step, String textRepeated)
  {
    return DependentLoopString(deviceTypeName, master, start, step, textRepeated, null);
  }
  
  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#DependentLoopString(java.lang.String,
   * java.lang.String, int, int, java.lang.String, java.lang.String)
   */
  @Override
  public String DependentLoopString(String deviceTypeName, String master, int start, int step, String textRepeated, String condition)
  {
    Vector<String> res = DependentLoop(deviceTypeName, master, start, step, textRepeated, condition);
    String returnString = "";
    for (int i = 0; i < res.size(); i++)
    {
      returnString = returnString.concat(res.get(i) + "\n");
    }
    return returnString;
  }

  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#findInstanceByName(java.lang.String, java.lang.String)
   */
  @Override
  public IDeviceInstance findInstanceByName(String deviceTypeNames, String instanceName)
  {
    IDeviceInstance instance = null;
    if ((deviceTypeNames == null) || (deviceTypeNames.equals("")))
    {
      UABLogger.getLogger("UABLogger").log(Level.WARNING, "The device type names specified in the call to findInstanceByName(..) is empty!", UserReportGenerator.type.DATA);
      return null;
    }

    // "*" expands to every loaded device type, in worksheet order.
    if (deviceTypeNames.equals("*"))
    {
      deviceTypeNames = getAllDeviceTypesString();
    }

    String[] deviceTypes = deviceTypeNames.split(",");

    for (String currentDeviceType : deviceTypes)
    {
      IDeviceType deviceType = getDeviceType(currentDeviceType.trim());

      if (deviceType != null)
      {
        Vector<String> deviceNamesVector = deviceType.getAttributeDataVector(theDeviceNameTag);

        if ((deviceNamesVector != null) && (deviceNamesVector.size() > 0))
        {
          // The name is matched against the name column, and the row index found is also the
          // instance ID.
          int instanceNumber = deviceNamesVector.indexOf(instanceName);
          if (instanceNumber >= 0)
          {
            instance = deviceType.getDeviceTypeInstance(instanceNumber);
            break;
          }
        }
      }
    }

    return instance;
  }
  
  /* (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#findInstanceByName(java.lang.String)
   */
  @Override
  public IDeviceInstance findInstanceByName(String instanceName)
  {
    // This uses the name map, so for duplicate names it returns whichever instance was registered
    // last.
    return deviceInstanceMap.get(instanceName);
  }

  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#findMatchingInstances(java.lang.String,
   * java.lang.String, java.lang.String)
   */
  @Override
  public Vector<IDeviceInstance> findMatchingInstances(String deviceTypeNames, String masterObject, String conditions)
  {
    Vector<IDeviceInstance> result = new Vector<IDeviceInstance>();
    if ((deviceTypeNames == null) || (deviceTypeNames.equals("")))
    {
      UABLogger.getLogger("UABLogger").log(Level.WARNING, "The device type names specified in the call to findMatchingInstances(..) is empty!", UserReportGenerator.type.DATA);      
      return result;
    }

    Condition c = new Condition(conditions, "findMatchingInstances");
    
    if (false == c.checkConditionsSyntax())
    {
      return result;
    }
    
    if (deviceTypeNames.equals("*"))
    {
      deviceTypeNames = getAllDeviceTypesString();
    }

    String[] deviceTypes = deviceTypeNames.split(",");

    for (String currentDeviceType : deviceTypes)
    {
      IDeviceType theDeviceType = getDeviceType(currentDeviceType.trim());

      if (theDeviceType != null)
      {
        Vector<IDeviceInstance> deviceTypeInstances = theDeviceType.getAllDeviceTypeInstances();

        for (int i = 0; i < deviceTypeInstances.size(); i++)
        {
          IDeviceInstance theCurrentInstance = deviceTypeInstances.get(i);
          // The master field may list several masters separated by commas. An instance is added
          // once for each position that matches, and that position is passed to the condition.
          String[] masterObjects = theCurrentInstance.getAttributeData(masterField).split(",");
          
          for (int j = 0; j < masterObjects.length; j++)
          {

            if (masterObjects[j].trim().equals(masterObject))
            {
              // The conditions are evaluated at the position of the master in the master list
              if (conditions == null || conditions.equals("") || c.evaluateConditions(theCurrentInstance, j))
              {
                result.add(theCurrentInstance);
              }
            }
          }
        }
      }
    }

    return result;
  }
  
  @Override
public Vector<IDeviceInstance> findMatchingInstances(String deviceTypeNames, String masterObject,
		String conditions, List<Integer> positions) {
	  
	Vector<IDeviceInstance> result = new Vector<IDeviceInstance>();
	  
	if ((deviceTypeNames == null) || (deviceTypeNames.equals("")))
	    {
	      UABLogger.getLogger("UABLogger").log(Level.WARNING, "The device type names specified in the call to findMatchingInstances(..) is empty!", UserReportGenerator.type.DATA);      
	      return result;
	    }

	Condition c = new Condition(conditions, "findMatchingInstances");	    
	    if (false == c.checkConditionsSyntax())
	    {
	      return result;
	    }
	    
	    if (deviceTypeNames.equals("*"))
	    {
	      deviceTypeNames = getAllDeviceTypesString();
	    }

	String[] deviceTypes = deviceTypeNames.split(",");
	String[] masterObjects;
	int j;
	
	    for (String currentDeviceType : deviceTypes)
	    {
	      IDeviceType theDeviceType = getDeviceType(currentDeviceType.trim());

	      if (theDeviceType != null)
	      {
	        Vector<IDeviceInstance> deviceTypeInstances = theDeviceType.getAllDeviceTypeInstances();

	        for (int i = 0; i < deviceTypeInstances.size(); i++)
	        {
	          IDeviceInstance theCurrentInstance = deviceTypeInstances.get(i);
	          masterObjects = theCurrentInstance.getAttributeData(masterField).split(",");
	          
	          for (j = 0; j < masterObjects.length; j++)
	          {
	            if ( masterObjects[j].trim().equals(masterObject))
	            {
	              // The conditions are evaluated at the position of the master in the master list
	              if (conditions == null || conditions.equals("") || c.evaluateConditions(theCurrentInstance, j))
	              {
	                result.add(theCurrentInstance);
	                // positions stays parallel to result. Entry k is the master-list index at
	                // which result k matched.
	                positions.add(new Integer(j));
	              }
	            }
	          }
	        }
	      }
	    }

	    return result;
}

  
  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#findMatchingInstances(java.lang.String,
   * java.lang.String)
   */
  @Override
  public Vector<IDeviceInstance> findMatchingInstances(String deviceTypeNames, String conditions)
  {
    Vector<IDeviceInstance> result = new Vector<IDeviceInstance>();
    if ((deviceTypeNames == null) || (deviceTypeNames.equals("")))
    {
      UABLogger.getLogger("UABLogger").log(Level.WARNING, "The device type names specified in the call to findMatchingInstances(..) is empty!", UserReportGenerator.type.DATA);
      
      return result;
    }
    // Verify the conditions check syntax
    Condition c = new Condition(conditions, "findMatchingInstances");
    
    if (false == c.checkConditionsSyntax())
    {
      return result;
    }

    // If the device types names specified is "*" get all the device types names in the application.
    if (deviceTypeNames.equals("*"))
    {
      deviceTypeNames = getAllDeviceTypesString();
    }
    
    // Get the device type for each device type name
    String[] deviceTypes = deviceTypeNames.split(",");
    
    for (String currentDeviceType : deviceTypes)
    {
      IDeviceType theDeviceType = getDeviceType(currentDeviceType.trim());

      if (theDeviceType != null)
      {
        
        Vector<IDeviceInstance> deviceTypeInstances = theDeviceType.getAllDeviceTypeInstances();

        // If the conditions are not defined or is an empty string, add all the instances of that device type
        if (conditions == null || conditions.equals(""))
        {
          for (IDeviceInstance deviceInstance : deviceTypeInstances)
          {
            result.add(deviceInstance);
          }
        }
        else
        {
          for (int i = 0; i < deviceTypeInstances.size(); i++)
          {
            IDeviceInstance theCurrentInstance = deviceTypeInstances.get(i);

            // Check for the conditions
            if (c.evaluateConditions(theCurrentInstance, 0))
            {
              // Add the instance if the conditions are satisfied
              result.add(theCurrentInstance);
            }
          }
        }
      }
    }
    return result;
  }
  
  
  /**
   * Inner class to implement a condition evaluation using Python.
   */
  class Condition
  {
    private String[] conditions;

    private String methodName;
    
    private int lastSearchPosition;

    private String lvalue;
    
    private String operator;
    
    private String rvalue;
    
    String originalConditions;

    /**
     * Commas separate independent where clauses. All of them must be true for a match, which is
     * checked in evaluateConditions.
     */
    public Condition(String conditions, String methodName)
    {
      this.originalConditions = conditions;
      this.methodName = methodName;
      
      // Split the condition to get the fields to compare
      if (conditions != null && !conditions.equals(""))
        this.conditions = conditions.split(",");
    }
    
    /**
     * For "'#Name#' = 'A\'B'", the first quoted span gives lvalue "#Name#".
     */
    private String getLvalue(String condition)
    {
      int start = getQuotePosition(condition, 0);
      int end = getQuotePosition(condition, start+1);
      lastSearchPosition = end;
      return condition.substring(start+1, end);
    }
    
    /**
     * The text between the closing quote of lvalue and the next quote is the operator, trimmed.
     * For example, "not =".
     */
    private String getOperator(String condition)
    {
      int start = lastSearchPosition +1;
      int end = getQuotePosition(condition, start);
      lastSearchPosition = end; 
      return condition.substring(start, end).trim();
    }
    
    private String getRvalue(String condition)
    {
      int start = lastSearchPosition;
      int end = getQuotePosition(condition, start+1);
      lastSearchPosition = 0; 
      String rvalue = condition.substring(start+1, end);
      // The rvalue is the next quoted span, with escaped quotes restored. 'A\'B' becomes A'B.
      rvalue = rvalue.replaceAll("\\\\'", "'");
      return rvalue;
    }
    
    
    public void parseSingleCondition(String condition)
    {
      lvalue = getLvalue(condition);
      operator = getOperator(condition);
      rvalue = getRvalue(condition);
    }
    
    
    public String getLvalue()
    {
      return lvalue;
    }
    
    public String getOperator()
    {
      return operator;
    }
    
    public String getRvalue()
    {
      return rvalue;
    }
    
    
    /**
     * Get the position of the next quote from the given position. Only the quotes which don't have a backslash
     * before are considered. E.g: ABC\'DEF'
     * 
     * @param text
     *          The string to scan
     * @param from
     *          Position from which must be scanned
     * @return The index of the quote.
     */
    protected int getQuotePosition(String text, int from)
    {
      // The cursor position in the string
      int pos;

      // Boolean which signals that the current quote is not escaped by a backslash
      boolean found = false;

      do
      {
        // Quotes preceded by a backslash are skipped. A quote at index 0 returns at once to avoid
        // charAt(-1). No quote at all gives -1.
        pos = text.indexOf('\'', from);

        // Avoids the StringIndexOutOfBoundsException in text.charAt(pos-1)
        if (pos <= 0)
        {
          return pos;
        }

        // Verify if the char is a quote and the last one is a backslash.
        found = (text.charAt(pos - 1) == '\\') ? false : true;

        from = pos + 1;
      }
      while (!found && pos >= 0);

      return pos;
    }

    /**
     * Calls the methods to check a condition for correct syntax.
     * 
     * @return true, if the condition is valid.
     */
    public boolean checkConditionsSyntax()
    {
      // Check every condition

      boolean retVal = true;

      if (conditions == null || conditions.length == 0)
        return retVal;

      for (String condition : conditions)
      {
        if (!checkBalancedParenthesis(condition))
        {
          showError(ConditionError.NOT_BALANCED_PARENTHESIS);
          return false;
        }

        // Split into single conditions
        String[] conditionsArray = condition.split("(\\s+and\\s+|\\s+or\\s+)");

        for (String aCondition : conditionsArray)
        {
          // check every single condition
          if (false == checkSingleConditionSyntax(aCondition))
          {
            retVal = false;
            break;
          }
        }
      }
      return retVal;
    }

    /**
     * Checks the syntax of a single condition.
     * 
     * @param condition
     * @return true, if the condition is valid.
     */

    protected boolean checkSingleConditionSyntax(String condition)
    {
      // Check for any unbalanced quotes
      if (false == checkBalancedQuotes(condition))
      {
        showError(ConditionError.NOT_BALANCED_QUOTES);
        return false;
      }

      // remove the parentheses if any
      condition = removeParenthesis(condition);

      condition = condition.trim();

      // Check if the condition contains the logical operator "not". We are assuming that the expression does not have the logical not in the middle of a condition.
      if (condition.startsWith("not"))
      {
        condition = condition.substring(condition.indexOf("not") + "not".length());
        condition = condition.trim();

      }

      char firstChar, lastChar;

      firstChar = condition.charAt(0);
      lastChar = condition.charAt(condition.length() - 1);

      // A quoted rvalue must follow the quoted lvalue.
      if (firstChar != '\'' || lastChar != '\'' || getQuotePosition(condition, getQuotePosition(condition, 1) + 1) < 0)
      {
        showError(ConditionError.BAD_SYNTAX);
        return false;
      }

      // Parse single condition
      parseSingleCondition(condition);
      
      String lvalue = getLvalue();
      String operator = getOperator();
      String rvalue = getRvalue();
  
      condition = condition.replaceAll("\\\\'", "'");

      // The lvalue must be an attribute written as #Name#. Anything else is BAD_SYNTAX.
      if (!(((lvalue.charAt(0) != '#') || (lvalue.charAt(lvalue.length() - 1) != '#'))))
      {
        if (!condition.startsWith("'" + lvalue))
        {
          showError(ConditionError.BAD_SYNTAX);
          return false;
        }
        if (!condition.endsWith(rvalue + "'"))
        {
          showError(ConditionError.BAD_SYNTAX);
          return false;
        }

        //
        // Second part of the condition, the operator
        //
        String[] composedOperator = operator.split(" ");

        // The operator is either one word from the operator set, or "not" followed by one. A lone
        // "not", or more than two words, is rejected.
        switch (composedOperator.length)
        {
          case 1:
            if (composedOperator[0].equals("not") || !operators.contains(composedOperator[0]))
            {
              // Operator is not valid
              showError(ConditionError.BAD_OPERATOR);
              return false;
            }
            break;
          case 2:
            if (!composedOperator[0].equals("not"))
            {
              showError(ConditionError.BAD_OPERATOR);
              return false;
            }

            if (composedOperator[1].equals("not") || !operators.contains(composedOperator[1]))
            {
              showError(ConditionError.BAD_OPERATOR);
              return false;
            }
            break;
          default:
            showError(ConditionError.BAD_OPERATOR);
            return false;
        }
             
        return true;
      }
      else
      {
        showError(ConditionError.BAD_SYNTAX);
        return false;
      }
    }

    /**
     * Prints an error message for syntax problems.
     */
    protected void showError(ConditionError errorType)
    {
      UABLogger.getLogger("UABLogger").log(Level.SEVERE, "The condition specified in the " + methodName + "() method has a syntax error (" + errorType.toString() + "): " + originalConditions, UserReportGenerator.type.PROGRAM);
      UABLogger.getLogger("UABLogger").log(Level.INFO, "The correct syntax to speficy conditions is: '#DeviceAttribute#' operator 'DesiredValue' ", UserReportGenerator.type.PROGRAM);
      UABLogger.getLogger("UABLogger").log(Level.INFO, "The available operators are: " + getOperatorString(ops), UserReportGenerator.type.PROGRAM);
      UABLogger.getLogger("UABLogger").log(Level.INFO, "The available logical operators are: " + getOperatorString(logicalOps), UserReportGenerator.type.PROGRAM);
    }

    /**
     * Returns a list of operators for the error messages.
     * 
     * @param operators
     * @return The list of operators.
     */
    private String getOperatorString(String[] operators)
    {
      StringBuilder sb = new StringBuilder();

      if (operators.length > 0)
      {
        // ops and logicalOps are shared fields of the facade. This only builds the message text.
        synchronized (this)
        {
          sb.append('\'').append(operators[0]).append('\'');
          for (int i = 1; i < operators.length; i++)
          {
            sb.append(", ").append('\'').append(operators[i]).append('\'');
          }
        }

      }

      return sb.toString();
    }

    /**
     * Returns true if the parenthesis in the text are balanced.
     * 
     * @param condition
     * @return true if the parenthesis are balanced.
     */
    protected boolean checkBalancedParenthesis(String condition)
    {
      int openedParenthesis = 0;
      boolean inQuotes = false;

      // Parentheses inside quotes are ignored. A closing one with no opening partner fails
      // immediately.
      for (int i = 0; i < condition.length(); i++)
      {
        char car = condition.charAt(i);

        switch (car)
        {
          case '\'':
            // Check for backslash
            if (i < 1 || condition.charAt(i - 1) != '\\')
            {
              inQuotes = !inQuotes;
            }
            break;

          case '(':
            // A opened parenthesis is only valid if we are not inside quotes
            if (!inQuotes)
            {
              openedParenthesis++;
            }
            break;

          case ')':
            // A closed parenthesis is only valid if we are not inside quotes
            if (!inQuotes)
            {
              openedParenthesis--;
            }
            if (openedParenthesis < 0)
            {
              return false;
            }
            break;
        }
      }
      return openedParenthesis == 0;
    }

    /**
     * Returns true if the quotes in the text are balanced.
     * 
     * @param condition
     * @return true if the quotes are balanced.
     */
    protected boolean checkBalancedQuotes(String condition)
    {
      int numSingleQuotes = 0;

      for (int i = 0; i < condition.length(); i++)
      {
        char car = condition.charAt(i);
        // Escaped quotes are not counted. An odd count means an unterminated value.
        if (car == '\'' && (i < 1 || condition.charAt(i - 1) != '\\'))
        {
          numSingleQuotes++;
        }
      }

      return numSingleQuotes % 2 == 0;
    }

    /**
     * Removes the ( and ) characters which are outside the quotes
     * 
     * @param condition
     * @return the filter expression without the parenthesis
     */
    protected String removeParenthesis(String condition)
    {
      StringBuilder sb = new StringBuilder();

      boolean inQuotes = false;

      for (int i = 0; i < condition.length(); i++)
      {
        char car = condition.charAt(i);

        switch (car)
        {
          case '\'':
            // Check for backslash
            if (i < 1 || condition.charAt(i - 1) != '\\')
            {
              inQuotes = !inQuotes;
            }
            sb.append(car);
            break;

          case '(':
          case ')':
            // A parenthesis is only kept if we are inside quotes
            if (inQuotes)
            {
              sb.append(car);
            }
            break;

          default:
            sb.append(car);
        }
      }
      return sb.toString();
    }

    /**
     * Evaluates the conditions, And returns true, if the condition is true.
     * 
     * @param instance
     *          The current instance being verified
     * @param position
     * 					The position of the instances whose devicenames are in the column of the value to be checked
     * @return true if the condition is true.
     */
    protected boolean evaluateConditions(IDeviceInstance instance, int position)
    {
      // Each clause's text is turned into a Python expression by replacing every single condition
      // with True or False. For example, "'#A#'='1' and '#B#'='2'" becomes " True  and  False ".
      ArrayList<String> wheres = new ArrayList<String>(Arrays.asList(conditions));

      // Each single condition is replaced by its True / False value in a Python expression.

      String[] pyConditionsList = new String[wheres.size()];
      wheres.toArray(pyConditionsList);
      boolean[] whereHasMultipleConditions = new boolean[pyConditionsList.length];

      // Build the Python expression of every where clause
      for (int j = 0; j < wheres.size(); j++)
      {
        String fullCondition = wheres.get(j).trim(); 

        // Split each whereClause into individual conditions
        String[] conditionsList = fullCondition.split("(\\s+and\\s+|\\s+or\\s+)");

        // process each individual condition
        pyConditionsList[j] = pyConditionsList[j].replaceAll("\\\\'", "'");
        whereHasMultipleConditions[j] = conditionsList.length > 1;

        for (int k = 0; k < conditionsList.length; k++)
        {
          String condition = conditionsList[k];
          // Parse condition
          parseSingleCondition(condition);

          String lvalue = getLvalue();
          String operator = getOperator();
          String rvalue = getRvalue();        
          
          condition = condition.replaceAll("\\\\'", "'");
          condition = removeParenthesis(condition);
          
          // change lvalue
          String cleanlvalue = lvalue.replaceAll("#", "");
          
          boolean evalResult = evaluateCondition(cleanlvalue, operator, rvalue, instance, position);
          
          // Change the python filter for the True / False condition
          if (evalResult)
          {
            // The replaced text runs from the lvalue's opening quote to the end of the condition
            // part, so leading "not" and parentheses stay in the expression.
            pyConditionsList[j] = pyConditionsList[j].replace(condition.substring(condition.indexOf("'" + lvalue)), " True ");
          }
          else
          {
            pyConditionsList[j] = pyConditionsList[j].replace(condition.substring(condition.indexOf("'" + lvalue)), " False ");
          }
        }
      }

      // Now verify all the Python filter conditions
      for (int j = 0; j < pyConditionsList.length; j++)
      {
        String pythonConditions = pyConditionsList[j];
        
       
        // In case of several conditions in the original wheres, the Python filter string will have a Boolean expression (True / False) to be evaluated
        if (whereHasMultipleConditions[j])
        {
          // In this case we have several conditions to be evaluated with the PythonInterpreter
          PyBoolean pyResult = (PyBoolean) interpreter.eval(pythonConditions);

          // Any false clause rejects the instance, so commas act as AND between clauses.
          if (!pyResult.getBooleanValue() )
          {
            return false;
          }
        }
        else
        {
          // In this case we are not using the PythonInterpreter
          String condition = pythonConditions.replaceAll("\\(|\\)", "").trim();
          
          // A leading "not", which the syntax check accepts, negates the single condition.
          boolean negated = condition.startsWith("not");
          Boolean evalResult = Boolean.parseBoolean(negated ? condition.substring("not".length()).trim() : condition) != negated;
          
          if (!evalResult)
          {
            return false;
          }
        }
      }

      return true;
    }

    /**
     * Evaluates the single condition specified with the paramenters.
     * 
     * @param lvalue The left value for the comparison. This must be a valid Device Attribute.
     * @param operator The operator to be evaluated. Supported operators are "=", "!=", "contains", "endsWith", "startsWith", "matches".
     * @param rvalue The right value for the comparison.
     * @param instance The instance of a Device Type that contains the value to be evaluated
     * @param position
     *              The position of the instances whose devicenames are in the column of the value to be checked
     * @return true if the condition is true.
     */
    private boolean evaluateCondition(String lvalue, String operator, String rvalue, IDeviceInstance instance, int position)
    {
      // Get the instance data
      String instanceData = instance.getAttributeData(lvalue);
      // Only "=" is position-aware. For a value "P1,P2", position 1 compares "P2" (trimmed). A
      // position past the list is false. The other operators test the whole text.
      String[] instanceDataVector = instanceData.split(",");

      String[] composedOperator = operator.split(" ");

      switch (composedOperator.length)
      {
        case 1:
          if (operator.equals("="))
          {
            if (instanceDataVector.length > 1) {
            	
            	if (instanceDataVector.length > position) {
                    return instanceDataVector[position].trim().equals(rvalue);
            		
            	}
            	
            	else return false;
            	
            } else {
                return instanceData.equals(rvalue);

            }
            
          }
          else if (operator.equals("!="))
          {
            return !instanceData.equals(rvalue);
          }
          else if (operator.equals("contains"))
          {
            return instanceData.contains(rvalue);
          }
          else if (operator.equals("startsWith"))
          {
            return instanceData.startsWith(rvalue);
          }
          else if (operator.equals("endsWith"))
          {
            return instanceData.endsWith(rvalue);
          }
          else if (operator.equals("matches"))
          {
            return Pattern.matches(rvalue, instanceData);
          }
          break;
        // "not X" negates X. Unknown operator words fall through to false.
        case 2:
          if (composedOperator[1].equals("="))
          {
            return !instanceData.equals(rvalue);
          }
          else if (composedOperator[1].equals("!="))
          {
            return instanceData.equals(rvalue);
          }
          else if (composedOperator[1].equals("contains"))
          {
            return !instanceData.contains(rvalue);
          }
          else if (composedOperator[1].equals("startsWith"))
          {
            return !instanceData.startsWith(rvalue);
          }
          else if (composedOperator[1].equals("endsWith"))
          {
            return !instanceData.endsWith(rvalue);
          }
          else if (composedOperator[1].equals("matches"))
          {
            return !Pattern.matches(rvalue, instanceData);
          }
          break;
      }

      return false;
    }
  }

  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#createSectionText(java.util.Vector,int,int,
   * java.lang.String)
   */
  @Override
  public String createSectionText(Vector<IDeviceInstance> theTypeInstances, int counterStart, int counterStep, String textRepeated)
  {
    int counter = counterStart;
    String returnString = "";

    for (int i = 0; i < theTypeInstances.size(); i++)
    {
      String textToInsert = textRepeated.replace("#counter#", "" + counter);

      // get all the other replacements
      // iterate through all strings between #'s, going on after each inserted value
      int from = 0;
      while (textToInsert.indexOf("#", from) > -1)
      {
        int startIndex = textToInsert.indexOf("#", from);
        int endIndex = textToInsert.indexOf("#", startIndex + 1);
        String var = textToInsert.substring(startIndex + 1, endIndex);
        String value = "" + theTypeInstances.get(i).getAttributeData(var);

        textToInsert = textToInsert.substring(0, startIndex) + value + textToInsert.substring(endIndex + 1);
        from = startIndex + value.length();
      }

      counter += counterStep;

      returnString = returnString.concat(textToInsert + "\n");
    }

    return returnString;
  }
  
  /* (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#createSectionText(java.util.Vector, int, int, int, java.lang.String, java.lang.String)
   */
  @Override
  public String createSectionText(Vector<IDeviceInstance> theTypeInstances, int optionDuplicate, int  counterStart, int counterStep, String textIfLink, String textIfNoLink)
  {
    // No instances yields textIfNoLink unchanged, with no trailing newline.
    if (theTypeInstances.size() == 0){
      // No instances were found
      return textIfNoLink;
    }

    String createdText = "";
    int counter = counterStart;

    for(int i = 0; i < theTypeInstances.size(); i++){
      // optionDuplicate 0 appends the text once per instance. Mode 1 returns after the first
      // instance. Mode 2 keeps only the last instance's text.
      switch(optionDuplicate) {
        
        case 0:
          //Concatenate all SectionText
          createdText = createdText.concat(textIfLink);
          break;
        case 1: 
          createdText = textIfLink;
          break;
        case 2: 
          createdText = textIfLink;
          break;
      }
      
      // This instance's text starts here.
      int from = createdText.length() - textIfLink.length();

      // Both counter spellings are accepted. The other #name# pairs then become attribute values.
      // $DQ$ becomes a double quote and $CRLF$ a newline.
      createdText = createdText.replace("#Counter#", Integer.valueOf(counter).toString());
      createdText = createdText.replace("#counter#", Integer.valueOf(counter).toString());
      
      // get all the other replacements
      // iterate through all strings between #'s of this instance's text, going on after each
      // inserted value
      while (createdText.indexOf("#", from) > -1)
      {
        int start = createdText.indexOf("#", from);
        String field = createdText.substring(start + 1, createdText.indexOf("#", start + 1));
        String value = theTypeInstances.get(i).getAttributeData(field);
        createdText = createdText.substring(0, start) + value + createdText.substring(start + field.length() + 2);
        from = start + value.length();
      }
      
      createdText = createdText.replace("$DQ$", "\"");
      createdText = createdText.replace("$CRLF$", "\n");
     
      createdText = createdText + "\n";

      if (optionDuplicate == 1) {
        // If the duplicate mode is 1, the iteration is stopped after the first instance
        return createdText;
      }
      
      counter += counterStep;   
    }        
    return createdText;
  }


  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#Dcount(java.lang.String,
   * java.lang.String, java.lang.String)
   */
  @Override
  public int Dcount(String field, String type, String criteria)
  {
    return (Dlookup(field, type, criteria)).size();
  }

  
  @Override
  public Vector<String> Dlookup(String field, String type, String conditions)
  {
    Vector<String> result = new Vector<String>();

    IDeviceType dt = getDeviceType(type);

    if (dt == null)
    {
      return result;
    }

    Condition c = new Condition(conditions, "Dlookup");
    
    if (false == c.checkConditionsSyntax())
    {
      return result;
    }    

    Vector<IDeviceInstance> theDeviceInstances = dt.getAllDeviceTypeInstances();

    for (int i = 0; i < theDeviceInstances.size(); i++)
    {
      boolean toAdd = true;

      if (conditions != null && !conditions.equals(""))
      {
        // Check condition
        toAdd = true;
        if (!c.evaluateConditions(theDeviceInstances.get(i), 0))
        {
          toAdd = false;
          continue;
        }
      }

      if (toAdd)
      {
        // The field may be given as "#Name#" or "'Name'". Both are reduced to the bare attribute
        // name.
        field = field.replace("#", "");
        if (field.charAt(0) == '\'' && field.charAt(field.length() - 1) == '\'')
        {
          field = field.substring(1, field.length() - 1);
        }
        result.add(theDeviceInstances.get(i).getAttributeData(field));
      }
    }
    return result;
  }

  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#GenericDepLoop(java.lang.String,
   * java.lang.String, java.lang.String, int, int, int, java.lang.String, java.lang.String)
   */
  @Override
  public String GenericDepLoop(String instanceName, String targetDevice, String linkedField, int optionDuplicate, int first, int fStep, String fTextWithLink, String fTextNoLink)
  {
    // Get a reference to the objects belonging to one of the other Device Types with the same value
    // for the same "linked field"
    // If no object is found, then the text "fTextNoLink" is returned.
    // Otherwise, the text is copied into the output string once for every linked object.
    // Both this text and the counter, if any, are updated to refer to the linked object.
    IDeviceType dt = getDeviceType(targetDevice);

    if (dt == null)
    {
      return fTextNoLink;
    }

    int counter = 0;
    int linkCounter = 0;
    String tempText = "";

    Vector<IDeviceInstance> theDeviceInstances = dt.getAllDeviceTypeInstances();

    for (int i = 0; i < theDeviceInstances.size(); i++)
    {
      if (theDeviceInstances.get(i).getAttributeData(linkedField).equals(instanceName))
      {
        // The counter is based on matches, not on instance position. For first=1 and fStep=2, the
        // matches get 1, 3, 5.
        counter = first + linkCounter * fStep;
        
        switch(optionDuplicate) {
          
          case 0:
            //Concatenate all SectionText
            tempText = tempText.concat(fTextWithLink);
            break;
          case 1: 
            tempText = fTextWithLink;
            break;
          case 2: 
            tempText = fTextWithLink;
            break;
        }

        // This instance's text starts here.
        int from = tempText.length() - fTextWithLink.length();

        tempText = tempText.replace("#Counter#", Integer.valueOf(counter).toString());

        tempText = tempText.replace("#counter#", Integer.valueOf(counter).toString());
        
        // get all the other replacements
        // iterate through all strings between #'s of this instance's text, going on after each
        // inserted value
        while (tempText.indexOf("#", from) > -1)
        {
          int start = tempText.indexOf("#", from);
          String field = tempText.substring(start + 1, tempText.indexOf("#", start + 1));
          String value = theDeviceInstances.get(i).getAttributeData(field);
          tempText = tempText.substring(0, start) + value + tempText.substring(start + field.length() + 2);
          from = start + value.length();
        }
        
        tempText = tempText.replace("$DQ$", "\"");
        tempText = tempText.replace("$CRLF$", "\n");
       
        tempText = tempText + "\n";
        
        if (optionDuplicate == 1) {
          // If the duplicate mode is 1, the iteration is stopped after the first instance
          return tempText;
        } 

        linkCounter++;
      }
    }

    // With no matching instance, fTextNoLink is returned unchanged.
    if (linkCounter > 0)
    {
      return tempText;
    }

    return fTextNoLink;
  }

  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#DlookupString(java.lang.String,
   * java.lang.String, java.lang.String)
   */
  @Override
  public String DlookupString(String field, String type, String criteria)
  {
    Vector<String> res = Dlookup(field, type, criteria);
    String ret = "";

    if (res.size() > 0)
    {
      // Only the first matching value is returned. No match gives "".
      ret = res.get(0);
    }

    return ret;
  }

  public String getMasterDeviceTypeName()
  {
    return masterDeviceType;
  }

  public String getMasterField()
  {
    return masterField;
  }

  public String getInstanceNameField()
  {
    return theDeviceNameTag;
  }

  public String getInstanceDescriptionField()
  {
    return theDeviceDescriptionTag;
  }

  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#getAllDeviceTypes()
   */
  @Override
  public Vector<IDeviceType> getAllDeviceTypes()
  {
    IDeviceType theCurrentDeviceType = null;
    Vector<IDeviceType> theDeviceTypes = new Vector<IDeviceType>();
    Collection<DeviceType> theDeviceTypesCollection = theDeviceTypesMap.values();

    synchronized (theDeviceTypesMap)
    {
      Iterator<DeviceType> itr = theDeviceTypesCollection.iterator();
      while (itr.hasNext())
      {
        theCurrentDeviceType = itr.next();
        theDeviceTypes.add(theCurrentDeviceType);
      }
    }
    return theDeviceTypes;
  }

  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#getAllDeviceTypesString()
   */
  @Override
  public String getAllDeviceTypesString()
  {
    String allDeviceTypes = "";
    Vector<IDeviceType> deviceTypes = getAllDeviceTypes();

    if (deviceTypes.size() > 0)
    {
      allDeviceTypes = deviceTypes.get(0).getDeviceTypeName();

      for (int i = 1; i < deviceTypes.size(); i++)
      {
        allDeviceTypes = allDeviceTypes + "," + deviceTypes.get(i).getDeviceTypeName();
      }
    }

    return allDeviceTypes;
  }

  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#getDeviceType(java.lang.String)
   */
  @Override
  public IDeviceType getDeviceType(String theDeviceTypeName)
  {
    return theDeviceTypesMap.get(theDeviceTypeName);
  }

  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#getExtraConfiguration(java.lang.String)
   */
  @Override
  public IDeviceType getExtraConfiguration(String configName)
  {
    return this.extraConfigurationsMap.get(configName);
  }

  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#getResourcesName()
   */
  @Override
  public String getResourcesName()
  {
    return theWorkbook.getResourcesPackageName();
  }

  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IInstancesFacade#getResourcesVersion()
   */
  @Override
  public String getResourcesVersion()
  {
    return theWorkbook.getResourcesPackageVersion();
  }

  /*
   * (non-Javadoc)
   * @see
   * research.ch.cern.unicos.utilities.IInstancesFacade#getProjectDocumentation()
   */
  @Override
  public ISpecDocumentation getProjectDocumentation()
  {
    return documentation;
  }

  // ***********************************************************************************************
  // * Protected methods
  // ***********************************************************************************************

  protected void addInstanceToNameMap(IDeviceInstance instance)
  {
    // UserResources instances are not registered
    if (((DeviceType.DeviceInstance) instance).deviceType.getDeviceTypeName().equals("UserResources"))
    {
      return;
    }

    // Get the name  
    String instanceName = instance.getAttributeData(theDeviceNameTag);
    
    if (instanceName == null || instanceName.equals(""))
    {
      // Abort, instance has no "name"
      return;
    }

    // If instance with name exists, write log error
    if (deviceInstanceMap.get(instanceName) != null)
    {
        UABLogger.getLogger("UABLogger").log(Level.WARNING, "The instance with name '" + instanceName + "' already exists!!!", UserReportGenerator.type.DATA);
        UABLogger.getLogger("UABLogger").log(Level.INFO, "Calls to XMLInstancesFacade.findInstanceByName(String) may return inconsistent results.", UserReportGenerator.type.DATA);
    }

    // Add the instance into the map
    deviceInstanceMap.put(instanceName, instance);
  }

  
  protected void replaceInstanceInNameMap(IDeviceInstance instance, String newName)
  {
    // Remove the entry stored with the current name, if any
    String instanceName = instance.getAttributeData(theDeviceNameTag);
    
    if (instanceName != null && !instanceName.equals(""))
    {
      deviceInstanceMap.remove(instanceName);
    }

    // Save with the new name, if valid
    if (newName != null && !newName.equals(""))
    {
      deviceInstanceMap.put(newName, instance);
    }
  }

  protected void removeInstancesFromNameMap(Vector<String> deviceNames)
  {
    // Entries are removed by name only, so with duplicate names the instance currently stored
    // under that name is the one removed.
    for (int j = 0; j < deviceNames.size(); j++)
    {
      // Get current instance's name
      String instanceName = deviceNames.get(j);
      
      // Remove the instance name to allow the deallocation of the object
      deviceInstanceMap.remove(instanceName);
    }
  }

  // ************************************************************************************************
  // Main method just for developing only
  // ************************************************************************************************
   public static void main(String[] args){
   try
   {
   XMLInstancesFacade facade = new
   XMLInstancesFacade("C:\\Spec_Template.xml");


   IDeviceInstance instance = facade.getDeviceType("AnalogInput").newDeviceInstance();
   instance.setAttributeData("DeviceDocumentation:Description", "Test");  
   facade.saveInstances();
   System.out.println("Severe messages: " + UABLogger.getMessageCount(Level.SEVERE));
   }
   catch (Exception e)
   {
   e.printStackTrace();
   }
   }
}
