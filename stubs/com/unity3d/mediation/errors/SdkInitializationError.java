// Stand-in for the Unity Mediation SDK: no ads are fetched or shown.
package com.unity3d.mediation.errors;

public enum SdkInitializationError {
    INVALID_GAME_ID
}
