// Stands in for App Inventor's Component, with only what this project calls.
package com.google.appinventor.components.runtime;

/**
 * The type of every component and of the form.
 */
public interface Component {
}
