package research.ch.cern.unicos.plugins.fesa.module;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for enable-disable-type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="enable-disable-type">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="enable"/>
 *     &lt;enumeration value="disable"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
// An enum, not a class: JAXB binds an @XmlAttribute (the "enable" attribute of
// timing-simulation-type) only to a type that maps to text.
@XmlType(name = "enable-disable-type")
@XmlEnum
public enum EnableDisableType {

  @XmlEnumValue("enable")
  ENABLE("enable"),
  @XmlEnumValue("disable")
  DISABLE("disable");
  private final String value;

  EnableDisableType(String v) {
    value = v;
  }

  /**
   * Gets the XML literal of this constant.
   * 
   * @return the attribute text, "enable" or "disable"
   */
  public String value() {
    return value;
  }

  /**
   * Gets the constant whose XML literal is the given text.
   * 
   * @param v
   *            the attribute text
   * @return the matching constant
   * @throws IllegalArgumentException
   *             when v is neither "enable" nor "disable"
   */
  public static EnableDisableType fromValue(String v) {
    for (EnableDisableType c : EnableDisableType.values()) {
      // The match is exact and case-sensitive, so "Enable" or a null v finds nothing and falls
      // through to the exception.
      if (c.value.equals(v)) {
        return c;
      }
    }
    throw new IllegalArgumentException(v);
  }

}
