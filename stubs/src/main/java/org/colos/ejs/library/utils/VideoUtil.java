// Stand-in for the simulation runtime's video tool: this program records no video.
package org.colos.ejs.library.utils;

public class VideoUtil {
}
