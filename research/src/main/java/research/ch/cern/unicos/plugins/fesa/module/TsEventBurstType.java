package research.ch.cern.unicos.plugins.fesa.module;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * Burst events carry only attributes; with no propOrder they have no child elements to order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ts-event-burst-type")
public class TsEventBurstType {

  @XmlAttribute(required = true)
  protected String     name;

  /**
   * Delay, period and occurences are BigInteger so large schema integers are kept without
   * overflow; each may be null if absent.
   */
  @XmlAttribute(required = true)
  protected BigInteger delay;

  @XmlAttribute(required = true)
  protected BigInteger period;

  /**
   * Field and attribute are spelled occurences; renaming either changes the XML attribute name.
   */
  @XmlAttribute(required = true)
  protected BigInteger occurences;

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

  /**
   * Gets the value of the period property.
   * 
   * @return
   *     possible object is
   *     {@link BigInteger }
   *     
   */
  public BigInteger getPeriod() {
    return period;
  }

  /**
   * Sets the value of the period property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigInteger }
   *     
   */
  public void setPeriod(BigInteger value) {
    this.period = value;
  }

  /**
   * Gets the value of the occurences property.
   * 
   * @return
   *     possible object is
   *     {@link BigInteger }
   *     
   */
  public BigInteger getOccurences() {
    // May be null; callers doing arithmetic must check before use.
    return occurences;
  }

  /**
   * Sets the value of the occurences property.
   * 
   * @param value
   *     allowed object is
   *     {@link BigInteger }
   *     
   */
  public void setOccurences(BigInteger value) {
    this.occurences = value;
  }

}
