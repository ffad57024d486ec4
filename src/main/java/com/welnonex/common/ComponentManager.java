package com.welnonex.common;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The components of an activity, one for each name, in the order registered.
 */
public class ComponentManager {
  private final Map<ComponentName, Component> components = new LinkedHashMap<>();

  public void addComponent(ComponentName name, Component compon) {
    components.put(name, compon);
  }

  /**
   * Returns the registered components of that class, in the order registered.
   */
  public List<Component> findComponent(Class<?> cls) {
    List<Component> found = new ArrayList<>();
    for (Component compon : components.values()) {
      if (cls.isInstance(compon)) {
        found.add(compon);
      }
    }
    return found;
  }
}
