// Stand-in for the toolkit's result of a failed API connection (only a parameter type here).
package org.xms.g.common;

public class ConnectionResult {
}
