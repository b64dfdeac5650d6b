package GaltaVan;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.colos.ejs.library.external.ExternalAppsHandler;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model source code for DISC_V1.73.castellano.
 * 
 */
public class DISC_V1_73_castellano extends Model { 
	// Specific fields
	public DISC_V1_73_castellanoSimulation _simulation = null;
  public DISC_V1_73_castellanoView    _view = null;
  public DISC_V1_73_castellano        _model = this;

	// Static methods
	/**
	 * Gets the location of the containing EJS model.
	 * @return the relative path of the XML file
	 */
	public static String _getEjsModel() {
		return "./DISC_V1.73.castellano.xml";
	}

	/**
	 * Gets the relative path to the unpacked JAR file
	 * @return the relative path
	 */
	public static String _getModelDirectory() {
		return "";
	}

	/**
	 * Gets the preferred dimension for the graphics in the simulation view.
	 * @return the preferred dimension
	 */
	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension(850, 723);
	}
	
	/**
	 * Returns the extra resources that need to be inserted into the JAR file.
	 *
	 * @return the set of resources
	 */
	public static java.util.Set<String> _getEjsResources() {
		java.util.Set<String> resources = new java.util.HashSet<String>();
		resources.add("entorno de pro.GIF");
		resources.add("aplic.GIF");
		resources.add("Exterior.gif");
		resources.add("Mitjana.gif");
		resources.add("Interior.gif");
		return resources;
	}

	public static void _common_initialization (String[] arguments) {
		String theLookAndFeel = null;
		boolean areWindowsDecorated = true;
		if (arguments != null) {
			for (int i=0; i<arguments.length; ++i) {
				if (arguments[i].equals("-_lookAndFeel")) {
					// The value is the following argument; the pre-increment makes the loop skip
					// it so it is not read as an option.
					theLookAndFeel = arguments[++i];
				} else if (arguments[i].equals("-_decorateWindows")) {
					areWindowsDecorated = true;
				} else if (arguments[i].equals("-_doNotDecorateWindows")) {
					areWindowsDecorated = false;
				}
			}
		}
		// The decoration flags only take effect together with -_lookAndFeel; without it no look
		// and feel is set.
		if (theLookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(areWindowsDecorated,theLookAndFeel);
		}
		// Common initialization
		ResourceLoader.addSearchPath(".");
		boolean searchPath = false;
		try { 
			// If reading the property throws, searchPath stays false and the library path is still
			// set after the try blocks, so it is always set.
			if (null!=System.getProperty("osp_ejs")) {
				Simulation.setPathToLibrary("C:/Documents and Settings/user1/Mis documentos/Enginyeria Agrònoma/TFC/DISC CALIBRACIÓ/EJS_4.2/bin/config/");
				searchPath = true;
			}
		}
		catch(Exception _e){searchPath = false;}
		// A missing or non-numeric "screen" property makes parseInt throw, which is swallowed and
		// leaves the default screen.
		try{EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));}
		catch(Exception _e){}
		// Jar path
		if (!searchPath) Simulation.setPathToLibrary("C:/Documents and Settings/user1/Mis documentos/Enginyeria Agrònoma/TFC/DISC CALIBRACIÓ/EJS_4.2/bin/config/"); 
		
	}

	/**
	 * Main method used in the application jar file.
	 * @param arguments String[]
	 */
	public static void main (String[] arguments) {
		_common_initialization(arguments);
		new DISC_V1_73_castellano(arguments);
	}
	
	/**
	 * Get the model panel for all the simulations in this file.
	 *   
	 * @param arguments String[]
	 * @param _frame 
	 * @return JComponent the panel, normally this is the model's simulation view.
	 */
	public static javax.swing.JComponent getModelPane(String[] arguments, javax.swing.JFrame _frame) {
		_common_initialization(arguments);
		// Unlike main, this builds the view under the "drawingFrame" name and the given frame, and
		// returns that element as the panel.
		DISC_V1_73_castellano _model = new DISC_V1_73_castellano("drawingFrame",_frame,null,null,arguments, true);
		return (javax.swing.JComponent) _model._getView().getComponent("drawingFrame");
	}

	// Auxiliary stuff
  public DISC_V1_73_castellano() {
		// The no-argument form starts with autoplayFirst false; the others pass true.
		this(null,null,null,null,null, false);
	}
	
  public DISC_V1_73_castellano(String[] arguments) {
    this(null,null,null,null,arguments, true);
  }
  
	public DISC_V1_73_castellano( String _startName, java.awt.Frame _startFrame, java.net.URL _codeBase, LauncherApplet launcher, String[] _arguments, boolean _autoplayFirst) {
		super();
		__theArguments = _arguments;
		__theApplet = launcher;
		// Sets this formatter's decimal separator to be the dot and not the comma; the symbols come as a copy
		java.text.NumberFormat __numberFormatter = java.text.NumberFormat.getInstance();
		if (__numberFormatter instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols __symbols = ((java.text.DecimalFormat)__numberFormatter).getDecimalFormatSymbols();
			__symbols.setDecimalSeparator('.');
			((java.text.DecimalFormat)__numberFormatter).setDecimalFormatSymbols(__symbols);
		}
		// The simulation constructor already stores itself and the view on this model; _view is
		// read again here, and arguments are processed only once the view exists.
		_simulation = new DISC_V1_73_castellanoSimulation(this,_startName,_startFrame,_codeBase,_autoplayFirst);
    _view = (DISC_V1_73_castellanoView) _simulation.getView();
    _simulation.processArguments(_arguments);
	}

	public View _getView() { return _view; }

	public Simulation _getSimulation() { return  _simulation; }

	/**
	 * One model step per display frame; with setFPS(25) that is at most 25 increments of gir a
	 * second.
	 */
	public int _getPreferredStepsPerDisplay () { return 1; }
	
	public void _resetModel() {
		// These values must match the field initializers below, so a reset returns the state the
		// model was built with.
		_isEnabled_initialization1 = true;
		_isEnabled_evolution1 = true;
		
		gir = 5.0001;
		gir3 = 7.5767999999999995;
		
	}
	
	public void _initializeSolvers() {
	}
	
	public void _initializeModel() {
		if (_isEnabled_initialization1) _initialization1();
		// Solvers are reset even when the initialization page is disabled.
		_resetSolvers();
	}
	
	public void _resetSolvers() {
	  _external.resetIC();
	}
	
	public void _stepModel() {
	  // Each step adds 1 to gir: from the reset value 5.0001, three steps give 8.0001.
	  if (_isEnabled_evolution1) _evolution1();
	}
	
	public void _updateModel() {
	}

	public void _freeMemory() {
		System.gc();
	}

	/**
	 * No external applications are used, so these three do nothing.
	 */
	public String _externalInitCommand(String id) { return null; }
	public void _externalSetValues(boolean visible, ExternalApp externalApp) { }
	public void _externalGetValues(boolean visible, ExternalApp externalApp) { }

  // Fields of Vars
	private ExternalAppsHandler _external = new ExternalAppsHandler(this);
	public double gir = 5.0001;
	public double gir3 = 7.5767999999999995;

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_evolution1 = true;

	/**
	 * Enable/disables a page
	 * @param name String the name of the page
	 * @param value boolean
	 */
	public void _setPageEnabled(String name, boolean value) {
		// Names must match the page titles exactly; an unknown name changes nothing and only
		// prints a warning.
		boolean _found = false;
		if ("Pàgina de la inicialització".equals(name)) { 
			_isEnabled_initialization1 = value;
			_found = true;
		}
		if ("Pàgina de la evolució".equals(name)) { 
			_isEnabled_evolution1 = value;
			_found = true;
		}
	  if (!_found) {
	  	System.out.println("_setPageEnabled() warning. Page not found: "+name);
	  }
	}
 
// ----------------------------------------
// Custom code
// ----------------------------------------

	public void _initialization1 () {
	}

	public void _evolution1 () {
		gira();
	}

	public void  gira () {
		gir+= 1;
	}

}
