// Stand-in for the toolkit's client of Google or Huawei APIs. The stand-ins of those APIs work without a
// connection, so connecting and disconnecting have nothing to do.
package org.xms.g.common.api;

import android.content.Context;
import android.os.Bundle;

import org.xms.g.common.ConnectionResult;

public class ExtensionApiClient {

    public void connect() {
    }

    public void disconnect() {
    }

    public static class Builder {
        public Builder(Context context) {
        }

        public Builder addApi(Object api) {
            return this;
        }

        public ExtensionApiClient build() {
            return new ExtensionApiClient();
        }
    }

    public interface ConnectionCallbacks {
        void onConnected(Bundle bundle);

        void onConnectionSuspended(int cause);
    }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }
}
