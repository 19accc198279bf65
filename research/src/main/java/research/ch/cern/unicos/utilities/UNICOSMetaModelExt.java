package research.ch.cern.unicos.utilities;

import java.awt.Color;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

import org.apache.commons.jxpath.JXPathContext;
import org.apache.commons.jxpath.Pointer;
import org.apache.commons.jxpath.ri.model.NodePointer;

import research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel.AttributeFamilyType;
import research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel.AttributeType;
import research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel.IsSpecificationAttribute;
import research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel.UNICOSMetaModel;

/**
 * The UNICOS meta model extension
 */
public class UNICOSMetaModelExt
    extends UNICOSMetaModel implements IUNICOSMetaModel
{
  private JXPathContext context = null;
  private StringBuilder sb = null;
  private List<ISpecificationAttribute> specificationAttributes = null;
  private List<IPermittedValueAttribute> permittedValueAttributes = null;
    
  private long size;
  private Date lastModified;
  
  private Map<String,Integer> prevFamiliesWithSpecAttributesMap;
  
  
  /**
   * Constructor.
   */
  public UNICOSMetaModelExt () {
    context = JXPathContext.newContext(this);
    context.setLenient(true);
    sb = new StringBuilder();
  }
  
  
  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#getSpecificationAttributes()
   */
  public synchronized List<ISpecificationAttribute> getSpecificationAttributes () {
    if (specificationAttributes == null) {
      buildSpecificationAttributes();
    }
    return specificationAttributes;
  }
  
  
  private void buildSpecificationAttributes () {
    specificationAttributes = new ArrayList<ISpecificationAttribute>();
    
    // The result is built once and cached; later changes to the model are not reflected until the
    // field is reset to null.
    Iterator<Pointer> iterator = context.iteratePointers("/attributeFamily//isSpecificationAttribute");
    
    if (iterator != null) {
      while(iterator.hasNext()) {
        // Nodes whose constructor throws, e.g. a spec attribute whose attribute has nested spec
        // attributes below it, are silently skipped.
        try {
          NodePointer ptr = (NodePointer)iterator.next();
          String xpath = ptr.asPath();
          
          int numFamilies = getPreviousFamiliesWithSpecAttributes(xpath);
          specificationAttributes.add(new SpecificationAttribute(ptr, numFamilies));
        } catch (Exception e) {}
      }
    }
  }
  
  
  
  /**
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#getSpecificationAttributeFromDpe
   */
  public synchronized ISpecificationAttribute getSpecificationAttributeFromDpe (String dpe) throws Exception {
    if (dpe.startsWith(".")) {
      dpe = dpe.substring(1);
    }
    String[] splitDpe = dpe.split("\\.");
    
    if (splitDpe.length < 2) {
      // A bare family name with no member is rejected, so at least "Family.Attribute" is required.
      throw new Exception("The DPE provided is uncomplete!");
    }
    String path = "/attributeFamily[attributeFamilyName='" + splitDpe[0] + "']";
    
    for (int i = 1; i < splitDpe.length; i++) {
      path += "//*[attributeName='" + splitDpe[i] + "' or attributeFamilyName='" + splitDpe[i] + "']";
    }
    path = path + "//isSpecificationAttribute";
    
    Iterator<Pointer> iterator = context.iteratePointers(path);
    
    // Only the first match is used; if several nodes satisfy the path the others are ignored, and
    // any failure building the attribute yields null rather than an exception.
    if (iterator != null && iterator.hasNext()) {
      try {
        NodePointer ptr = (NodePointer)iterator.next();
        String xpath = ptr.asPath();
        
        int numFamilies = getPreviousFamiliesWithSpecAttributes(xpath);
        
        return new SpecificationAttribute(ptr, numFamilies);
      } catch (Exception e) {}
    }    
    return null;  
  }
  

  
  // Get previous families with specification attributes
  private int getPreviousFamiliesWithSpecAttributes (String xpath) {
    if (prevFamiliesWithSpecAttributesMap == null) {
      calculatePreviousFamiliesWithSpecAttributes();
    }
    
    // The search for "/" starts at index 1 to skip the leading slash, so
    // "/attributeFamily[3]/attribute[2]/isSpecificationAttribute" yields the key
    // "/attributeFamily[3]", matching the keys built in
    // calculatePreviousFamiliesWithSpecAttributes.
    int pos = xpath.indexOf("/",1);
    String familyId;
    
    if (pos < 0) {
      familyId = xpath;
    }
    else {
      familyId = xpath.substring(0,pos);
    }
    if (prevFamiliesWithSpecAttributesMap.containsKey(familyId)) {
      return prevFamiliesWithSpecAttributesMap.get(familyId);
    }
    // Paths whose top family was not mapped get 0, which selects the first background colour.
    return 0;
  }
  
  
  /**
   * Maps each top-level family to how many earlier families own at least one specification
   * attribute; families without any do not advance the count, so colour bands stay consecutive.
   * Example: if families 1 and 3 have spec attributes and 2 has none, the map is [1]->0, [2]->1,
   * [3]->1, [4]->2.
   */
  private void calculatePreviousFamiliesWithSpecAttributes () {
    prevFamiliesWithSpecAttributesMap = new HashMap<String,Integer>();
    // JXPath positions are 1-based, so the index runs one ahead of the list index i.
    int index = 1;
    int numFamilies = 0;
    
    for (int i = 0; i < attributeFamily.size(); i++) {
      // The entry is stored before the family's own count is added, so a family is numbered by the
      // families before it, not including itself.
      prevFamiliesWithSpecAttributesMap.put("/attributeFamily[" + index + "]",numFamilies);
      
      // XPath count() is returned by JXPath as a Double, hence the cast and comparison with 0.
      Double specAttributes = (Double)context.getValue("count(/attributeFamily[" + index + "]//isSpecificationAttribute)");
      if (specAttributes>0) {
        numFamilies++;
      }
      index++;
    }
  }
  

  /* *******************************************************************
   * Spec management: return those spec attributes with permitted values
   ******************************************************************* */

  /**
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#getAttributesWithPermittedValues()
   */
  public synchronized List<IPermittedValueAttribute> getAttributesWithPermittedValues () {
    if (permittedValueAttributes == null) {
      buildAttributesWithPermittedValues();
    }
    return permittedValueAttributes;
  }
  
  
  private void buildAttributesWithPermittedValues () {
    permittedValueAttributes = new ArrayList<IPermittedValueAttribute>();
    
    Iterator<Pointer> iterator = context.iteratePointers("/attributeFamily//isSpecificationAttribute[count(permittedValue)>0]");
    
    if (iterator != null) {
      while(iterator.hasNext()) {
        try {
          NodePointer ptr = (NodePointer)iterator.next();
          String xpath = ptr.asPath();
          
          int numFamilies = getPreviousFamiliesWithSpecAttributes(xpath);
          permittedValueAttributes.add(new PermittedValueAttribute(ptr, numFamilies));
        } catch (Exception e) {}
      }
    }
  }
  
  
  /**
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#doesSpecificationAttributeExist
   */
  public synchronized boolean doesSpecificationAttributeExist (String field) {
    if (specificationAttributes == null) {
      buildSpecificationAttributes();
    }
    
    // Matching is exact and case-sensitive against the colon-separated specs path, e.g.
    // "Family:Member:Name".
    for (ISpecificationAttribute attribute : specificationAttributes ) {
      if (attribute.getSpecsPath().equals(field)) {
        return true;
      }
    }
    return false;
  }

  /**
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#doesAttributeExist(String)
   */
  public synchronized boolean doesAttributeExist(String attribute) {

    // Building the list of attributes. Start with the family.
    if (attribute.startsWith(".")) {
      attribute = attribute.substring(1);
    }

    // The first segment is searched among families only, because the attribute list passed in is
    // null.
    String[] attributes = attribute.split("\\.");
    List<String> attributesList = new ArrayList<String>(Arrays.asList(attributes));
    List<AttributeFamilyType> attributeFamily = super.getAttributeFamily();

    // Running the search
    return (findAttribute(attributesList, attributeFamily, null) != null);
  }

  /*
   * Searchs for the attribute within the metamodel. The search is independent of the attribute type ( ie. AttributeFamilyType
   * or AttributeType ). @param searchAttributes the list of attributes we are searching. @param attributeFamilies list of
   * attribute families to search in. @param attributes list of attributes to search in. @return the attribute object
   */
  protected AttributeType findAttribute (   List<String> searchAttributes,
                                            List<AttributeFamilyType> attributeFamilies,
                                            List<AttributeType> attributes) {

    // The list is consumed from the front on every recursive step, so the caller's list is
    // modified; doesAttributeExist passes its own copy for that reason.
    String currentAttribute = searchAttributes.get(0);
    boolean lastAttribute = (searchAttributes.size() == 1);
    AttributeFamilyType attributeFamilyFound = null;
    AttributeType attributeTypeFound = null;
    // 1- Is the attribute in the families?
    if (attributeFamilies != null) {
      for (AttributeFamilyType family : attributeFamilies) {
        // A family match takes precedence; attributes of the same name in that level are then not
        // checked.
        if (family.getAttributeFamilyName().equals(currentAttribute)) {
          attributeFamilyFound = family;
          break;
        }
      }
    }
    // 2- Is the attribute in the attributes?
    if (attributeFamilyFound == null && attributes != null) {
      for (AttributeType attr : attributes) {
        if (attr.getAttributeName().equals(currentAttribute)) {
          attributeTypeFound = attr;
          break;
        }
      }
    }

    // 3- Are we to continue the search or not!
    if (lastAttribute) {
      // The final segment must be an attribute, never a family, so a path ending on a family name
      // returns null.
      return attributeTypeFound;
    }

    if (attributeFamilyFound != null || attributeTypeFound != null) {

      List<AttributeFamilyType> newFamilyTypes = null;
      List<AttributeType> newAttributeTypes = null;

      if (attributeFamilyFound != null) {
        newFamilyTypes = attributeFamilyFound.getAttributeFamily();
        newAttributeTypes = attributeFamilyFound.getAttribute();
      }

      // When an attribute matched, nested families are left null and only its child attributes are
      // searched next.
      if (attributeTypeFound != null) {
        newAttributeTypes = attributeTypeFound.getAttribute();
      }

      searchAttributes.remove(0);

      return findAttribute(searchAttributes, newFamilyTypes, newAttributeTypes);

    }

    return null;
  }
  
  
  /* ****************************************************************
   * Other builder things: context Pointer, size, date, description
   **************************************************************** */

  /**
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#getContext()
   */
  public JXPathContext getContext () {
    return context;
  }


  void setSize (long size) {
    this.size = size;
  }

  public long getSize () {
    return size;
  }


  void setDate (long date) {
    lastModified = new Date(date);
  }


  /**
   * Gets the date.
   * @return the date
   */
  public Date getDate () {
    return lastModified;
  }


  /**
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#getDescription()
   */
  public String getDescription () {
    return this.getInformation().getDescription();
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString () {
    StringWriter writer = new StringWriter();

    try {
      JAXBContext jc = JAXBContext.newInstance(
          "research.ch.cern.unicos.plugins.pvssicg.UnicosMetaModel");
      Marshaller marshaller = jc.createMarshaller();

      // Fragment mode omits the XML declaration so the output can be embedded; marshalling errors
      // are printed and an empty or partial string is returned.
      marshaller.setProperty(Marshaller.JAXB_FRAGMENT,
          Boolean.TRUE);
      marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT,
          Boolean.TRUE);
      marshaller.marshal(this, writer);
    } catch (JAXBException e) {
      System.out.println("JAXBException: " + e.getMessage());
    }
    return writer.toString();
  }
  
/**
 * Specification Attribute. Represents a specification item from the UNICOS Metamodel
 */
class SpecificationAttribute implements ISpecificationAttribute {
  protected AttributeType attribute = null;
  protected IsSpecificationAttribute specificationAttribute;
  protected String primitiveType;
  protected String specsPath;
  protected boolean isValueRequired; // Is value obligatory?
  protected String defaultValue;
  protected Color bgColor;
  protected Color fgColor;
  protected Color baseFgColor;
  
  
  /**
   * The parent of the isSpecificationAttribute node must be an AttributeType, or the cast throws
   * and the caller drops this entry.
   */
  private SpecificationAttribute(NodePointer ptr, int index) throws Exception {
    attribute = (AttributeType) ptr.getParent().getNode(); // AttributeType
    specificationAttribute = (IsSpecificationAttribute) ptr.getNode();
    
    primitiveType = attribute.getPrimitiveType();
    isValueRequired = specificationAttribute.getIsValueRequired();
    defaultValue = attribute.getDefaultValue();
    specsPath = generateSpecsPath(ptr);
    
    bgColor = getBgColor(index);
    // Mandatory attributes are drawn in red, the rest in black.
    fgColor = (isValueRequired) ? new Color(255,0,0) : new Color(0,0,0);
    baseFgColor = new Color(0,0,0);
  }
  
  
  private Color getBgColor (int num) {
    // The colour cycles every five families, e.g. index 7 gives 7 % 5 = 2, pale green. The index
    // is never negative here, so the null return is not reached by the callers shown.
    switch(num%5) {
      case 0:
        return new Color(255,204,153);    // Pale orange
      case 1:
        return new Color(255,255,153);    // Pale yellow
      case 2:
        return new Color(204,255,204);    // Pale green
      case 3:
        return new Color(204,255,255);    // Pale cyan
      case 4:
        return new Color(153,204,255);
    }
    return null;
  }
  
  
  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel.ISpecificationAttribute#isValueRequired()
   */
  public boolean isValueRequired() {
    return isValueRequired;
  }
  
  
  private String generateSpecsPath(NodePointer ptr) throws Exception {
    // The builder is a field of the outer model shared by all attributes, so it is cleared first;
    // callers are serialised by the synchronized getters.
    sb.delete(0,sb.length());
    
    if ((ptr.getNode()) instanceof IsSpecificationAttribute) {
      String xpath = ptr.asPath();
      // Rejects an attribute that has child attributes carrying their own spec flag, so only the
      // innermost specification attribute is listed.
      xpath += "/../attribute/isSpecificationAttribute";
    
      Iterator<Pointer> iterator = context.iteratePointers(xpath);
      if (iterator != null && iterator.hasNext()) {
        throw new Exception("This node shoudn't be added (" 
                            +  ((IsSpecificationAttribute)ptr.getNode()).getNameRepresentation() + "!");
      }
    }  
  
    // Walking from the node up to the root prepends each name, so the path reads outward-in:
    // "Family:Member:Attr". A nested family gets a leading colon; the top-level family does not.
    while(!ptr.isRoot()) {
      Object node = ptr.getNode();
    
      if (node instanceof AttributeType) {
        AttributeType attribute = (AttributeType) node;
      
        if ( ( attribute.getIsSpecificationAttribute() != null ) && 
             ( attribute.getIsSpecificationAttribute().getNameRepresentation() != null )
           ) {
          // The name representation, when present, replaces the attribute name in the specs path.
          sb.insert(0, ":")
            .insert(1, attribute.getIsSpecificationAttribute().getNameRepresentation());
        }
        else {
          sb.insert(0,":")
            .insert(1,attribute.getAttributeName());
        }
      }
      else if (node instanceof AttributeFamilyType) {
        if (!ptr.getParent().isRoot()) {
          sb.insert(0,":")
            .insert(1, ((AttributeFamilyType) node).getAttributeFamilyName());
        }
        else {
          sb.insert(0, ((AttributeFamilyType)node).getAttributeFamilyName());
        }
      }
      ptr = ptr.getParent();
    }
    
    return sb.toString();
  }
  
  
  
  
  /**
   * Gets attribute type.
   * @return attribute type
   */
  public AttributeType getAttributeType () {
    return attribute;
  }
  
  /**
   * Gets the primitive type associated with this attribute
   * @return primitive type
   */
  public String getPrimitiveType () {
    return primitiveType;
  }
  
  /**
   * Gets the ispecificationattribute item.
   * @return ispecificationattribute item
   */
  public IsSpecificationAttribute getIsSpecificationAttribute () {
    return specificationAttribute;
  }
  
  
  /**
   * Returns whether a default value is defined or not.
   * @return true if a default value is defined, false otherwise.
   */
  public boolean isDefaultValueDefined () {
    return defaultValue != null;
  }
  
  /**
   * Gets the default value.
   * @return defaultValue
   */
  public String getDefaultValue () {
    return defaultValue;
  }
  
  /**
   * Returns the specs path.
   * @return specsPath with the general format of Family:FamilyMember:AttributeName
   */
  public String getSpecsPath () {
    return specsPath;
  }
  
  /**
   * Returns the description of the Attribute type corresponding to this spec attribute item.
   * @return The description as a String
   */
  public String getTooltipText () {
    return attribute.getDescription();
  }
  
  /**
   * Returns the specification attribute type:
   * 1. Free text;
   * 2. Enumerated items;
   * @return a code representing the specification attribute type
   */
  public int getType () {
    // Returns 2 for enumerated values, 1 for free text; getEnumValues relies on these codes.
    if (specificationAttribute.getPermittedValue() != null &&
      specificationAttribute.getPermittedValue().size() > 0) {
      return 2;
    }
    return 1;
  }
  
  
  /**
   * If the specification attribute type is an enumerator, this method returns
   * the enumerator elements.
   * @return Enumerator elements
   */
  public List<String> getEnumValues () {
    if (getType() == 1) {
      return null;
    }
    else {
      return specificationAttribute.getPermittedValue();
    }
  }
  
  /**
   * Returns the specification attribute background color
   * @return background color
   */
  public Color getBackgroundColor () {
    return bgColor;
  }
  
  /**
   * Returns the specification attribute foreground color
   * @return foreground color (is the specification attribute mandatory -> red)
   */
  public Color getForegroundColor () {
    return fgColor;
  }
  
  /**
   * Returns the standard specification attribute color (black)
   * @return standard foreground color (black)
   */
  public Color getBaseForegroundColor () {
    return baseFgColor;
  }
 }

/**
 * Permitted Value Attribute. Represents a specification item containing enumerated items from the UNICOS Metamodel
 */
private class PermittedValueAttribute extends SpecificationAttribute implements IPermittedValueAttribute {
  private Set<String> permittedValues;
  private String permittedValuesString = null;
  
  
  private PermittedValueAttribute(NodePointer ptr, int index) throws Exception {
    super(ptr, index);
    
    // LinkedHashSet keeps the metamodel order and drops duplicate permitted values; the display
    // string below still lists duplicates.
    permittedValues = new LinkedHashSet<String>();
    
    for (String value : ((IsSpecificationAttribute)ptr.getNode()).getPermittedValue()) {
      permittedValues.add(value);
    } 
    permittedValuesString = generatePermittedValuesString(ptr);
  }
  
  
  private String generatePermittedValuesString (NodePointer ptr) {
    // Reuses the shared builder after super() has finished with it, so the order of these two
    // calls matters.
    sb.delete(0,sb.length());
    
    for (String str : ((IsSpecificationAttribute)ptr.getNode()).getPermittedValue()) {
      if (sb.length() == 0) {
        sb.append(str);
      }
      else {
        sb.append(", ").append(str);
      }
    }
    return sb.toString();
  }
  
  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#getPermittedValues()
   */
  public Set<String> getPermittedValues () {
    return permittedValues;
  }
  
  
  /*
   * (non-Javadoc)
   * @see research.ch.cern.unicos.utilities.IUNICOSMetaModel#getPermittedValuesAsString()
   */
  public String getPermittedValuesAsString () {
    return permittedValuesString;
  }
}
}
