// Stand-in for the simulation library's TranslatorUtil, written for this project; not the project's own code.
package org.colos.ejs.library.utils;

/** Held by the Simulation; nothing in this program uses it. */
public class TranslatorUtil {
}
