// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import javax.imageio.ImageIO;

public class Image implements Component {
    public final Map<String, Object> properties = new LinkedHashMap<>();
    /** The picture as loaded from the assets. */
    public BufferedImage picture;

    public Image(Component container) {
        Form.childrenOf(container).add(this);
    }

    public void Height(int height) {
        properties.put("Height", height);
    }

    public void Width(int width) {
        properties.put("Width", width);
    }

    /** Loads the named picture from the app's assets on the class path. */
    public void Picture(String path) throws IOException {
        picture = ImageIO.read(Image.class.getResource("/assets/" + path));
        properties.put("Picture", path);
    }

    @Override
    public String toString() {
        return "Image " + properties + (picture == null ? "" : " picture " + picture.getWidth() + "x" + picture.getHeight());
    }
}
