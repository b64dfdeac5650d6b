// Stand-in for the simulation library's ExternalApp, written for this project; not the project's own
// code.
package org.colos.ejs.library.external;

/** An external application that a model may drive; this model uses none. */
public interface ExternalApp {
}
