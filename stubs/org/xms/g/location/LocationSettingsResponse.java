// Stand-in for the toolkit's answer that the location settings suit the requests.
package org.xms.g.location;

public class LocationSettingsResponse {
}
