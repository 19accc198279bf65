package research.ch.cern.unicos.plugins.fesa.crate;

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
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "timing-simulation-type", propOrder = {})
public class TimingSimulationType {

    // Unlike the channel package's copy, this class belongs to the crate package, so the two are
    // separate JAXB types.
    @XmlAttribute(required = true)
    protected EnableDisableType enable;
    // A primitive long, so an absent attribute reads as 0.
    @XmlAttribute(name = "basic-period-length", required = true)
    protected long basicPeriodLength;
    // Positive by the schema only; no check is made when the value is set.
    @XmlAttribute(required = true)
    protected BigInteger repetition;

    /**
     * Gets the value of the enable property.
     * 
     *
     */
    public EnableDisableType getEnable() {
        return enable;
    }

    /**
     * Sets the value of the enable property.
     * 
     *
     */
    public void setEnable(EnableDisableType value) {
        this.enable = value;
    }

    /**
     * Gets the value of the basicPeriodLength property.
     * 
     *
     */
    public long getBasicPeriodLength() {
        return basicPeriodLength;
    }

    /**
     * Sets the value of the basicPeriodLength property.
     * 
     *
     */
    public void setBasicPeriodLength(long value) {
        this.basicPeriodLength = value;
    }

    /**
     * Gets the value of the repetition property.
     * 
     *
     */
    public BigInteger getRepetition() {
        return repetition;
    }

    /**
     * Sets the value of the repetition property.
     * 
     *
     */
    public void setRepetition(BigInteger value) {
        // Zero, negative or null values are stored without complaint.
        this.repetition = value;
    }

}
