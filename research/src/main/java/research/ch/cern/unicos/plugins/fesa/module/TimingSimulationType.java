package research.ch.cern.unicos.plugins.fesa.module;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for timing-simulation-type complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timing-simulation-type", propOrder = {
    
})
public class TimingSimulationType {

    // An empty propOrder means this type has no child elements; all data travels as attributes.
    @XmlAttribute(required = true)
    protected EnableDisableType enable;
    // A primitive long: a missing attribute unmarshals as 0 rather than null, so absent and zero
    // look the same.
    @XmlAttribute(name = "basic-period-length", required = true)
    protected long basicPeriodLength;
    // BigInteger holds the unbounded XML integer value; it can be null when the attribute is
    // absent, unlike basicPeriodLength.
    @XmlAttribute(required = true)
    protected BigInteger repetition;

    /**
     * Gets the value of the enable property.
     * 
     * @return
     *     possible object is
     *     {@link EnableDisableType }
     *     
     */
    public EnableDisableType getEnable() {
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     * @param value
     *     allowed object is
     *     {@link EnableDisableType }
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
        // Returns 0 when unset; callers cannot tell that from an explicit zero.
        return basicPeriodLength;
    }

    /**
     * Sets the value of the basicPeriodLength property.
     * 
     */
    public void setBasicPeriodLength(long value) {
        this.basicPeriodLength = value;
    }

    /**
     * Gets the value of the repetition property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getRepetition() {
        return repetition;
    }

    /**
     * Sets the value of the repetition property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setRepetition(BigInteger value) {
        this.repetition = value;
    }

}
