// Stand-in for the outside GUI editor library, which cannot be had: a small Swing window that shows the file.
package cern.fesa.tools.gedit;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Font;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import javax.swing.BorderFactory;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.xml.XMLConstants;
import javax.xml.transform.stream.StreamSource;
import javax.xml.validation.Schema;
import javax.xml.validation.SchemaFactory;

import org.springframework.core.io.Resource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * Window that shows the text of the current configuration file (read-only), tells whether the file is valid against
 * the schema, and carries the toolbar and the menu bar set by its user.
 */
public class GeneralXMLEditor implements IGeneralEditor {

   /** The editor window */
   private final JFrame frame = new JFrame();

   /** Text of the current configuration file */
   private final JTextArea configText = new JTextArea();

   /** File name and validation result of the current configuration file */
   private final JLabel status = new JLabel("No configuration file loaded");

   /** Schema the configuration file is validated against */
   private Resource schema = null;

   /** Names of the attributes that are not edited (nothing displays attributes separately) */
   private String[] ignoredAttributeNames = new String[0];

   /** The current configuration file */
   private Resource currentConfig = null;

   /** Action performed after the configuration file has been loaded */
   private IUserCallback fileLoadedUserAction = null;

   private JToolBar toolbar = null;

   private JMenuBar menuBar = null;

   /**
    * Creates the editor window (not shown until {@link #run()}).
    * @param style the window style; {@link GEStyle#GE_DEFAULT} is the only one
    */
   public GeneralXMLEditor(GEStyle style) {
      configText.setEditable(false);
      configText.setFont(new Font(Font.MONOSPACED, Font.PLAIN, 12));
      status.setBorder(BorderFactory.createEmptyBorder(4, 6, 4, 6));
      frame.getContentPane().setLayout(new BorderLayout());
      frame.getContentPane().add(new JScrollPane(configText), BorderLayout.CENTER);
      frame.getContentPane().add(status, BorderLayout.SOUTH);
      frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      frame.setSize(900, 650);
   }

   @Override
   public void setTitle(String title) {
      frame.setTitle(title);
   }

   @Override
   public void setSchema(Resource schema) {
      this.schema = schema;
   }

   @Override
   public void setIgnoredAttributeNames(String[] ignoredAttributeNames) {
      this.ignoredAttributeNames = ignoredAttributeNames;
   }

   @Override
   public void setCurrentConfig(Resource config) {
      this.currentConfig = config;
   }

   @Override
   public Resource getCurrentConfig() {
      return currentConfig;
   }

   @Override
   public void setFileLoadedUserAction(IUserCallback action) {
      this.fileLoadedUserAction = action;
   }

   @Override
   public JToolBar getToolbar(boolean create) {
      return (create || toolbar == null) ? new JToolBar() : toolbar;
   }

   @Override
   public void setToolbar(JToolBar toolbar) {
      if (this.toolbar != null) {
         frame.getContentPane().remove(this.toolbar);
      }
      this.toolbar = toolbar;
      frame.getContentPane().add(toolbar, BorderLayout.NORTH);
      frame.getContentPane().revalidate();
   }

   @Override
   public JMenuBar getMenuBar(boolean create) {
      return (create || menuBar == null) ? new JMenuBar() : menuBar;
   }

   @Override
   public void setMenuBar(JMenuBar menuBar) {
      this.menuBar = menuBar;
      frame.setJMenuBar(menuBar);
      frame.getRootPane().revalidate();
   }

   @Override
   public Component getInstanse() {
      return frame;
   }

   /**
    * {@inheritDoc}
    * Nothing is loaded when no current configuration file is set; the file loaded action only runs when the file
    * could be read.
    */
   @Override
   public void init() {
      if (currentConfig == null) {
         return;
      }
      String text;
      try (InputStream in = currentConfig.getInputStream()) {
         text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } catch (IOException e) {
         status.setText(currentConfig.getDescription() + " cannot be read: " + e.getMessage());
         return;
      }
      configText.setText(text);
      configText.setCaretPosition(0);
      status.setText(currentConfig.getDescription() + ": " + validate());

      if (fileLoadedUserAction != null) {
         fileLoadedUserAction.doAction();
      }
   }

   /**
    * Validates the current configuration file against the schema.
    * @return the validation result, as shown to the user
    */
   private String validate() {
      if (schema == null) {
         return "no schema set, not validated";
      }
      Schema xsd;
      try {
         xsd = SchemaFactory.newInstance(XMLConstants.W3C_XML_SCHEMA_NS_URI).newSchema(schema.getURL());
      } catch (IOException | SAXException e) {
         return "not validated, the schema " + schema.getDescription() + " cannot be read: " + e.getMessage();
      }
      try (InputStream in = currentConfig.getInputStream()) {
         xsd.newValidator().validate(new StreamSource(in, currentConfig.getURL().toString()));
         return "valid against " + schema.getFilename();
      } catch (SAXParseException e) {
         return "NOT valid against " + schema.getFilename() + " (line " + e.getLineNumber() + "): " + e.getMessage();
      } catch (IOException | SAXException e) {
         return "NOT valid against " + schema.getFilename() + ": " + e.getMessage();
      }
   }

   @Override
   public void run() {
      SwingUtilities.invokeLater(new Runnable() {
         public void run() {
            frame.setLocationRelativeTo(null);
            frame.setVisible(true);
         }
      });
   }
}
