// Stand-in for Firebase Remote Config (firebase-config), which is not served from a public registry.
// There is no config server behind it: a fetch fails, so the values served are the defaults the
// app sets.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    private final FirebaseRemoteConfigSettings settings;

    FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return settings;
    }
}
