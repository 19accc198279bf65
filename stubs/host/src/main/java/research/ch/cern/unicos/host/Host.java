// Stand-in for the host program that loads the plug-ins: it does the host's part of a run and no more.
package research.ch.cern.unicos.host;

import java.io.File;

import org.springframework.core.io.FileSystemResource;

import research.ch.cern.unicos.core.CoreManager;
import research.ch.cern.unicos.plugins.interfaces.AGenerationPlugin.ExitStatus;
import research.ch.cern.unicos.plugins.interfaces.ICodeGenerationPlugin;
import research.ch.cern.unicos.plugins.interfaces.IPlugin;
import research.ch.cern.unicos.plugins.semanticverifier.SemanticVerifierPlugin;

/**
 * Starts the semantic verifier on an application.
 * <p>
 * Usage: <code>Host &lt;path of UnicosApplication.xml&gt; [--gui]</code>. Without <code>--gui</code> the run is headless:
 * the exit status is printed and the process exits 0 only on SUCCESS. With <code>--gui</code> the plug-in's window stays
 * open until it is closed.
 */
public class Host {

  public static void main(String[] args) {
    if (args.length == 0) {
      System.err.println("Usage: Host <path of UnicosApplication.xml> [--gui]");
      System.exit(2);
    }
    boolean gui = args.length > 1 && args[1].equals("--gui");

    CoreManager.getGUIManagement().setGUIRequired(gui);
    CoreManager.getITechnicalParameters().applyConfig(new FileSystemResource(new File(args[0]).getAbsoluteFile()));

    IPlugin plugin = SemanticVerifierPlugin.getPluginManager();
    plugin.start();
    if (gui) {
      return;
    }

    ExitStatus status = ((ICodeGenerationPlugin) plugin).getExitStatus();
    System.out.println("Exit status: " + status);
    System.exit(status == ExitStatus.SUCCESS ? 0 : 1);
  }
}
