/*
 * Writes generated text to files at absolute paths, creating any missing parent folders first.
 * Plain text is written in a chosen charset, UTF8 by default, and the number of lines in the
 * written file is returned. XML text is parsed into a DOM, pretty-printed through a classpath
 * stylesheet and written as UTF-8 with a hand-written declaration. Errors are logged, not thrown,
 * and XML text that cannot be parsed is written unchanged as plain text instead.
 */
package research.ch.cern.unicos.utilities;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import org.springframework.core.io.ClassPathResource;
import org.springframework.core.io.Resource;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import research.ch.cern.unicos.userreport.UABLogger;
import research.ch.cern.unicos.userreport.UserReportGenerator;
import research.ch.cern.unicos.utilities.xml.XMLTransform;

public class WriteOutputFile {
	
  public static int WriteFile(String filePath,String content)
  {
	// "UTF8" is the java.io name of the UTF-8 charset.
	return WriteFile(filePath, content, "UTF8");	
  }
  
  public static int WriteFile(String filePath,String content, String charset)
  {
    // The count stays 0 when an IOException occurs, so callers get 0 both for a failure and for an
    // empty file.
    int count = 0;
    try{
    	File outputFile = new File(filePath);
    	if (outputFile.isAbsolute())
    	  {
    		// Missing folders are created first, because FileOutputStream fails when the parent
    		// directory does not exist.
    		if (!outputFile.getParentFile().exists()) 
      		  outputFile.getParentFile().mkdirs();
    	    // Try-with-resources closes the writer and then the stream, which flushes the content
    	    // before the file is read back below.
    	    try (FileOutputStream fos = new FileOutputStream(outputFile);
    	        Writer out = new OutputStreamWriter(fos, charset)) {
    	      out.write(content);
    	    }
    	  }
    	else 
    	  throw new IOException("The path provided for the ouput file is not absolute.");
       
    	// Lines are counted by reading the file back; readLine splits on \n, \r or \r\n and also
    	// counts a last line with no terminator, so "a\nb" gives 2 and "a\n" gives 1.
    	FileReader in = new FileReader(outputFile);
    	LineNumberReader ln = new LineNumberReader(in);
    	while (ln.readLine() != null) 
    	{ 
    		count++; 
    	} 
    	ln.close();
    	in.close();
    } catch (IOException e) { 
    	
    	UABLogger.getLogger("UABLogger").log(Level.SEVERE,"The file :"+filePath+" could not be opened to dump the generated output: "+e.toString(), UserReportGenerator.type.DATA);
    	UABLogger.getLogger("UABLogger").log(Level.INFO,"Make sure you have properly configured the output file and folder and restart generation." , UserReportGenerator.type.DATA);
    }
    
    return count;
  }
  
  public static void WriteXmlFile(String filePath, String text) {
	  String errorMessage = null;
	  DocumentBuilderFactory factory;
	  Document doc;
	  StringReader reader;
	  InputSource inputSource;
    try {
	    reader = new StringReader(text);
	    inputSource= new InputSource();
	    inputSource.setCharacterStream(reader);
	  	  
	    // The Xerces factory is named explicitly and loaded through the context class loader, so
	    // the feature URIs set below are ones that parser accepts.
	    factory = DocumentBuilderFactory.newInstance("org.apache.xerces.jaxp.DocumentBuilderFactoryImpl",Thread.currentThread().getContextClassLoader());
  		factory.setNamespaceAware(true);
  		// Do not resolve external entities or DTDs
  		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
  		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
  		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
  	    DocumentBuilder docBuilder = factory.newDocumentBuilder();
  	        	    
	    // Malformed text raises SAXException here, which sets errorMessage and triggers the
	    // plain-text fallback in the finally block.
	    doc = docBuilder.parse(inputSource);
	    
	    // The Document overload catches and logs its own errors, so a failure while writing never
	    // reaches the fallback below.
	    WriteXmlFile(filePath, doc);
	
	} catch (ParserConfigurationException e) {
		errorMessage = "Exception creating a new document builder instance: "+e.getMessage();
	} catch (SAXException e){
		errorMessage = "The content of the XML file is wrong: "+e.getMessage();
	} catch (IOException e){
		errorMessage = "Exception writing to the XML file: "+e.getMessage();
	} finally {
		// Only the catch blocks set errorMessage, so a successful write skips this branch, and
		// unchecked exceptions propagate without the fallback.
		if ( errorMessage != null ) {
			UABLogger.getLogger("UABLogger").log(Level.SEVERE,errorMessage+": "+filePath, UserReportGenerator.type.PROGRAM);
			WriteFile(filePath, text);
		}
	}
  }

  public static void WriteXmlFile(String filePath, Document doc) {
	  String errorMessage = null;
	  String xmlString;
    try {
	   
  		// Xalan is named explicitly because the XALAN_INDENT_AMOUNT property set below is specific
  		// to it.
  		TransformerFactory transfac = TransformerFactory.newInstance("org.apache.xalan.processor.TransformerFactoryImpl",Thread.currentThread().getContextClassLoader());
  	    
  		Resource  xslResource = new ClassPathResource("XSLT/pretty-print.xslt");
  	    
  	    Transformer trans;
  	    // The stylesheet stream is closed as soon as the Transformer has been built from it.
  	    try (InputStream xsl = xslResource.getInputStream()) {
  	      trans = transfac.newTransformer(new StreamSource(xsl));
  	    }
  	    // The transform omits the declaration, and it is written by hand below, so the file always
  	    // starts with this exact header followed by the platform line separator.
  	    trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
  	    trans.setOutputProperty(XMLTransform.XALAN_INDENT_AMOUNT, "4");
  	    trans.setOutputProperty(OutputKeys.INDENT, "yes");
  	    trans.setOutputProperty(OutputKeys.METHOD, "xml");
  	    trans.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
  	 
  	    StringWriter sw = new StringWriter();
  	    StreamResult result = new StreamResult(sw);
  	    DOMSource source = new DOMSource(doc);
  	    trans.transform(source, result);
  	    // The transform writes into a string first, so a transform failure leaves any existing
  	    // file untouched.
  	    xmlString = sw.toString();
  	
  	    File file = new File(filePath);
  	    if ( file.isAbsolute() ) {
	  		if ( !file.getParentFile().exists() ) 
    		  file.getParentFile().mkdirs();
    	    
    	    try (FileOutputStream fos = new FileOutputStream(file);
    	        Writer out = new OutputStreamWriter(fos, "UTF8")) {
    	      out.write("<?xml version=\"1.0\" encoding=\"UTF-8\"?>"+System.getProperty("line.separator"));
    	      out.write(xmlString);
    	    }
	    } else {
	    	// This IOException is caught below as "IO Exception writing the XML file" and is only
	    	// logged.
	    	throw new IOException("The path provided for the ouput file is not absolute.");
	    }
  	    
	} catch (TransformerConfigurationException e) {
		errorMessage = "Exception creating a new transformer instance: "+e.getMessage();
	} catch (TransformerException e) {
		errorMessage = "Exception transforming the XML document: "+e.getMessage();
	} catch (FileNotFoundException e){
		errorMessage = "File not found: "+e.getMessage();
	} catch (UnsupportedEncodingException e){
		errorMessage = "The specified encoding format is not supported: "+e.getMessage();
	} catch (IOException e){
		errorMessage = "IO Exception writing the XML file: "+e.getMessage();
	} finally {
		if ( errorMessage != null ) {
			UABLogger.getLogger("UABLogger").log(Level.SEVERE,errorMessage+": "+filePath, UserReportGenerator.type.PROGRAM);
		}
	}
  }

}
