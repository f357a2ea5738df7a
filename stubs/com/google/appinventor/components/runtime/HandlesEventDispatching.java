// Stand-in for App Inventor's HandlesEventDispatching: a form that handles its components' events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
  // Runs the handler of the event for the component registered under that name; true if it was handled.
  boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
