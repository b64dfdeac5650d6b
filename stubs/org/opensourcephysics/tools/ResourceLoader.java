// Stand-in for the drawing library's ResourceLoader, written for this project; not the project's own
// code.
package org.opensourcephysics.tools;

import java.awt.Image;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

/** Finds resources in the search paths added, and else on the classpath. */
public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<>();

  public static void addSearchPath(String path) {
    if (!searchPaths.contains(path)) searchPaths.add(path);
  }

  /** The image of that name, such as "./aplic.GIF", or null where none is found. */
  public static Image getImage(String name) {
    try {
      for (String path : searchPaths) {
        File file = new File(path, name);
        if (file.isFile()) return ImageIO.read(file);
      }
      URL resource = ResourceLoader.class.getResource("/" + name.replaceFirst("^\\./", ""));
      return resource == null ? null : ImageIO.read(resource);
    } catch (IOException exception) {
      throw new UncheckedIOException(exception);
    }
  }
}
