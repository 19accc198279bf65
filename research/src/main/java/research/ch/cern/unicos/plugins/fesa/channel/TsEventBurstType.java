package research.ch.cern.unicos.plugins.fesa.channel;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ts-event-burst-type complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ts-event-burst-type">
 *   &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *   &lt;attribute name="delay" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *   &lt;attribute name="period" use="required" type="{http://www.w3.org/2001/XMLSchema}nonNegativeInteger" />
 *   &lt;attribute name="occurences" use="required" type="{http://www.w3.org/2001/XMLSchema}positiveInteger" />
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ts-event-burst-type")
public class TsEventBurstType {

    /**
     * Required by the schema, though the field stays null until set or unmarshalled.
     */
    @XmlAttribute(required = true)
    protected String     name;

    /**
     * The schema allows zero or more; BigInteger avoids overflow on large values, and the sign is
     * not checked.
     */
    @XmlAttribute(required = true)
    protected BigInteger delay;

    /**
     * Also declared non-negative, so zero is a legal period in the schema.
     */
    @XmlAttribute(required = true)
    protected BigInteger period;

    /**
     * The attribute name is spelled "occurences" in the schema, so renaming this field alone would
     * stop the attribute from binding.
     */
    @XmlAttribute(required = true)
    protected BigInteger occurences;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the delay property.
     * 
     * @return possible object is
     *         {@link BigInteger }
     * 
     */
    public BigInteger getDelay() {
        return delay;
    }

    /**
     * Sets the value of the delay property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     * 
     */
    public void setDelay(BigInteger value) {
        this.delay = value;
    }

    /**
     * Gets the value of the period property.
     * 
     * @return possible object is
     *         {@link BigInteger }
     * 
     */
    public BigInteger getPeriod() {
        return period;
    }

    /**
     * Sets the value of the period property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     * 
     */
    public void setPeriod(BigInteger value) {
        this.period = value;
    }

    /**
     * Gets the value of the occurences property.
     * 
     * @return possible object is
     *         {@link BigInteger }
     * 
     */
    public BigInteger getOccurences() {
        return occurences;
    }

    /**
     * Sets the value of the occurences property.
     * 
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     * 
     */
    public void setOccurences(BigInteger value) {
        // The schema requires at least 1, but the setter takes zero, negatives and null alike.
        this.occurences = value;
    }

}
