package research.ch.cern.unicos.plugins.fesa.crate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}FEC-name"/>
 *         &lt;element ref="{}timing-mapping"/>
 *         &lt;element ref="{}transaction-events" minOccurs="0"/>
 *         &lt;element ref="{}timing-simulation" minOccurs="0"/>
 *         &lt;element ref="{}NONE-device-instance" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{}global-instance"/>
 *       &lt;/sequence>
 *       &lt;attribute name="class" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="fwk-version" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "fecName", "timingMapping", "transactionEvents", "timingSimulation", "noneDeviceInstance", "globalInstance" })
@XmlRootElement(name = "instantiation-unit")
public class InstantiationUnit {

    // The XML element name is uppercase "FEC-name", so the annotation, not the field name, decides
    // the tag.
    @XmlElement(name = "FEC-name", required = true)
    protected String                                   fecName;

    @XmlElement(name = "timing-mapping", required = true)
    protected TimingMappingType                        timingMapping;

    // Optional in the schema (minOccurs 0), so callers must expect null after unmarshalling.
    @XmlElement(name = "transaction-events")
    protected TransactionEventsType                    transactionEvents;

    // Also optional, so null means the element was absent.
    @XmlElement(name = "timing-simulation")
    protected TimingSimulationType                     timingSimulation;

    // Left null until first read, so an empty list and an absent element unmarshal the same way.
    @XmlElement(name = "NONE-device-instance")
    protected List<NONEDeviceInstanceType>             noneDeviceInstance;

    @XmlElement(name = "global-instance", required = true)
    protected InstantiationUnit.GlobalInstance         globalInstance;

    // Named clazz because "class" is a Java keyword; the XML attribute is still "class".
    @XmlAttribute(name = "class", required = true)
    protected String                                   clazz;

    @XmlAttribute(required = true)
    protected String                                   version;

    @XmlAttribute(name = "fwk-version", required = true)
    protected String                                   fwkVersion;

    /**
     * Gets the value of the fecName property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getFECName() {
        return fecName;
    }

    /**
     * Sets the value of the fecName property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setFECName(String value) {
        this.fecName = value;
    }

    /**
     * Gets the value of the timingMapping property.
     * 
     * @return possible object is
     *         {@link TimingMappingType }
     * 
     */
    public TimingMappingType getTimingMapping() {
        return timingMapping;
    }

    /**
     * Sets the value of the timingMapping property.
     * 
     * @param value
     *            allowed object is
     *            {@link TimingMappingType }
     * 
     */
    public void setTimingMapping(TimingMappingType value) {
        this.timingMapping = value;
    }

    /**
     * Gets the value of the transactionEvents property.
     * 
     * @return possible object is
     *         {@link TransactionEventsType }
     * 
     */
    public TransactionEventsType getTransactionEvents() {
        return transactionEvents;
    }

    /**
     * Sets the value of the transactionEvents property.
     * 
     * @param value
     *            allowed object is
     *            {@link TransactionEventsType }
     * 
     */
    public void setTransactionEvents(TransactionEventsType value) {
        this.transactionEvents = value;
    }

    /**
     * Gets the value of the timingSimulation property.
     * 
     * @return possible object is
     *         {@link TimingSimulationType }
     * 
     */
    public TimingSimulationType getTimingSimulation() {
        return timingSimulation;
    }

    /**
     * Sets the value of the timingSimulation property.
     * 
     * @param value
     *            allowed object is
     *            {@link TimingSimulationType }
     * 
     */
    public void setTimingSimulation(TimingSimulationType value) {
        this.timingSimulation = value;
    }

    /**
     * Gets the value of the noneDeviceInstance property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the noneDeviceInstance property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     *    getNONEDeviceInstance().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link NONEDeviceInstanceType }
     * 
     * 
     */
    public List<NONEDeviceInstanceType> getNONEDeviceInstance() {
        // Lazy creation keeps the list non-null for callers without writing an empty element on
        // marshal when nothing was added.
        if (noneDeviceInstance == null) {
            noneDeviceInstance = new ArrayList<NONEDeviceInstanceType>();
        }
        return this.noneDeviceInstance;
    }

    /**
     * Gets the value of the globalInstance property.
     * 
     * @return possible object is
     *         {@link InstantiationUnit.GlobalInstance }
     * 
     */
    public InstantiationUnit.GlobalInstance getGlobalInstance() {
        return globalInstance;
    }

