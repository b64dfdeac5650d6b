// Stand-in for the simulation library's ExternalAppsHandler, written for this project; not the
// project's own code.
package org.colos.ejs.library.external;

import org.colos.ejs.library.Model;

/** The external applications of a model; none can be connected here. */
public class ExternalAppsHandler {
  public ExternalAppsHandler(Model model) {
  }

  /** Resets the initial conditions of the connected applications: there are none. */
  public void resetIC() {
  }
}
