/*
 * Empty class whose instances are passed to LocationUpdateListener's constructor.
 */
package app.service;

public class LocationOptions {}
