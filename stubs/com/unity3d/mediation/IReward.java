// Stand-in for the Unity Mediation SDK: no ads are fetched or shown.
package com.unity3d.mediation;

public interface IReward {
}
