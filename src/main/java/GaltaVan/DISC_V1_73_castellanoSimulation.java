/*
 * Sets up the simulation controller for the disc calibration model, whose only window is
 * "drawingFrame". The constructor links model, simulation and a new view, sets the frame rate and
 * steps per display, then resets with autoplay left off. setViewLocale writes the Spanish step
 * texts, button labels and image paths into named view elements before the superclass's own locale
 * handling runs.
 */
package GaltaVan;

import org.colos.ejs.library.Simulation;

class DISC_V1_73_castellanoSimulation extends Simulation {
	public DISC_V1_73_castellanoSimulation(DISC_V1_73_castellano _model, String _name, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtil ();
		videoUtil = new org.colos.ejs.library.utils.VideoUtil ();
		// Under EJS only when the osp_ejs property is exactly "true"; any exception while reading
		// it counts as false.
		try {setUnderEjs("true".equals(System.getProperty("osp_ejs")));} catch(Exception _e) {setUnderEjs(false);}
		setCodebase(_codebase);
		setModel(_model);
		// The model's _simulation and _view fields are both set here, so the model holds them as
		// soon as this constructor returns.
		_model._simulation = this;
		setView(_model._view = new DISC_V1_73_castellanoView(this,_name,_frame));
		if (_model._isApplet()) { _model._getApplet().captureWindow(_model,"drawingFrame"); }
		setFPS(25);
		// The model prefers 1, so each display refresh follows a single model step.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches end with autoplay off; they differ only in whether it is switched off
		// before or after reset.
		if(_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		}

	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("drawingFrame");
		return list;
		}

	public String getMainWindow() { return "drawingFrame"; }

	protected void setViewLocale() {
		getView().getElement("drawingFrame").setProperty("title","DISC").setProperty("size","850,700");
		getView().getElement("tauler");
		getView().getElement("PAS1").setProperty("text","    PASO 1:   Alinear, utilitzando el DISCO 1, el Volumen Hectarea (L/ha) con la distancia entre hileras (m). ");
		getView().getElement("PAS2").setProperty("text","    PASO 2:   Sin mover ningún disco, mirar la Velocidad de Trabajo (Km/h) y comprobar el Caudal Total de  la Máquina (L/min).");
		getView().getElement("PAS3").setProperty("text","    PASO 3:   Alinear, utilitzando el DISCO 2, el Caudal Total obtenido(L/min) con el Número de Boquillas de la Máquina (n).");
		getView().getElement("PAS4").setProperty("text","    PASO 4:   Mirar el Caudal necesario para cada boquilla (n=1) en L/min.");
		getView().getElement("PAS5").setProperty("text","    PASO 5:   Buscar la combinación de Boquillas y Presión (Bar) según el modelo del Disco de Calibración.");
		getView().getElement("NOTA").setProperty("text","    NOTA:      Para acabar de ajustar los discos utilizar las teclas de dirección.");
		getView().getElement("drawingPanel");
		// These "./" paths match the names in _getEjsResources and resolve through the "." search
		// path added in _common_initialization.
		getView().getElement("entorn").setProperty("imageFile","./entorno de pro.GIF");
		getView().getElement("hardi__upc").setProperty("imageFile","./aplic.GIF");
		getView().getElement("disc_exterior").setProperty("imageFile","./Exterior.gif");
		getView().getElement("DISC1").setProperty("imageFile","./Mitjana.gif");
		getView().getElement("DISC_2").setProperty("imageFile","./Interior.gif");
		getView().getElement("buttonsPanel");
		getView().getElement("Disc1").setProperty("text","  DISCO 1  ");
		getView().getElement("barradisc1");
		getView().getElement("DISC2").setProperty("text","  DISCO 2  ");
		getView().getElement("barradisc2");
		super.setViewLocale();
		}
	}
