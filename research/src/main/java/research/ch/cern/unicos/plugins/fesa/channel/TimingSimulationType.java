package research.ch.cern.unicos.plugins.fesa.channel;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for timing-simulation-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="timing-simulation-type">
 *   &lt;attribute name="enable" use="required" type="{}enable-disable-type" />
 *   &lt;attribute name="basic-period-length" use="required" type="{http://www.w3.org/2001/XMLSchema}long" />
 *   &lt;attribute name="repetition" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timing-simulation-type", propOrder = {})
public class TimingSimulationType {

    // The schema marks this attribute required, but nothing here enforces it, so a hand-built
    // instance may hold null until a setter is called.
    @XmlAttribute(required = true)
    protected EnableDisableType     enable;

    // A primitive long, so an absent value reads as 0 rather than null and cannot be told apart
    // from an explicit zero.
    @XmlAttribute(name = "basic-period-length", required = true)
    protected long                  basicPeriodLength;

    // The schema restricts this to a positive integer; BigInteger keeps the full
    // xs:positiveInteger range, but the setter does not check the sign.
    @XmlAttribute(required = true)
    protected BigInteger            repetition;

    /**
     * Gets the value of the enable property.
     * 
     * @return possible object is
     *         {@link EnableDisableType }
     * 
     */
    public EnableDisableType getEnable() {
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     * @param value
     *            allowed object is
     *            {@link EnableDisableType }
     * 
     */
    public void setEnable(EnableDisableType value) {
        this.enable = value;
    }

    /**
     * Gets the value of the basicPeriodLength property.
     * 
     */
    public long getBasicPeriodLength() {
        return basicPeriodLength;
    }

    /**
     * Sets the value of the basicPeriodLength property.
     * 
     */
    public void setBasicPeriodLength(long value) {
        // No range check is made here; negative lengths are accepted and marshalled as given.
        this.basicPeriodLength = value;
    }

    /**
     * Gets the value of the repetition property.
     * 
     * @return possible object is
     *         {@link BigInteger }
     * 
     */
    public BigInteger getRepetition() {
        return repetition;
    }

    /**
     * Sets the value of the repetition property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     * 
     */
    public void setRepetition(BigInteger value) {
        // The schema requires a value of 1 or more, yet zero, negatives and null are all stored
        // unchanged.
        this.repetition = value;
    }

}
