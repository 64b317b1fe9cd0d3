// Stand-in for the Unity Mediation SDK: no ads are fetched or shown.
package com.unity3d.mediation;

import com.unity3d.mediation.errors.SdkInitializationError;

public interface IInitializationListener {

    void onInitializationComplete();

    void onInitializationFailed(SdkInitializationError initializationError, String message);
}
