// Stand-in for App Inventor's component runtime (not served).
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** A container that holds its children one below the other. */
public class VerticalArrangement implements Component {
    public final Map<String, Object> properties = new LinkedHashMap<>();
    public final List<Component> children = new ArrayList<>();

    public VerticalArrangement(Component container) {
        Form.childrenOf(container).add(this);
    }

    public void Height(int height) {
        properties.put("Height", height);
    }

    public void Width(int width) {
        properties.put("Width", width);
    }

    @Override
    public String toString() {
        return "VerticalArrangement " + properties;
    }
}
