// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only records each setting in properties, unlike App Inventor's Label, which also updates its
 * displayed text view.
 */
public class Label implements Component {
    public final Map<String, Object> properties = new LinkedHashMap<>();

    public Label(Component container) {
        Form.childrenOf(container).add(this);
    }

    public void FontBold(boolean bold) {
        properties.put("FontBold", bold);
    }

    public void FontSize(float size) {
        properties.put("FontSize", size);
    }

    public void Height(int height) {
        properties.put("Height", height);
    }

    public void Width(int width) {
        properties.put("Width", width);
    }

    public void Text(String text) {
        properties.put("Text", text);
    }

    public void TextAlignment(int alignment) {
        properties.put("TextAlignment", alignment);
    }

    @Override
    public String toString() {
        return "Label " + properties;
    }
}
