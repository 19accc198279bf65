package com.microsoft.schemas.office.excel;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.microsoft.schemas.office.excel package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _AllowSort_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "AllowSort");
    private final static QName _Selected_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "Selected");
    private final static QName _Number_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "Number");
    private final static QName _Zoom_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "Zoom");
    private final static QName _FreezePanes_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "FreezePanes");
    private final static QName _ProtectScenarios_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ProtectScenarios");
    private final static QName _Value_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "Value");
    private final static QName _ActiveRow_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ActiveRow");
    private final static QName _ActivePane_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ActivePane");
    private final static QName _TopRowBottomPane_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "TopRowBottomPane");
    private final static QName _FrozenNoSplit_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "FrozenNoSplit");
    private final static QName _PaperSizeIndex_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "PaperSizeIndex");
    private final static QName _SplitVertical_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "SplitVertical");
    private final static QName _ActiveSheet_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ActiveSheet");
    private final static QName _AllowInsertRows_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "AllowInsertRows");
    private final static QName _HorizontalResolution_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "HorizontalResolution");
    private final static QName _ProtectObjects_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ProtectObjects");
    private final static QName _InputMessage_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "InputMessage");
    private final static QName _AllowSizeCols_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "AllowSizeCols");
    private final static QName _AllowFormatCells_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "AllowFormatCells");
    private final static QName _WindowTopX_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "WindowTopX");
    private final static QName _WindowTopY_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "WindowTopY");
    private final static QName _ProtectWindows_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ProtectWindows");
    private final static QName _ActiveCol_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ActiveCol");
    private final static QName _TabRatio_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "TabRatio");
    private final static QName _AllowFilter_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "AllowFilter");
    private final static QName _Range_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "Range");
    private final static QName _SplitHorizontal_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "SplitHorizontal");
    private final static QName _WindowWidth_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "WindowWidth");
    private final static QName _AllowDeleteRows_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "AllowDeleteRows");
    private final static QName _RefModeR1C1_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "RefModeR1C1");
    private final static QName _AllowSizeRows_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "AllowSizeRows");
    private final static QName _Type_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "Type");
    private final static QName _VerticalResolution_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "VerticalResolution");
    private final static QName _ValidPrinterInfo_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ValidPrinterInfo");
    private final static QName _WindowHeight_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "WindowHeight");
    private final static QName _AllowInsertHyperlinks_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "AllowInsertHyperlinks");
    private final static QName _ProtectStructure_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "ProtectStructure");
    private final static QName _LeftColumnRightPane_QNAME = new QName("urn:schemas-microsoft-com:office:excel", "LeftColumnRightPane");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.microsoft.schemas.office.excel
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Print }
     * 
     */
    public Print createPrint() {
        // Each create method for a content class returns a fresh instance on every call. Nothing
        // is cached or shared, so two calls never hand back the same object. The instance starts
        // in whatever state its own no-argument constructor sets.
        return new Print();
    }

    /**
     * Create an instance of {@link WorksheetOptions }
     * 
     */
    public WorksheetOptions createWorksheetOptions() {
        return new WorksheetOptions();
    }

    /**
     * Create an instance of {@link ExcelWorkbook }
     * 
     */
    public ExcelWorkbook createExcelWorkbook() {
        return new ExcelWorkbook();
    }

    /**
     * Create an instance of {@link Pane }
     * 
     */
    public Pane createPane() {
        return new Pane();
    }

    /**
     * Create an instance of {@link AutoFilterColumn }
     * 
     */
    public AutoFilterColumn createAutoFilterColumn() {
        return new AutoFilterColumn();
    }

    /**
     * Create an instance of {@link AutoFilterOr }
     * 
     */
    public AutoFilterOr createAutoFilterOr() {
        return new AutoFilterOr();
    }

    /**
     * Create an instance of {@link AutoFilter }
     * 
     */
    public AutoFilter createAutoFilter() {
        return new AutoFilter();
    }

    /**
     * Create an instance of {@link AutoFilterCondition }
     * 
     */
    public AutoFilterCondition createAutoFilterCondition() {
        return new AutoFilterCondition();
    }

    /**
     * Create an instance of {@link Panes }
     * 
     */
    public Panes createPanes() {
        return new Panes();
    }

    /**
     * Create an instance of {@link DataValidation }
     * 
     */
    public DataValidation createDataValidation() {
        return new DataValidation();
    }

    /**
     * Create an instance of {@link AutoFilterAnd }
     * 
     */
    public AutoFilterAnd createAutoFilterAnd() {
        return new AutoFilterAnd();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "AllowSort")
    public JAXBElement<String> createAllowSort(String value) {
        // The third argument is the scope. Passing null marks the element as a global declaration
        // in this namespace rather than one local to a particular class. The same null scope is
        // used by every factory method below, so all of these elements are treated alike. The
        // value is stored as given: an empty string stays empty, and nothing here checks its
        // content against a boolean or enumerated form.
        return new JAXBElement<String>(_AllowSort_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "Selected")
    public JAXBElement<String> createSelected(String value) {
        return new JAXBElement<String>(_Selected_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "Number")
    public JAXBElement<BigInteger> createNumber(BigInteger value) {
        // Elements declared as BigInteger take whole numbers of any size and sign. Nothing in this
        // method limits their range, so a zero, negative or very large count is passed through as
        // it stands. Changing the Java type here without changing the declared class argument
        // would make the two disagree. They must always name the same type.
        return new JAXBElement<BigInteger>(_Number_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "Zoom")
    public JAXBElement<BigInteger> createZoom(BigInteger value) {
        // Zoom is carried as a BigInteger and is not checked here. A value outside what a reader
        // of the document accepts is only caught by that reader, not by this factory.
        return new JAXBElement<BigInteger>(_Zoom_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "FreezePanes")
    public JAXBElement<String> createFreezePanes(String value) {
        // FreezePanes and the other flag elements are typed as String, not Boolean. Their value,
        // including an empty string, is stored unchanged, and no conversion or defaulting happens
        // in this factory.
        return new JAXBElement<String>(_FreezePanes_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ProtectScenarios")
    public JAXBElement<String> createProtectScenarios(String value) {
        return new JAXBElement<String>(_ProtectScenarios_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "Value")
    public JAXBElement<String> createValue(String value) {
        return new JAXBElement<String>(_Value_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ActiveRow")
    public JAXBElement<BigInteger> createActiveRow(BigInteger value) {
        // ActiveRow and ActiveCol are stored as BigInteger with no lower bound here. Whether they
        // count from zero or one is left to the code that reads them.
        return new JAXBElement<BigInteger>(_ActiveRow_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ActivePane")
    public JAXBElement<String> createActivePane(String value) {
        return new JAXBElement<String>(_ActivePane_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "TopRowBottomPane")
    public JAXBElement<String> createTopRowBottomPane(String value) {
        return new JAXBElement<String>(_TopRowBottomPane_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "FrozenNoSplit")
    public JAXBElement<String> createFrozenNoSplit(String value) {
        return new JAXBElement<String>(_FrozenNoSplit_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "PaperSizeIndex")
    public JAXBElement<BigInteger> createPaperSizeIndex(BigInteger value) {
        // PaperSizeIndex is kept as a raw integer. This factory does not map it to any size, so an
        // unknown index is stored as it is.
        return new JAXBElement<BigInteger>(_PaperSizeIndex_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "SplitVertical")
    public JAXBElement<String> createSplitVertical(String value) {
        return new JAXBElement<String>(_SplitVertical_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ActiveSheet")
    public JAXBElement<String> createActiveSheet(String value) {
        return new JAXBElement<String>(_ActiveSheet_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "AllowInsertRows")
    public JAXBElement<String> createAllowInsertRows(String value) {
        return new JAXBElement<String>(_AllowInsertRows_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "HorizontalResolution")
    public JAXBElement<BigInteger> createHorizontalResolution(BigInteger value) {
        return new JAXBElement<BigInteger>(_HorizontalResolution_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ProtectObjects")
    public JAXBElement<String> createProtectObjects(String value) {
        return new JAXBElement<String>(_ProtectObjects_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "InputMessage")
    public JAXBElement<String> createInputMessage(String value) {
        return new JAXBElement<String>(_InputMessage_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "AllowSizeCols")
    public JAXBElement<String> createAllowSizeCols(String value) {
        return new JAXBElement<String>(_AllowSizeCols_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "AllowFormatCells")
    public JAXBElement<String> createAllowFormatCells(String value) {
        return new JAXBElement<String>(_AllowFormatCells_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "WindowTopX")
    public JAXBElement<String> createWindowTopX(String value) {
        // WindowTopX, WindowTopY, WindowWidth and WindowHeight are typed as String even though
        // they hold sizes or positions. Any text is accepted, and turning it into a number is up
        // to the caller.
        return new JAXBElement<String>(_WindowTopX_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "WindowTopY")
    public JAXBElement<String> createWindowTopY(String value) {
        return new JAXBElement<String>(_WindowTopY_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ProtectWindows")
    public JAXBElement<String> createProtectWindows(String value) {
        return new JAXBElement<String>(_ProtectWindows_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ActiveCol")
    public JAXBElement<BigInteger> createActiveCol(BigInteger value) {
        return new JAXBElement<BigInteger>(_ActiveCol_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "TabRatio")
    public JAXBElement<String> createTabRatio(String value) {
        // TabRatio is a String. Its text, whether a fraction or a whole number, is kept exactly as
        // given, with no parsing.
        return new JAXBElement<String>(_TabRatio_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "AllowFilter")
    public JAXBElement<String> createAllowFilter(String value) {
        return new JAXBElement<String>(_AllowFilter_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "Range")
    public JAXBElement<String> createRange(String value) {
        // Range is held as plain text. Its reference syntax is not parsed or checked here.
        return new JAXBElement<String>(_Range_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "SplitHorizontal")
    public JAXBElement<String> createSplitHorizontal(String value) {
        return new JAXBElement<String>(_SplitHorizontal_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "WindowWidth")
    public JAXBElement<String> createWindowWidth(String value) {
        return new JAXBElement<String>(_WindowWidth_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "AllowDeleteRows")
    public JAXBElement<String> createAllowDeleteRows(String value) {
        return new JAXBElement<String>(_AllowDeleteRows_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "RefModeR1C1")
    public JAXBElement<String> createRefModeR1C1(String value) {
        // RefModeR1C1 is a flag element held as a String, like the Allow and Protect elements. Its
        // presence and value are written as supplied.
        return new JAXBElement<String>(_RefModeR1C1_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "AllowSizeRows")
    public JAXBElement<String> createAllowSizeRows(String value) {
        return new JAXBElement<String>(_AllowSizeRows_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "Type")
    public JAXBElement<String> createType(String value) {
        // Type is a generic local name within this namespace. The QName keeps it apart from any
        // element of the same name in another namespace.
        return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "VerticalResolution")
    public JAXBElement<BigInteger> createVerticalResolution(BigInteger value) {
        // VerticalResolution and HorizontalResolution share the BigInteger type. Their values are
        // not compared with each other or limited here.
        return new JAXBElement<BigInteger>(_VerticalResolution_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ValidPrinterInfo")
    public JAXBElement<String> createValidPrinterInfo(String value) {
        return new JAXBElement<String>(_ValidPrinterInfo_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "WindowHeight")
    public JAXBElement<String> createWindowHeight(String value) {
        return new JAXBElement<String>(_WindowHeight_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "AllowInsertHyperlinks")
    public JAXBElement<String> createAllowInsertHyperlinks(String value) {
        return new JAXBElement<String>(_AllowInsertHyperlinks_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "ProtectStructure")
    public JAXBElement<String> createProtectStructure(String value) {
        return new JAXBElement<String>(_ProtectStructure_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "urn:schemas-microsoft-com:office:excel", name = "LeftColumnRightPane")
    public JAXBElement<String> createLeftColumnRightPane(String value) {
        // LeftColumnRightPane is the last declaration. Any new element needs both a QName constant
        // above and a matching method annotated with @XmlElementDecl. Adding only one of the two
        // leaves that element without a consistent declaration.
        return new JAXBElement<String>(_LeftColumnRightPane_QNAME, String.class, null, value);
    }

}
