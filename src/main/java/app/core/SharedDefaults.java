/*
 * Holds a single DefaultTransport, created when the interface is initialised and shared by every
 * reader.
 */
package app.core;

import transport.DefaultTransport;

public interface SharedDefaults {
    DefaultTransport defaultInstance = new DefaultTransport();
}