    /**
     * Sets the value of the globalInstance property.
     * 
     * @param value
     *            allowed object is
     *            {@link InstantiationUnit.GlobalInstance }
     * 
     */
    public void setGlobalInstance(InstantiationUnit.GlobalInstance value) {
        this.globalInstance = value;
    }

    /**
     * Gets the value of the clazz property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getClazz() {
        // When the attribute is missing, the getter returns "PSCrate" while the field stays null,
        // so marshalling still omits the attribute.
        if (clazz == null) {
            return "PSCrate";
        } else {
            return clazz;
        }
    }

    /**
     * Sets the value of the clazz property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setClazz(String value) {
        this.clazz = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getVersion() {
        // The default "2" is only reported by the getter; the stored field is not changed.
        if (version == null) {
            return "2";
        } else {
            return version;
        }
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the fwkVersion property.
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getFwkVersion() {
        // Falls back to "2.10" without assigning it, so setFwkVersion(null) brings the default
        // back.
        if (fwkVersion == null) {
            return "2.10";
        } else {
            return fwkVersion;
        }
    }

    /**
     * Sets the value of the fwkVersion property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setFwkVersion(String value) {
        this.fwkVersion = value;
    }

    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="className" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element ref="{}SlowReadPeriod"/>
     *         &lt;element ref="{}MiddleReadPeriod"/>
     *         &lt;element ref="{}FastReadPeriod"/>
     *       &lt;/sequence>
     *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "className", "slowReadPeriod", "middleReadPeriod", "fastReadPeriod" })
    public static class GlobalInstance {

        // The element name comes from the field name, so renaming the field changes the XML tag.
        @XmlElement(required = true)
        protected String           className;

        @XmlElement(name = "SlowReadPeriod", required = true)
        protected SlowReadPeriodType   slowReadPeriod;

        @XmlElement(name = "MiddleReadPeriod", required = true)
        protected MiddleReadPeriodType middleReadPeriod;

        @XmlElement(name = "FastReadPeriod", required = true)
        protected FastReadPeriodType   fastReadPeriod;

        // This is the only optional attribute in this type, which is why its getter supplies a
        // fallback.
        @XmlAttribute
        protected String           name;

        /**
         * Gets the value of the className property.
         * 
         * @return possible object is
         *         {@link String }
         * 
         */
        public String getClassName() {
            return className;
        }

        /**
         * Sets the value of the className property.
         * 
         * @param value
         *            allowed object is
         *            {@link String }
         * 
         */
        public void setClassName(String value) {
            this.className = value;
        }

        /**
         * Gets the value of the slowReadPeriod property.
         * 
         * @return possible object is
         *         {@link SlowReadPeriodType }
         * 
         */
        public SlowReadPeriodType getSlowReadPeriod() {
            return slowReadPeriod;
        }

        /**
         * Sets the value of the slowReadPeriod property.
         * 
         * @param value
         *            allowed object is
         *            {@link SlowReadPeriodType }
         * 
         */
        public void setSlowReadPeriod(SlowReadPeriodType value) {
            this.slowReadPeriod = value;
        }

        /**
         * Gets the value of the middleReadPeriod property.
         * 
         * @return possible object is
         *         {@link MiddleReadPeriodType }
         * 
         */
        public MiddleReadPeriodType getMiddleReadPeriod() {
            return middleReadPeriod;
        }

        /**
         * Sets the value of the middleReadPeriod property.
         * 
         * @param value
         *            allowed object is
         *            {@link MiddleReadPeriodType }
         * 
         */
        public void setMiddleReadPeriod(MiddleReadPeriodType value) {
            this.middleReadPeriod = value;
        }

        /**
         * Gets the value of the fastReadPeriod property.
         * 
         * @return possible object is
         *         {@link FastReadPeriodType }
         * 
         */
        public FastReadPeriodType getFastReadPeriod() {
            return fastReadPeriod;
        }

        /**
         * Sets the value of the fastReadPeriod property.
         * 
         * @param value
         *            allowed object is
         *            {@link FastReadPeriodType }
         * 
         */
        public void setFastReadPeriod(FastReadPeriodType value) {
            this.fastReadPeriod = value;
        }

        /**
         * Gets the value of the name property.
         * 
         * @return possible object is
         *         {@link String }
         * 
         */
        public String getName() {
            // When unset, the getter returns an error text rather than null, so that text can end
            // up in generated output; the field itself stays null.
            if (name == null) {
                return "ERROR: not set by the caller of XSLT";
            } else {
                return name;
            }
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

    }

}
