// Stand-in for the simulation runtime's translator tool: the program sets its own texts.
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
