package research.ch.cern.unicos.plugins.fesa.module;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Single event with a name and delay only; it is the burst type without period and count.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ts-event-type")
public class TsEventType {

  @XmlAttribute(required = true)
  protected String     name;

  /**
   * BigInteger keeps arbitrary size; null when the attribute is missing, since required is not
   * enforced on unmarshal.
   */
  @XmlAttribute(required = true)
  protected BigInteger delay;

  /**
   * Gets the value of the name property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getName() {
    return name;
  }

  /**
   * Sets the value of the name property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setName(String value) {
    this.name = value;
  }

  /**
   * Gets the value of the delay property.
   * 
   * @return
   *     possible object is
   *     {@link BigInteger }
   *     
   */
  public BigInteger getDelay() {
    return delay;
  }

  /**
   * Sets the value of the delay property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigInteger }
   *     
   */
  public void setDelay(BigInteger value) {
    this.delay = value;
  }

}
