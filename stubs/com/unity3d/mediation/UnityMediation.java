// Stand-in for the Unity Mediation SDK: no ads are fetched or shown.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

public class UnityMediation {

    static boolean initialized;

    public static void initialize(InitializationConfiguration config) {
        initialized = !config.gameId.isEmpty();
        if (initialized) {
            config.listener.onInitializationComplete();
        } else {
            config.listener.onInitializationFailed(SdkInitializationError.INVALID_GAME_ID, "Empty game id");
        }
    }
}
